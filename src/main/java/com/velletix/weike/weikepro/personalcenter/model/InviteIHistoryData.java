/*
 * Holds past invites as a top-level list with no Data layer, so getData() returns the rows
 * directly. Each row carries a picture link, a name, a code and get_time, all as text.
 */
package com.velletix.weike.weikepro.personalcenter.model;

import java.util.List;

/**
 * 过往邀请（lottery/all 的返回）
 */
public class InviteIHistoryData {

    private List<InviteInfo> data;

    public List<InviteInfo> getData() {
        return data;
    }

    public static class InviteInfo {

        private String head_pic;
        private String real_name;
        private String code;
        private String get_time;

        public String getHead_pic() {
            return head_pic;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getCode() {
            return code;
        }

        public String getGet_time() {
            return get_time;
        }
    }
}
