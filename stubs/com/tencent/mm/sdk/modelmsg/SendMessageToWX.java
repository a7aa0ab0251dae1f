// Stand-in: SendMessageToWX of the WeChat SDK (com.tencent.mm.sdk), a share/sign-in service no registry here serves.
// Req sends a message to a chat (scene 0) or to Moments (scene 1); Resp is the WeChat app's answer.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class SendMessageToWX {

    /** Command type 2: send a message to WeChat. */
    public static final int TYPE = 2;

    public static class Req extends BaseReq {

        public WXMediaMessage message;

        public int scene;

        @Override
        public int getType() {
            return TYPE;
        }
    }

    public static class Resp extends BaseResp {

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
