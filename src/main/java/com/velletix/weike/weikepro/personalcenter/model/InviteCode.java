/*
 * Holds the user's invite under one Invite reached through getData(): the code, a url, and the
 * title and description that go with it. The fields are only read, never set, in these classes.
 */
package com.velletix.weike.weikepro.personalcenter.model;

/**
 * 我的邀请码（lottery/index 的返回）
 */
public class InviteCode {

    private Invite data;

    public Invite getData() {
        return data;
    }

    public static class Invite {

        private String code;
        private String url;
        private String title;
        private String desc;

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }
}
