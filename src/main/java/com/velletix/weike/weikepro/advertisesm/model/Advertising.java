/*
 * Serializable holder for one advertising record, whose private fields are all Strings reached
 * through plain getters and setters with no checks or conversion. Lists of these arrive inside
 * AdvertisingSuperMarkerData and are handed to the shop and gift adapters by the load callbacks.
 * GiftItemClickListener puts the item returned by adapter.getAdvertising into the "data" extra of
 * the Intent that opens NewHouseGiftDetailActivity, so this class travels through Java
 * serialization.
 */
package com.velletix.weike.weikepro.advertisesm.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and data written with the old shape
 * then fails to deserialize. equals and hashCode are inherited from Object, so two records with
 * the same id are still different objects to lists and sets.
 */
public class Advertising implements Serializable{


    /**
     * id is held as text like every other field here, so comparing two ids is a text comparison;
     * "10" sorts before "9".
     */
    private String id;
    /**
     * advertisingType and type are separate fields with separate accessors, and setting one leaves
     * the other unchanged.
     */
    private String advertisingType;
    private String adv_detail_web;
    private String adv_detail_app;
    private String adv_owner;
    private String banner;
    /**
     * sort, is_open and is_hot_position keep whatever text was set. Any ordering or flag meaning
     * must be parsed by the caller, and a value that was never set reads back as null.
     */
    private String sort;
    private String is_open;
    private String created_at;
    /**
     * start_time, end_time, created_at and the img_ time pair are raw Strings with no format
     * enforced. Comparing them as text orders them correctly only if every value shares one
     * fixed-width layout.
     */
    private String start_time;
    private String end_time;
    private String img_start_time;
    private String img_end_time;
    private String is_hot_position;
    private String hot_img_id;
    private String type;
    private String tag;
    private String mixed;
    private String poster_conf_id;
    private String qrcode_id;
    private String type_name;
    private String bonus_title;
    private String bonus_type;
    /**
     * bonus_amount, commission, before_commission, after_commission and coupon_amount are Strings,
     * so arithmetic needs a parse first. A null value makes such a parse throw
     * NullPointerException, and non-numeric text makes it throw NumberFormatException.
     */
    private String bonus_amount;
    private String bonus_id;
    private String expand_name;
    private String expand_type;
    private String expand_link;
    private String project_id;
    private String groupon_type;
    private String commission;
    private String promoted_count;
    private String type_name_id;
    private String before_commission;
    private String after_commission;
    private String coupon_amount;

    /**
     * Each getter returns the stored reference as it is, and a field never set returns null,
     * because no getter supplies a default.
     */
    public String getAdv_detail_app() {
        return adv_detail_app;
    }

    public String getAdv_detail_web() {
        return adv_detail_web;
    }

    public String getAdv_owner() {
        return adv_owner;
    }

    public String getAdvertisingType() {
        return advertisingType;
    }

    public String getAfter_commission() {
        return after_commission;
    }

    public String getBanner() {
        return banner;
    }

    public String getBefore_commission() {
        return before_commission;
    }

    public String getBonus_amount() {
        return bonus_amount;
    }

    public String getBonus_id() {
        return bonus_id;
    }

    public String getBonus_title() {
        return bonus_title;
    }

    public String getBonus_type() {
        return bonus_type;
    }

    public String getCommission() {
        return commission;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getExpand_link() {
        return expand_link;
    }

    public String getExpand_name() {
        return expand_name;
    }

    public String getExpand_type() {
        return expand_type;
    }

    public String getGroupon_type() {
        return groupon_type;
    }

    public String getHot_img_id() {
        return hot_img_id;
    }

    public String getId() {
        return id;
    }

    public String getImg_end_time() {
        return img_end_time;
    }

    public String getImg_start_time() {
        return img_start_time;
    }

    public String getIs_hot_position() {
        return is_hot_position;
    }

    public String getIs_open() {
        return is_open;
    }

    public String getMixed() {
        return mixed;
    }

    public String getPoster_conf_id() {
        return poster_conf_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getPromoted_count() {
        return promoted_count;
    }

    public String getQrcode_id() {
        return qrcode_id;
    }

    public String getSort() {
        return sort;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public String getType_name_id() {
        return type_name_id;
    }

    /**
     * Setters only assign, including null; they run no validation and touch no other field, so
     * calls in any order give the same final state.
     */
    public void setAdv_detail_app(String adv_detail_app) {
        this.adv_detail_app = adv_detail_app;
    }

    public void setAdv_detail_web(String adv_detail_web) {
        this.adv_detail_web = adv_detail_web;
    }

    public void setAdv_owner(String adv_owner) {
        this.adv_owner = adv_owner;
    }

    public void setAdvertisingType(String advertisingType) {
        this.advertisingType = advertisingType;
    }

    public void setAfter_commission(String after_commission) {
        this.after_commission = after_commission;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBefore_commission(String before_commission) {
        this.before_commission = before_commission;
    }

    public void setBonus_amount(String bonus_amount) {
        this.bonus_amount = bonus_amount;
    }

    public void setBonus_id(String bonus_id) {
        this.bonus_id = bonus_id;
    }

    public void setBonus_title(String bonus_title) {
        this.bonus_title = bonus_title;
    }

    public void setBonus_type(String bonus_type) {
        this.bonus_type = bonus_type;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setExpand_link(String expand_link) {
        this.expand_link = expand_link;
    }

    public void setExpand_name(String expand_name) {
        this.expand_name = expand_name;
    }

    public void setExpand_type(String expand_type) {
        this.expand_type = expand_type;
    }

    public void setGroupon_type(String groupon_type) {
        this.groupon_type = groupon_type;
    }

    public void setHot_img_id(String hot_img_id) {
        this.hot_img_id = hot_img_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_end_time(String img_end_time) {
        this.img_end_time = img_end_time;
    }

    public void setImg_start_time(String img_start_time) {
        this.img_start_time = img_start_time;
    }

    public void setIs_hot_position(String is_hot_position) {
        this.is_hot_position = is_hot_position;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public void setMixed(String mixed) {
        this.mixed = mixed;
    }

    public void setPoster_conf_id(String poster_conf_id) {
        this.poster_conf_id = poster_conf_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public void setPromoted_count(String promoted_count) {
        this.promoted_count = promoted_count;
    }

    public void setQrcode_id(String qrcode_id) {
        this.qrcode_id = qrcode_id;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setType_name_id(String type_name_id) {
        this.type_name_id = type_name_id;
    }
}
