// Stand-in: ShowMessageFromWX of the WeChat SDK (com.tencent.mm.sdk), a share/sign-in service no registry here serves.
// Req is the WeChat app asking this app to show a message it had shared (command type 4).
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class ShowMessageFromWX {

    public static final int TYPE = 4;

    public static class Req extends BaseReq {

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
