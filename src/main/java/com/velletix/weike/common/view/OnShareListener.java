/*
 * Callback taking an int code; ShareDialog passes its ACTION_SAVE, ACTION_WEIXIN_FRIEND or
 * ACTION_WEIXIN_QUAN constants.
 */
package com.velletix.weike.common.view;

/**
 * 分享方式的回调
 *
 */
public interface OnShareListener {
    public void onShareChosen(int type);
}
