/*
 * Maps an organization list reply. getData() returns the rows directly, each an Organization with
 * id, name, logo, and total/today pairs for customers and codes.
 */
package com.velletix.weike.developer.model;

import java.io.Serializable;
import java.util.List;

/**
 * 机构列表 (org-list)
 */
public class OrganizationData {

    private List<Organization> data;

    public List<Organization> getData() {
        return data;
    }

    /**
     * 作为 Intent extra "organization" 传给经纪人列表
     */
    public static class Organization implements Serializable {

        /**
         * Serializable works because every field is a String. A field of a non-serializable type
         * would break serializing the Intent extra.
         */
        private String id;

        private String name;

        private String logo;

        private String total_customers;

        private String today_customers;

        private String total_code;

        private String today_code;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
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
