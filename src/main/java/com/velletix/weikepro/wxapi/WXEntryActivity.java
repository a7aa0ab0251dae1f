/*
 * Handles callbacks from the WeChat SDK. Each intent that launches or reaches this activity goes
 * to an IWXAPI instance, which parses it and calls back onReq for requests sent by WeChat or
 * onResp for the result of an earlier send. Request types 3 and 4 go to message handlers. A
 * response becomes a toast and closes the activity.
 */
package com.velletix.weikepro.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

// IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;

    private Button gotoBtn, regBtn, launchBtn, checkBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api must be set here because onNewIntent also uses this field when a later intent
        // arrives.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        switch (req.getType()) {
            case 3: // get message from WeChat
                goToGetMsg();
                break;
            case 4: // show message from WeChat
                goToShowMsg((ShowMessageFromWX.Req) req);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // Default text for any error code other than the three matched below.
        String str = "发送返回";
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                str = "发送成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                str = "取消分享";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                str = "发送被拒绝";
                break;
        }
        Toast.makeText(this, str, Toast.LENGTH_LONG).show();
        // finish runs after every response, so the activity never stays open once a result has
        // been shown.
        finish();
    }

    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
    }

    private void goToGetMsg() {
    }

}
