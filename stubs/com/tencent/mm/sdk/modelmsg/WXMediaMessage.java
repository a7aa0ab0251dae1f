// Stand-in: WXMediaMessage of the WeChat SDK (com.tencent.mm.sdk), a share/sign-in service no registry here serves.
// A message to share: title, description, thumbnail (JPEG bytes) and the media object (web page, image).
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {

    public interface IMediaObject {
    }

    public String title;

    public String description;

    public byte[] thumbData;

    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
