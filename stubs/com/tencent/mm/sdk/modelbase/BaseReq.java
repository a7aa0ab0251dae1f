// Stand-in: BaseReq of the WeChat SDK (com.tencent.mm.sdk), a share/sign-in service no registry here serves.
// A request between this app and the WeChat app; getType() is its command type.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    public String transaction;

    public abstract int getType();
}
