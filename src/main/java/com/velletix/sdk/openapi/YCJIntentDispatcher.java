/*
 * Sends an authorization request to the separate client app and hands the client's reply to a
 * YCJEventHandler. init stores a Context and an app id in static fields that isClientInstalled and
 * sendAuthRequest read, so init must run before either of them. sendAuthRequest packs the app id
 * into a DefaultRequest bundle and launches the client's auth activity. The client's returned
 * Intent goes to handleIntent, which rebuilds an ExtendedResponse from its extras.
 */
package com.velletix.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.velletix.api.model.DefaultRequest;
import com.velletix.api.model.ExtendedResponse;
import com.velletix.api.util.ActivityLauncher;
import com.velletix.api.util.LaunchParams;
import com.velletix.sdk.openapi.handler.YCJEventHandler;

/**
 * 云成交授权: 向客户端发送授权请求,并把客户端的返回交给YCJEventHandler
 */
public class YCJIntentDispatcher {
    /** 云成交客户端包名 */
    public static final String CLIENT_PACKAGE = "com.velletix.ycj";
    /** 客户端接收授权请求的页面 */
    public static final String CLIENT_AUTH_ACTIVITY = CLIENT_PACKAGE + ".openapi.AuthActivity";

    /**
     * Null until init runs; the package lookup and the launch then fail with NullPointerException.
     */
    private static Context context;
    private static String appId;

    public static void init(Context ctx, String id) {
        context = ctx;
        appId = id;
    }

    public static boolean isClientInstalled() {
        try {
            // Looks the client up by package name only; flags 0 asks for no extra package details.
            context.getPackageManager().getPackageInfo(CLIENT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean sendAuthRequest() {
        DefaultRequest request = new DefaultRequest();
        request.appId = appId;
        Bundle bundle = new Bundle();
        request.toBundle(bundle);

        LaunchParams params = new LaunchParams();
        params.packageName = CLIENT_PACKAGE;
        params.className = CLIENT_AUTH_ACTIVITY;
        params.extras = bundle;
        return ActivityLauncher.launchActivity(context, params);
    }

    /**
     * 解析客户端返回的Intent,交给handler处理
     */
    public static boolean handleIntent(Intent intent, YCJEventHandler handler) {
        // An Intent without extras is not a client reply, so this returns false and never calls
        // the handler.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return false;
        }
        ExtendedResponse response = new ExtendedResponse();
        response.fromBundle(extras);
        handler.onResp(response);
        return true;
    }
}
