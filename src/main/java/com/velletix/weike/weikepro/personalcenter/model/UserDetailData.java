/*
 * Holds the user's profile under one UserInfo: names, picture, mobile, open_id, an is_cash flag as
 * text, and a list of notices. Notice is the only type here with int fields, so its type and read
 * state come as numbers while everything else is text.
 */
package com.velletix.weike.weikepro.personalcenter.model;

import java.util.List;

/**
 * 个人详细信息（user-info 的返回）
 */
public class UserDetailData {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public static class UserInfo {

        private String is_cash;
        private String open_id;
        private String head_pic;
        private String user_name;
        private String note_name;
        private String real_name;
        private String mobile;
        /**
         * Returned as the stored list itself; counting unread notices means checking each Notice's
         * is_read against 0.
         */
        private List<Notice> notice;

        public String getIs_cash() {
            return is_cash;
        }

        public String getOpen_id() {
            return open_id;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getNote_name() {
            return note_name;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getMobile() {
            return mobile;
        }

        public List<Notice> getNotice() {
            return notice;
        }

        /**
         * 消息提醒：type 1 系统，2 平台，3 好友；is_read 0 未读
         */
        public static class Notice {

            private int type;
            /**
             * An int field that is never assigned stays 0, which by the codes above counts as
             * unread.
             */
            private int is_read;

            public int getType() {
                return type;
            }

            public int getIs_read() {
                return is_read;
            }
        }
    }
}
