/*
 * Single-method listener that is handed a UserInfo object from the user details model.
 */
package com.velletix.weike.weikepro.login.activity;

import com.velletix.weike.weikepro.personalcenter.model.UserDetailData.UserInfo;

public interface UserInfoCallback {
    void onUserInfo(UserInfo userInfo);
}
