/*
 * Models the developer-info response that DevInfoCallback casts a successful result to and caches
 * in WeiKeApplication.devInfo. It has a State, whose code the callback compares with 10200, and a
 * Data holding profile strings, company and project lists, and a Today/Total pair of four counts
 * each, which the callback renders as "total (today)". All classes implement Serializable. The
 * nested ones are non-static inner classes, so each instance carries a reference to its enclosing
 * DevInfo, and serializing one writes that DevInfo too. No serialVersionUID is declared, so the
 * default computed from the class shape applies and changes whenever fields change.
 */
package com.velletix.weike.developer.model;

import com.velletix.weike.common.model.State;

import java.io.Serializable;
import java.util.List;

public class DevInfo implements Serializable {

    /**
     * Left null when absent; DevInfoCallback then returns without touching any view.
     */
    private Data data;
    /**
     * Serializing a DevInfo with a non-null state also writes this State object, so that type has
     * to be serializable for writeObject to succeed.
     */
    private State state;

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
     * Nested directly in DevInfo rather than in Data as in DevBasic, yet it still needs a DevInfo
     * instance to be created.
     */
    public class Cos implements Serializable {

        private String co_logo;

        private String co_name;

        private String end_time;

        private String open_co_id;

        public String getCo_logo() {
            return co_logo;
        }

        public String getCo_name() {
            return co_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getOpen_co_id() {
            return open_co_id;
        }

        public void setCo_logo(String co_logo) {
            this.co_logo = co_logo;
        }

        public void setCo_name(String co_name) {
            this.co_name = co_name;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setOpen_co_id(String open_co_id) {
            this.open_co_id = open_co_id;
        }
    }

    /**
     * DevInfoCallback reads head_pic, ditch_num, real_name, system_name, total_code, today_code,
     * today, total and project_id from here; the other fields are carried but not read there.
     */
    public class Data implements Serializable {

        private String co_id;

        private String co_name;

        /**
         * List fields serialize only if their elements do, which Cos and Project both allow by
         * implementing Serializable.
         */
        private List<Cos> cos;

        private String ditch_num;

        private String head_pic;

        private String mobile;

        private String open_co_id;

        private String open_crm_id;

        private String position;

        private String project_id;

        /**
         * Holds Project entries where DevBasic uses Pro.
         */
        private List<Project> projects;

        private String real_name;

        private String system_name;

        /**
         * DevInfoCallback dereferences today and total without checks once data is present, so a
         * response lacking either fails there.
         */
        private Today today;

        /**
         * today_code is displayed after a fixed label, while total_code is displayed alone.
         */
        private String today_code;

        private Total total;

        private String total_code;

        private String type;

        public String getCo_id() {
            return co_id;
        }

        public String getCo_name() {
            return co_name;
        }

        public List<Cos> getCos() {
            return cos;
        }

        public String getDitch_num() {
            return ditch_num;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOpen_co_id() {
            return open_co_id;
        }

        public String getOpen_crm_id() {
            return open_crm_id;
        }

        public String getPosition() {
            return position;
        }

        public String getProject_id() {
            return project_id;
        }

        public List<Project> getProjects() {
            return projects;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getSystem_name() {
            return system_name;
        }

        public Today getToday() {
            return today;
        }

        public String getToday_code() {
            return today_code;
        }

        public Total getTotal() {
            return total;
        }

        public String getTotal_code() {
            return total_code;
        }

        public String getType() {
            return type;
        }

        public void setCo_id(String co_id) {
            this.co_id = co_id;
        }

        public void setCo_name(String co_name) {
            this.co_name = co_name;
        }

        public void setCos(List<Cos> cos) {
            this.cos = cos;
        }

        public void setDitch_num(String ditch_num) {
            this.ditch_num = ditch_num;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOpen_co_id(String open_co_id) {
            this.open_co_id = open_co_id;
        }

        public void setOpen_crm_id(String open_crm_id) {
            this.open_crm_id = open_crm_id;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public void setProjects(List<Project> projects) {
            this.projects = projects;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setSystem_name(String system_name) {
            this.system_name = system_name;
        }

        public void setToday(Today today) {
            this.today = today;
        }

        public void setToday_code(String today_code) {
            this.today_code = today_code;
        }

        public void setTotal(Total total) {
            this.total = total;
        }

        public void setTotal_code(String total_code) {
            this.total_code = total_code;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * A project entry; its project_id is independent of Data.project_id.
     */
    public class Project implements Serializable {

        private String end_time;

        private String project_id;

        private String project_name;

        public String getEnd_time() {
            return end_time;
        }

        public String getProject_id() {
            return project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }
    }

    /**
     * Each of these counts becomes the parenthesised part of a statistic; for example, customers
     * "5" gives " (5)".
     */
    public class Today implements Serializable {

        private String acquire_count;

        private String customers;

        private String deal_count;

        private String spread_count;

        public String getAcquire_count() {
            return acquire_count;
        }

        public String getCustomers() {
            return customers;
        }

        public String getDeal_count() {
            return deal_count;
        }

        public String getSpread_count() {
            return spread_count;
        }

        public void setAcquire_count(String acquire_count) {
            this.acquire_count = acquire_count;
        }

        public void setCustomers(String customers) {
            this.customers = customers;
        }

        public void setDeal_count(String deal_count) {
            this.deal_count = deal_count;
        }

        public void setSpread_count(String spread_count) {
            this.spread_count = spread_count;
        }
    }

    /**
     * Each of these counts becomes the larger leading part of a statistic; for example, customers
     * "120" occupies characters 0..3.
     */
    public class Total implements Serializable {

        private String acquire_count;

        private String customers;

        private String deal_count;

        private String spread_count;

        public String getAcquire_count() {
            return acquire_count;
        }

        public String getCustomers() {
            return customers;
        }

        public String getDeal_count() {
            return deal_count;
        }

        public String getSpread_count() {
            return spread_count;
        }

        public void setAcquire_count(String acquire_count) {
            this.acquire_count = acquire_count;
        }

        public void setCustomers(String customers) {
            this.customers = customers;
        }

        public void setDeal_count(String deal_count) {
            this.deal_count = deal_count;
        }

        public void setSpread_count(String spread_count) {
            this.spread_count = spread_count;
        }
    }
}
