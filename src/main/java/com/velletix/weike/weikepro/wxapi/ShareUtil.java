/*
 * Builds WeChat share requests for a web page, an in-memory bitmap or an image file, and passes
 * each one to send, which registers the app id and sends it with the caller's scene. Whenever a
 * bitmap is at hand, thumbData scales it and compresses it into a JPEG thumbnail for the message.
 */
package com.velletix.weike.weikepro.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：网页链接（标题、描述、缩略图）和图片。scene 0 发给好友（会话），1 分享到朋友圈。
 * Each method returns what IWXAPI.sendReq returns: whether the request went to the WeChat app.
 */
public class ShareUtil {

    // 与 WXEntryActivity 相同的 app id
    private static final String APP_ID = "YOUR_WX_APP_ID";

    // 缩略图最长边（像素）
    private static final int THUMB_SIZE = 150;

    /**
     * 分享网页。thumb 可为 null（不带缩略图）。
     */
    public static boolean shareUrlToWX(Context context, int scene, String url, Bitmap thumb, String title, String description) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // Without a thumbnail, thumbData stays unset and the page is shared with only its title
        // and description.
        if (thumb != null) {
            msg.thumbData = thumbData(thumb);
        }
        return send(context, scene, "webpage", msg);
    }

    /**
     * 分享图片（Bitmap）。
     */
    public static boolean shareBitmapToWXFriend(Context context, int scene, Bitmap bitmap) {
        // The bitmap must not be null, because thumbData reads its width and height.
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumbData(bitmap);
        return send(context, scene, "img", msg);
    }

    /**
     * 分享本地图片文件。
     */
    public static boolean shareBitmapToWXFromPath(Context context, int scene, String path) {
        WXImageObject image = new WXImageObject();
        // The image is passed by path. BitmapFactory.decodeFile returns null when the file cannot
        // be decoded, and the thumbnail is then left out.
        image.setImagePath(path);
        WXMediaMessage msg = new WXMediaMessage(image);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            msg.thumbData = thumbData(bitmap);
        }
        return send(context, scene, "img", msg);
    }

    /**
     * A new IWXAPI is created and registered on every call, so callers keep no API state between
     * shares.
     */
    private static boolean send(Context context, int scene, String type, WXMediaMessage msg) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction 唯一标识一个请求
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        return api.sendReq(req);
    }

    /** 缩放到最长边 THUMB_SIZE 后压成 JPEG */
    private static byte[] thumbData(Bitmap bitmap) {
        // The longest side is scaled to 150 pixels, upward as well as downward: 600x300 gives
        // scale 0.25 and 150x75, and 100x50 gives scale 1.5 and also 150x75. For 3000x4 the height
        // would round to 0, so Math.max keeps it at 1.
        float scale = (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, width, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 85 has no alpha channel, so transparent areas lose their transparency in
        // the thumbnail.
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
