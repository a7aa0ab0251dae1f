/*
 * Holds new-house red packets grouped by project. Each project has a name, a logo and a son_list
 * of gifts. Each gift carries an id, a title, a house type, two money amounts and a start and end
 * time, all as strings exactly as sent.
 */
package com.velletix.weike.weikepro.box.model;

import com.velletix.weike.common.model.State;

import java.util.List;

/**
 * 新房红包：项目及其红包 (bonus/data-search)
 */
public class NewHouseGiftData {

    private State state;
    private List<Project> data;

    public List<Project> getData() {
        return data;
    }

    public static class Project {
        private String project_name;
        private String project_logo;
        /**
         * The gifts of this project; the list may be null or empty.
         */
        private List<Gift> son_list;

        public String getProject_name() {
            return project_name;
        }

        public String getProject_logo() {
            return project_logo;
        }

        public List<Gift> getSon_list() {
            return son_list;
        }

        public static class Gift {
            private String id;
            private String title;
            private String house_type;
            /**
             * The money values are strings, so parse them before comparing or adding. As text, "9"
             * sorts after "10".
             */
            private String bonus_money;
            private String gold_money;
            /**
             * The times are passed through unchanged in whatever format the server sends.
             */
            private String start_time;
            private String end_time;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getHouse_type() {
                return house_type;
            }

            public String getBonus_money() {
                return bonus_money;
            }

            public String getGold_money() {
                return gold_money;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }
        }
    }
}
