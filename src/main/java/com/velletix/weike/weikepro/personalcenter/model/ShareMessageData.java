/*
 * Holds the invite message texts as a plain list of strings returned by getData().
 */
package com.velletix.weike.weikepro.personalcenter.model;

import java.util.List;

/**
 * 邀请短信内容（lottery/share-msg 的返回）
 */
public class ShareMessageData {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
