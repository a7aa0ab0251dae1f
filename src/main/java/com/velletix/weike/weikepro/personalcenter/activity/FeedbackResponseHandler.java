/*
 * Handles the response for the feedback screen. The three-argument method hides the loading
 * indicator, parses the body as JSON, shows the state message as a toast and, when the state code
 * equals 10200, opens the feedback success screen and finishes this one. The four-argument method,
 * which also receives a Throwable, hides the indicator and shows a fixed failure toast.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.a.a.a.h;
import com.velletix.weike.common.util.JsonValidator;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.developer.activity.FeedBackSuccessActivity;

import org.apache.http.Header;
import org.json.JSONObject;

class FeedbackResponseHandler extends h {
	
	final FeedBackActivity activity;

	FeedbackResponseHandler(FeedBackActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(int statusCode, Header[] headers, byte[] responseBody) {
		activity.hideLoading();
		try {
			String responseContent = new String(responseBody);
			// Bodies that are empty or fail the JSON check are dropped with no toast, leaving the
			// screen open.
			if(!TextUtils.isEmpty(responseContent) && JsonValidator.isValid(responseContent)){
				JSONObject result = new JSONObject(responseContent);
				JSONObject stateObject = result.optJSONObject("state");
				long code = stateObject.optLong("code");
				ToastUtil.show(stateObject.optString("msg"));
				if(code == 10200){
					activity.startActivity(new Intent(activity, FeedBackSuccessActivity.class));
					activity.finish();
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void a(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		activity.hideLoading();
		ToastUtil.show("提交反馈失败");
	}
}
