// Stand-in: IWXAPI of the WeChat SDK (com.tencent.mm.sdk), a share/sign-in service no registry here serves.
// The app's link to the WeChat app: register, send a request, read what the WeChat app sent back.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
