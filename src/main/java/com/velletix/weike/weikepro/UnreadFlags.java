/*
 * Keeps three process-wide unread flags as static fields with plain getters and setters. All start
 * false and nothing here stores them, so they reset when the process restarts.
 */
package com.velletix.weike.weikepro;

/**
 * 三类消息(系统/业务/好友)是否有未读,由用户信息里的 notice 设置,点开对应消息后清除
 */
public class UnreadFlags {
    private static boolean sysMsgUnread;
    private static boolean platMsgUnread;
    private static boolean friMsgUnread;

    public static boolean getSysMsgUnread() {
        return sysMsgUnread;
    }

    public static void setSysMsgUnread(boolean unread) {
        sysMsgUnread = unread;
    }

    public static boolean getPlatMsgUnread() {
        return platMsgUnread;
    }

    public static void setPlatMsgUnread(boolean unread) {
        platMsgUnread = unread;
    }

    public static boolean getFriMsgUnread() {
        return friMsgUnread;
    }

    public static void setFriMsgUnread(boolean unread) {
        friMsgUnread = unread;
    }
}
