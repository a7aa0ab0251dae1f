/*
 * Public entry for network calls: each request wraps the caller's au parameters in RequestParams
 * and its ResultCallback in ResultCallbackAdapter inside an HttpRequest. From an Activity it goes
 * through RequestDispatcher, which ties it to that Activity so setCacheEnabled can cancel it
 * later. From any other Context it runs directly on the thread pool as an AsyncRequest and cannot
 * be cancelled that way.
 */
package com.velletix.weike.common.util;

import android.app.Activity;
import android.content.Context;

import com.a.a.a.au;
import com.velletix.weike.common.request.ActivityRequestRegistry;
import com.velletix.weike.common.request.AsyncRequest;
import com.velletix.weike.common.request.HttpRequest;
import com.velletix.weike.common.request.RequestDispatcher;
import com.velletix.weike.common.request.RequestParams;
import com.velletix.weike.common.request.ThreadPoolManager;

/**
 * 网络请求入口。请求交给 common.request 在线程池中执行,结果在主线程回调:
 * 带model的请求只在 state.code 为 10200 时回调 onSuccess(model),否则 onFailure(code, msg);
 * 不带model的请求把响应内容(String)交给 onSuccess,由调用者自己判断 state。
 * method: 1 GET, 2 POST。
 */
public class HttpHelper {

    public static void request(Context context, int method, String url, au params,
                               ResultCallback callback) {
        // String.class is the no-model case: the raw response is passed to onSuccess.
        request(context, method, url, params, callback, String.class);
    }

    public static void request(Context context, int method, String url, au params,
                               ResultCallback callback, Class<?> model) {
        HttpRequest request = new HttpRequest(url, method, new RequestParams(params),
                new ResultCallbackAdapter(callback));
        if (context instanceof Activity) {
            // 登记到界面,界面销毁时取消
            RequestDispatcher.getInstance().sendRequest((Activity) context, request, model);
        } else {
            ThreadPoolManager.getInstance().execute(new AsyncRequest(request, model));
        }
    }

    public static void requestWithModel(Context context, int method, String url, au params,
                                        ResultCallback callback) {
        // Without a model this is the same as request, not a model-typed call.
        request(context, method, url, params, callback);
    }

    public static void requestWithModel(Context context, int method, String url, au params,
                                        ResultCallback callback, Class<?> model) {
        request(context, method, url, params, callback, model);
    }

    /**
     * 在界面的 onDestroy 中调用:cancel 为 true 时取消该界面未完成的请求(尚未读完响应的不再回调)
     */
    public static void setCacheEnabled(Context context, boolean cancel) {
        // A false cancel or a non-Activity context does nothing.
        if (cancel && context instanceof Activity) {
            ActivityRequestRegistry.cancelRequests((Activity) context);
        }
    }
}
