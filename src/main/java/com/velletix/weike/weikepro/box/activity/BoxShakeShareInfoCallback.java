/*
 * Reads the raw JSON reply for the shake screen's share record and stores data.id into
 * activity.shareId. A failed request, a code other than "10200", a null data field or malformed
 * JSON each show the same failure dialog.
 */
package com.velletix.weike.weikepro.box.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.box.view.ClientNoDataDialog;

class BoxShakeShareInfoCallback implements ResultCallback
{
    final BoxShakeActivity activity;

    BoxShakeShareInfoCallback(BoxShakeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(int ret, String msg)
    {
   	 	activity.hideLoading();
        ClientNoDataDialog.show(activity, "获取分享数据失败,谢谢");
    }
    
    @Override
    public void onSuccess(Object result)
    {
       	activity.hideLoading();
        // The result must be a JSON string.
        String res = (String)result;
        try {
            JSONObject json = new JSONObject(res);
            JSONObject resObj = json.optJSONObject("state");
            // optString turns a numeric 10200 into "10200", so either form passes. A missing state
            // gives null, which fails the check.
            String code = resObj == null ? null : resObj.optString("code");
            if(!"10200".equals(code) || json.isNull("data")){
                ClientNoDataDialog.show(activity, "获取分享数据失败,谢谢");
                return;
            }
            JSONObject data = json.optJSONObject("data");
            // For a body like {"state":{"code":10200},"data":{"id":"7"}}, shareId becomes "7"; a
            // missing id gives "".
            activity.shareId = data.optString("id");
		} catch (JSONException e) {
			e.printStackTrace();
			ClientNoDataDialog.show(activity, "获取分享数据失败,谢谢");
		}
    }
}
