/*
 * Maps an organization's project list reply, where getData() returns the Project rows directly.
 * The list is declared as ArrayList, which is Serializable, and Project is Serializable with only
 * String fields. The whole list can therefore travel in one Intent extra.
 */
package com.velletix.weike.organization.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 机构的楼盘列表 (org-project-list)；整个列表作为 Intent extra "PROJECT_LIST" 传递
 */
public class ProjectData {

    /**
     * Typed as ArrayList rather than List so it can go straight to Intent.putExtra(String,
     * Serializable).
     */
    private ArrayList<Project> data;

    public ArrayList<Project> getData() {
        return data;
    }

    public static class Project implements Serializable {

        private String id;

        private String pic;

        private String name;

        private String total_customers;

        private String today_customers;

        private String total_code;

        private String today_code;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getTotal_customers() {
            return total_customers;
        }

        public String getToday_customers() {
            return today_customers;
        }

        public String getTotal_code() {
            return total_code;
        }

        public String getToday_code() {
            return today_code;
        }
    }
}
