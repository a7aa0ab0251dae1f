// Stand-in: GetMessageFromWX of the WeChat SDK (com.tencent.mm.sdk), a share/sign-in service no registry here serves.
// Req is the WeChat app asking this app for a message to send (command type 3).
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class GetMessageFromWX {

    public static final int TYPE = 3;

    public static class Req extends BaseReq {

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
