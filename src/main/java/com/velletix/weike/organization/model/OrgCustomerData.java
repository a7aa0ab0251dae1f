package com.velletix.weike.organization.model;

import java.util.List;

/**
 * 渠道客户列表 (client-list)，分页；info 为渠道本人
 */
public class OrgCustomerData {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private Info info;

        private List<Customer> data;

        public Info getInfo() {
            return info;
        }

        public List<Customer> getData() {
            return data;
        }

        public static class Info {

            private String head_pic;

            private String real_name;

            public String getHead_pic() {
                return head_pic;
            }

            public String getReal_name() {
                return real_name;
            }
        }

        public static class Customer {

            private String head_pic;

            private String user_name;

            private String tool;

            private String created_at;

            /**
             * "1" 已拓展, "2" 已报备, "3" 已成交
             */
            private String adv_step;

            private String client_mobile;

            public String getHead_pic() {
                return head_pic;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getTool() {
                return tool;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getAdv_step() {
                return adv_step;
            }

            public String getClient_mobile() {
                return client_mobile;
            }
        }
    }
}
