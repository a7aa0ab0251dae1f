/*
 * Applies the fetched user details to the main screen. It caches the user info in
 * WeiKeApplication.userInfo and passes it to the activity's tabSelectionListener. It then fills
 * the action bar and the side menu with head picture, name and mobile, and turns each notice into
 * an UnreadFlags value and a "message_action" broadcast.
 */
package com.velletix.weike.weikepro.login.activity;

import android.content.Intent;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.UnreadFlags;
import com.velletix.weike.weikepro.personalcenter.model.UserDetailData;
import com.velletix.weike.weikepro.personalcenter.model.UserDetailData.UserInfo;
import com.velletix.weike.weikepro.personalcenter.model.UserDetailData.UserInfo.Notice;

import java.util.List;

class UserDetailCallback implements ResultCallback {

    final MainActivity activity;

    UserDetailCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Failures are ignored, so the views keep whatever they showed before.
     */
    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onSuccess(Object result) {
        if (result != null) {
            UserDetailData userDetailData = (UserDetailData) result;
            if (userDetailData != null && userDetailData.getData() != null) {
                UserInfo data = userDetailData.getData();
                WeiKeApplication.userInfo = data;
                activity.tabSelectionListener.onUserInfo(data);
                // The same head picture URL is loaded into both the header view and the menu view
                // with the circular options.
                ImageLoader.getInstance().displayImage(data.getHead_pic(), activity.userHeadView, ImageOptions.CIRCLE_HEAD_OPTIONS);
                activity.actionBarTitle.setText(data.getReal_name());
                ImageLoader.getInstance().displayImage(data.getHead_pic(), activity.menuHeadView, ImageOptions.CIRCLE_HEAD_OPTIONS);
                activity.menuNameView.setText(data.getReal_name());
                activity.menuPhoneView.setText(data.getMobile());
                // Notice type 1 drives setSysMsgUnread, type 2 setPlatMsgUnread and type 3
                // setFriMsgUnread. An is_read of 0 sets the flag true, and any other value sets it
                // false.
                List<Notice> list = data.getNotice();
                if (list != null) {
                    if (list.size() > 0) {
                        // Each flag follows the last notice of its type; with two type-1 notices
                        // whose is_read values are 0 then 1, the flag ends false. The broadcast is
                        // sent once per notice, including types outside 1 to 3, so listeners may
                        // receive several in a row.
                        for (Notice notice : list) {
                            switch (notice.getType()) {
                                case 1:
                                    if (notice.getIs_read() == 0) {
                                        UnreadFlags.setSysMsgUnread(true);
                                    } else {
                                        UnreadFlags.setSysMsgUnread(false);
                                    }
                                    break;
                                case 2:
                                    if (notice.getIs_read() == 0) {
                                        UnreadFlags.setPlatMsgUnread(true);
                                    } else {
                                        UnreadFlags.setPlatMsgUnread(false);
                                    }
                                    break;
                                case 3:
                                    if (notice.getIs_read() == 0) {
                                        UnreadFlags.setFriMsgUnread(true);
                                    } else {
                                        UnreadFlags.setFriMsgUnread(false);
                                    }
                                    break;
                                default:
                            }
                            Intent intent = new Intent("message_action");
                            activity.sendBroadcast(intent);
                        }
                        // The dot is shown only while a type has an unread notice.
                        if (UnreadFlags.getSysMsgUnread() || UnreadFlags.getPlatMsgUnread() || UnreadFlags.getFriMsgUnread()) {
                            activity.newMessagePoint.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

}
