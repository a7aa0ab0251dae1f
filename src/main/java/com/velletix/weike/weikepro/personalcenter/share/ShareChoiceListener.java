/*
 * Receives InviteShareDialog.TYPE_SMS or TYPE_WECHAT when a share channel is tapped.
 */
package com.velletix.weike.weikepro.personalcenter.share;

public interface ShareChoiceListener {
    void onShareChosen(int type);
}
