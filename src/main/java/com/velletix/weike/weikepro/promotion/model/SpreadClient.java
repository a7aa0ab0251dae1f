/*
 * Holds one page of a project's clients under data.data as an ArrayList of rows, each with names,
 * a picture, a tool and a creation time as text. The declared ArrayList type lets callers use
 * ArrayList-only methods on the returned list without a cast.
 */
package com.velletix.weike.weikepro.promotion.model;

import java.util.ArrayList;

/**
 * Response of reseller/commission/project-clients: one page of the clients of one project.
 */
public class SpreadClient {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private ArrayList<SpreadClientData> data;

        public ArrayList<SpreadClientData> getData() {
            return data;
        }

        public static class SpreadClientData {

            private String head_pic;
            private String real_name;
            private String nickname;
            private String user_name;
            private String tool;
            /**
             * "yyyy-MM-dd HH:mm:ss"
             */
            private String created_at;
            /**
             * Set by SpreadClientAdapter: whether the row shows its date header.
             */
            private boolean visible;

            public String getCreated_at() {
                return created_at;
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

            public String getUser_name() {
                return user_name;
            }

            public boolean isVisible() {
                return visible;
            }

            public void setVisible(boolean visible) {
                this.visible = visible;
            }
        }
    }

}
