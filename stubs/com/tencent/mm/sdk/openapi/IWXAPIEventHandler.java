// Stand-in: IWXAPIEventHandler of the WeChat SDK (com.tencent.mm.sdk), a share/sign-in service no registry here serves.
// Gets what IWXAPI.handleIntent finds in an intent from the WeChat app: a request or a response.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
