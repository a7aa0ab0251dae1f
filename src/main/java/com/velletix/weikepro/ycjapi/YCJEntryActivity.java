/*
 * Receives the result of an authorization request. The dispatcher parses the launching intent and
 * calls back onResp on this activity. Only error code 0 goes on to the login screen with the
 * returned code, and every response ends with finish.
 */
package com.velletix.weikepro.ycjapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.velletix.sdk.openapi.YCJIntentDispatcher;
import com.velletix.sdk.openapi.handler.YCJEventHandler;
import com.velletix.api.model.BaseResponse;
import com.velletix.api.model.ExtendedResponse;
import com.velletix.weike.weikepro.login.activity.LoginActivity;

public class YCJEntryActivity extends Activity implements YCJEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent is dispatched before super.onCreate, so onResp and its finish can run while
        // the activity is still being created.
        YCJIntentDispatcher.handleIntent(getIntent(), this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResp(BaseResponse response) {
        switch (response.errorCode) {
            case 0:
                // authorized: pass the code on to the login screen
                Intent intent = new Intent(this,LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // On success the response is cast to ExtendedResponse to read its code.
                intent.putExtra("code",((ExtendedResponse)response).code);
                startActivity(intent);
                Toast.makeText(this, "授权成功，正在登录", Toast.LENGTH_LONG).show();
                break;
            default:break;
        }
        finish();
    }

}
