/*
 * Plain serializable bean with one private field, one getter and one setter per value, and no
 * other logic. Text values, including the time, commission and link fields, are kept as raw
 * Strings, and counts and ids are kept as ints. Nothing is parsed or validated here. Because it
 * implements Serializable and every field is a String or an int, an instance can be put whole into
 * an Intent or Bundle extra.
 */
package com.velletix.weike.weikepro.personalcenter.model;

import java.io.Serializable;

public class UploadImageData implements Serializable {
    /**
     * Field names use snake_case and match their accessor names, for example adv_detail_app with
     * getAdv_detail_app and setAdv_detail_app; keep all three in step when renaming.
     */
    private String adv_detail_app;
    private String adv_detail_web;
    private String adv_owner;
    private String after_commission;
    private String banner;
    private String before_commission;
    /**
     * Int fields such as bonus_amount start at 0 until set, so a stored 0 cannot be told apart
     * from a value that was never supplied.
     */
    private int bonus_amount;
    private int bonus_id;
    private String bonus_title;
    private int bonus_type;
    /**
     * commission, before_commission and after_commission are Strings, so any arithmetic on them
     * needs parsing by the caller first.
     */
    private String commission;
    /**
     * created_at and the other time fields are unparsed Strings; ordering or comparing them as
     * times is left to callers.
     */
    private String created_at;
    private String end_time;
    private String expand_link;
    private String expand_name;
    private String expand_type;
    private String groupon_type;
    private int hot_img_id;
    private int id;
    private String img_end_time;
    private String img_start_time;
    /**
     * is_hot_position and is_open are ints rather than booleans, and this class does not restrict
     * them to any range.
     */
    private int is_hot_position;
    private int is_open;
    private int mixed;
    private int poster_conf_id;
    private int project_id;
    private int promoted_count;
    private int qrcode_id;
    private int sort;
    private String start_time;
    private String tag;
    private String type;
    private String type_name;
    private int type_name_id;

    /**
     * Each getter returns the stored value as is, so a String field read before its setter was
     * called returns null.
     */
    public String getAdv_detail_app() {
        return this.adv_detail_app;
    }

    public String getAdv_detail_web() {
        return this.adv_detail_web;
    }

    public String getAdv_owner() {
        return this.adv_owner;
    }

    public String getAfter_commission() {
        return this.after_commission;
    }

    public String getBanner() {
        return this.banner;
    }

    public String getBefore_commission() {
        return this.before_commission;
    }

    public int getBonus_amount() {
        return this.bonus_amount;
    }

    public int getBonus_id() {
        return this.bonus_id;
    }

    public String getBonus_title() {
        return this.bonus_title;
    }

    public int getBonus_type() {
        return this.bonus_type;
    }

    public String getCommission() {
        return this.commission;
    }

    public String getCreated_at() {
        return this.created_at;
    }

    public String getEnd_time() {
        return this.end_time;
    }

    public String getExpand_link() {
        return this.expand_link;
    }

    public String getExpand_name() {
        return this.expand_name;
    }

    public String getExpand_type() {
        return this.expand_type;
    }

    public String getGroupon_type() {
        return this.groupon_type;
    }

    public int getHot_img_id() {
        return this.hot_img_id;
    }

    public int getId() {
        return this.id;
    }

    public String getImg_end_time() {
        return this.img_end_time;
    }

    public String getImg_start_time() {
        return this.img_start_time;
    }

    public int getIs_hot_position() {
        return this.is_hot_position;
    }

    public int getIs_open() {
        return this.is_open;
    }

    public int getMixed() {
        return this.mixed;
    }

    public int getPoster_conf_id() {
        return this.poster_conf_id;
    }

    public int getProject_id() {
        return this.project_id;
    }

    public int getPromoted_count() {
        return this.promoted_count;
    }

    public int getQrcode_id() {
        return this.qrcode_id;
    }

    public int getSort() {
        return this.sort;
    }

    public String getStart_time() {
        return this.start_time;
    }

    public String getTag() {
        return this.tag;
    }

    public String getType() {
        return this.type;
    }

    public String getType_name() {
        return this.type_name;
    }

    public int getType_name_id() {
        return this.type_name_id;
    }

    /**
     * Each setter stores its argument unchanged, accepting null for String fields and any int
     * value.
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

    public void setAfter_commission(String after_commission) {
        this.after_commission = after_commission;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBefore_commission(String before_commission) {
        this.before_commission = before_commission;
    }

    public void setBonus_amount(int bonus_amount) {
        this.bonus_amount = bonus_amount;
    }

    public void setBonus_id(int bonus_id) {
        this.bonus_id = bonus_id;
    }

    public void setBonus_title(String bonus_title) {
        this.bonus_title = bonus_title;
    }

    public void setBonus_type(int bonus_type) {
        this.bonus_type = bonus_type;
    }

    public void setCommission(String commission) {
        this.commission = commission;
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

    public void setHot_img_id(int hot_img_id) {
        this.hot_img_id = hot_img_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg_end_time(String img_end_time) {
        this.img_end_time = img_end_time;
    }

    public void setImg_start_time(String img_start_time) {
        this.img_start_time = img_start_time;
    }

    public void setIs_hot_position(int is_hot_position) {
        this.is_hot_position = is_hot_position;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public void setMixed(int mixed) {
        this.mixed = mixed;
    }

    public void setPoster_conf_id(int poster_conf_id) {
        this.poster_conf_id = poster_conf_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setPromoted_count(int promoted_count) {
        this.promoted_count = promoted_count;
    }

    public void setQrcode_id(int qrcode_id) {
        this.qrcode_id = qrcode_id;
    }

    public void setSort(int sort) {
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

    public void setType_name_id(int type_name_id) {
        this.type_name_id = type_name_id;
    }
}
