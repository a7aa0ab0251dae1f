// Stand-in for the WeChat SDK's IWXAPI implementation: there is no WeChat app here, so nothing is registered or sent.
// handleIntent reads an answer the WeChat app would put in the Intent extras under the EXTRA_* keys below.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.ShowMessageFromWX;

public final class WXApiStandIn implements IWXAPI {

    /** int: the command type (2 = answer to a sent message, 3 = get message, 4 = show message) */
    public static final String EXTRA_COMMAND_TYPE = "_wxapi_command_type";
    /** int: BaseResp.errCode of an answer */
    public static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    /** String: BaseResp.errStr of an answer */
    public static final String EXTRA_ERR_STR = "_wxapi_baseresp_errstr";
    /** String: the transaction of the request or answer */
    public static final String EXTRA_TRANSACTION = "_wxapi_transaction";

    private static final String TAG = "WXApiStandIn";

    private final String appId;

    WXApiStandIn(String appId) {
        this.appId = appId;
    }

    /** No WeChat app to register with: returns false. */
    @Override
    public boolean registerApp(String appId) {
        Log.w(TAG, "no WeChat app on this host; app " + appId + " not registered");
        return false;
    }

    /** No WeChat app to send to: nothing is sent, returns false. */
    @Override
    public boolean sendReq(BaseReq req) {
        Log.w(TAG, "no WeChat app on this host; request " + req.transaction + " of app " + appId + " not sent");
        return false;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(EXTRA_COMMAND_TYPE)) {
            return false;
        }
        int type = intent.getIntExtra(EXTRA_COMMAND_TYPE, 0);
        String transaction = intent.getStringExtra(EXTRA_TRANSACTION);
        switch (type) {
            case SendMessageToWX.TYPE:
                if (!intent.hasExtra(EXTRA_ERR_CODE)) {
                    return false;
                }
                SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
                resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
                resp.transaction = transaction;
                handler.onResp(resp);
                return true;
            case GetMessageFromWX.TYPE:
                GetMessageFromWX.Req getReq = new GetMessageFromWX.Req();
                getReq.transaction = transaction;
                handler.onReq(getReq);
                return true;
            case ShowMessageFromWX.TYPE:
                ShowMessageFromWX.Req showReq = new ShowMessageFromWX.Req();
                showReq.transaction = transaction;
                handler.onReq(showReq);
                return true;
            default:
                return false;
        }
    }
}
