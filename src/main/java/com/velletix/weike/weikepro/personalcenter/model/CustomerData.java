/*
 * Holds distribution customers nested as getData().getData(). Each customer has an id, an avatar
 * address, names, a tool, an expand name and a creation time, all strings. Each customer also
 * carries a visible flag that defaults to false when the reply lacks it and can be changed
 * afterwards.
 */
package com.velletix.weike.weikepro.personalcenter.model;

import java.util.List;

/**
 * 分销客户（commission/clients 的返回）
 */
public class CustomerData {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Customer> data;

        public List<Customer> getData() {
            return data;
        }

        /**
         * One customer; any field may be null if the reply leaves it out.
         */
        public static class Customer {

            private String client_id;
            private String head_pic;
            private String nickname;
            private String real_name;
            private String tool;
            private String expand_name;
            private String created_at;
            /** 列表中是否显示日期，由适配器设置 **/
            private boolean visible;

            public String getClient_id() {
                return client_id;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getNickname() {
                return nickname;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getTool() {
                return tool;
            }

            public String getExpand_name() {
                return expand_name;
            }

            public String getCreated_at() {
                return created_at;
            }

            public boolean isVisible() {
                return visible;
            }

            /**
             * The flag is stored on the customer object itself, so setting it changes what every
             * holder of that same object sees.
             */
            public void setVisible(boolean visible) {
                this.visible = visible;
            }
        }
    }
}
