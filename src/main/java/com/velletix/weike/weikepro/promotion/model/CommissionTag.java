package com.velletix.weike.weikepro.promotion.model;

import java.util.List;

/**
 * Response of reseller/commission/tags: the tool tags of one project.
 */
public class CommissionTag {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String name;
        private String tool;
        /**
         * Set by the tag bar: the chosen tag.
         */
        private boolean select;

        public String getName() {
            return name;
        }

        public String getTool() {
            return tool;
        }

        public boolean isSelect() {
            return select;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

}
