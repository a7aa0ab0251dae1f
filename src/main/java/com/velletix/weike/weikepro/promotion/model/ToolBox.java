/*
 * Models a status plus a payload that holds one logo string and a list of tool entries, each a
 * flat bean of string fields, a picture array and a select flag. Unlike the inner classes of the
 * other models here, Data and ToolBoxData are static nested classes, so they can be created on
 * their own without an enclosing ToolBox. The select flag defaults to false until setSelect is
 * called, and inviter_mobile is reachable under two property names.
 */
package com.velletix.weike.weikepro.promotion.model;

import com.velletix.weike.common.model.State;

import java.util.List;

public class ToolBox {

    private State state;
    private Data data;

    public Data getData() {
        return data;
    }

    public State getState() {
        return state;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setState(State state) {
        this.state = state;
    }

    /**
     * Because Data is static, new ToolBox.Data() works directly; the list and logo are null until
     * set.
     */
    public static class Data {
        /**
         * This field shares the name data with the outer field, so a full read is
         * toolBox.getData().getData(), which yields the list of entries.
         */
        private List<ToolBoxData> data;
        /**
         * This logo belongs to the whole payload and is separate from the logo field each
         * ToolBoxData carries.
         */
        private String logo;

        public List<ToolBoxData> getData() {
            return data;
        }

        public String getLogo() {
            return logo;
        }

        public void setData(List<ToolBoxData> data) {
            this.data = data;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        /**
         * Every field except picture and select is a String, including id and the counts, so
         * ordering or arithmetic needs parsing first.
         */
        public static class ToolBoxData {

            private String acquire_count;
            private String baobei_lv;
            private String created_at;
            private String deal_count;
            private String desc;
            /**
             * id is a String here while PromotionLists uses a long id, so comparing the two needs
             * a conversion.
             */
            private String id;
            private String inviter_mobile;
            private String logo;
            private String magicbox_code;
            private String note;
            /**
             * picture holds the array reference passed to setPicture, so changes the caller makes
             * to that array afterwards show through getPicture.
             */
            private String[] picture;
            private String scenarios;
            private String sign;
            private String spread_count;
            private String star;
            private String title;
            private String tool;
            private String type;
            private String url;
            private String use_num;
            /**
             * select is a primitive boolean, so a new entry starts unselected and its getter is
             * isSelect, giving a bean property named select.
             */
            private boolean select;

            public String getAcquire_count() {
                return acquire_count;
            }

            public String getBaobei_lv() {
                return baobei_lv;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getDeal_count() {
                return deal_count;
            }

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public String getInviter_mobile() {
                return inviter_mobile;
            }

            public String getLogo() {
                return logo;
            }

            public String getMagicbox_code() {
                return magicbox_code;
            }
            /**
             * getMobile is an alias of getInviter_mobile: both return inviter_mobile, so bean
             * tools see two properties, mobile and inviter_mobile, backed by one field.
             */
            public String getMobile() {
                return inviter_mobile;
            }

            public String getNote() {
                return note;
            }

            public String[] getPicture() {
                return picture;
            }

            public String getScenarios() {
                return scenarios;
            }

            public String getSign() {
                return sign;
            }

            public String getSpread_count() {
                return spread_count;
            }

            public String getStar() {
                return star;
            }

            public String getTitle() {
                return title;
            }

            public String getTool() {
                return tool;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getUse_num() {
                return use_num;
            }

            public boolean isSelect() {
                return select;
            }

            public void setAcquire_count(String acquire_count) {
                this.acquire_count = acquire_count;
            }

            public void setBaobei_lv(String baobei_lv) {
                this.baobei_lv = baobei_lv;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setDeal_count(String deal_count) {
                this.deal_count = deal_count;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInviter_mobile(String inviter_mobile) {
                this.inviter_mobile = inviter_mobile;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setMagicbox_code(String magicbox_code) {
                this.magicbox_code = magicbox_code;
            }
            /**
             * setMobile writes the same field as setInviter_mobile, so when both are called,
             * whichever runs last wins.
             */
            public void setMobile(String inviter_mobile) {
                this.inviter_mobile = inviter_mobile;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setPicture(String[] picture) {
                this.picture = picture;
            }

            public void setScenarios(String scenarios) {
                this.scenarios = scenarios;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setSpread_count(String spread_count) {
                this.spread_count = spread_count;
            }

            public void setStar(String star) {
                this.star = star;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTool(String tool) {
                this.tool = tool;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUse_num(String use_num) {
                this.use_num = use_num;
            }

        }
    }

}
