// Stand-in: WXWebpageObject of the WeChat SDK (com.tencent.mm.sdk), a share/sign-in service no registry here serves.
// The web page a shared message links to.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;
}
