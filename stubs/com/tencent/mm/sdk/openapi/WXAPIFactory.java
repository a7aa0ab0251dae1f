// Stand-in: WXAPIFactory of the WeChat SDK (com.tencent.mm.sdk), a share/sign-in service no registry here serves.
// Makes the IWXAPI; here that is WXApiStandIn, since no WeChat app exists on this host.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApiStandIn(appId);
    }
}
