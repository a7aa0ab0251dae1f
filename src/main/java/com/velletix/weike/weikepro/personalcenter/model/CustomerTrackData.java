/*
 * Holds one customer's profile and that customer's track records as nested holders: data leads to
 * user for the profile, or to tracks and then its data list for the records. Every field is
 * private, has only a getter and is assigned nowhere in these classes, so each reads null until it
 * is set from outside.
 */
package com.velletix.weike.weikepro.personalcenter.model;

import java.util.List;

/**
 * 客户详情与跟踪记录（commission/client-track 的返回）
 */
public class CustomerTrackData {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private User user;
        private Tracks tracks;

        public User getUser() {
            return user;
        }

        public Tracks getTracks() {
            return tracks;
        }

        public static class User {

            private String nickname;
            private String real_name;
            private String head_pic;
            private String mobile;

            public String getNickname() {
                return nickname;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getMobile() {
                return mobile;
            }
        }

        public static class Tracks {

            /**
             * The records sit one level below tracks, so a caller has to null-check both tracks
             * and this list before iterating. The getter hands back the stored list itself, not a
             * copy.
             */
            private List<Track> data;

            public List<Track> getData() {
                return data;
            }

            public static class Track {

                private String created_at;
                private String desc;
                /** 获得的收益，为空时不显示 **/
                private String balance;

                public String getCreated_at() {
                    return created_at;
                }

                public String getDesc() {
                    return desc;
                }

                public String getBalance() {
                    return balance;
                }
            }
        }
    }
}
