/*
 * Acts on the share target chosen on the invite screen. Type 2 builds an invite link from the
 * stored invite and the current user's name and avatar, then passes it to ShareUtil.shareUrlToWX;
 * any other type asks the activity to load the SMS text.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.weikepro.personalcenter.share.ShareChoiceListener;
import com.velletix.weike.weikepro.wxapi.ShareUtil;

class ShareTypeListener implements ShareChoiceListener {
	
	final InviteFriendsActivity activity;

	ShareTypeListener(InviteFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShareChosen(int shareType) {
		if(shareType == 2){ //微信消息
			// Nothing is shared until the invite-code reply has filled invite.
			if(activity.invite != null){
				// Name and avatar are URL-encoded when appended, e.g. url?code=C&name=N&img=P; userInfo must
				// already be loaded.
				String url = activity.invite.getUrl()+"?code="+activity.invite.getCode()+"&name="+encode(WeiKeApplication.userInfo.getReal_name())
						+"&img="+encode(WeiKeApplication.userInfo.getHead_pic());
				String title = activity.invite.getTitle();
				String description = activity.invite.getDesc();
				// The title sent is the user's real name followed by the invite title.
				ShareUtil.shareUrlToWX(activity, 0, url, null, WeiKeApplication.userInfo.getReal_name()+title, description);
			}
		}
		else{ //短信内容
			activity.loadShareMessage();
		}
	}

	/**
	 * String.valueOf turns a null into the text "null" before encoding; if UTF-8 were unsupported,
	 * the raw text is returned unencoded.
	 */
	private static String encode(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return String.valueOf(value);
		}
	}
	
}
