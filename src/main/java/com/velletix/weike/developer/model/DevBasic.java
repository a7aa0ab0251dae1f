/*
 * Holds a developer response as a State plus a Data tree of plain fields with getters and setters.
 * Every value, counts included, is kept as a String, so numeric use needs parsing and a missing
 * value stays null. Its layout matches DevInfo, but it is not Serializable and nests the list
 * element types Cos and Pro inside Data. The nested classes are non-static inner classes, so
 * creating one in code needs an enclosing instance, for example basic.new Data() or data.new
 * Today(). Setters store the given reference without copying, and getters return it as is.
 */
package com.velletix.weike.developer.model;

import com.velletix.weike.common.model.State;

import java.util.List;

public class DevBasic {

    /**
     * Null until set; readers must check it before reaching nested fields.
     */
    private Data data;
    /**
     * Uses the shared State type from common.model, not the State declared inside LoginData.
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
     * Each Data instance keeps a hidden reference to the DevBasic it was created through, as every
     * non-static inner class does.
     */
    public class Data {

        private String co_id;

        private String co_name;

        /**
         * getCos returns this same list, so changes a caller makes to it show up here too.
         */
        private List<Cos> cos;

        private String ditch_num;

        private String head_pic;

        private String mobile;

        private String open_co_id;

        private String open_crm_id;

        private String position;

        /**
         * Nothing in this class ties project_id to an entry of projects; the two are set
         * independently.
         */
        private String project_id;

        private List<Pro> projects;

        private String real_name;

        private String system_name;

        /**
         * Today and Total declare the same four count fields, so a total can be paired with
         * today's value field by field.
         */
        private Today today;

        /**
         * Like every count here, today_code and total_code are Strings, not numbers.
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

        public List<Pro> getProjects() {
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

        public void setProjects(List<Pro> projects) {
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

        /**
         * A company entry of four strings; end_time stays unparsed text.
         */
        public class Cos {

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
         * Has the same three fields as DevInfo.Project, so converting between the two is a
         * field-by-field copy of strings.
         */
        public class Pro {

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
         * Today's four counts, one for each Total field of the same name.
         */
        public class Today {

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
         * Running totals matching Today's four fields by name.
         */
        public class Total {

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

            /**
             * Setters accept any string as given, with no check that it is numeric or non-null.
             */
            public void setSpread_count(String spread_count) {
                this.spread_count = spread_count;
            }
        }
    }
}
