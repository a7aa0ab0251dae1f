/*
 * Adapts RequestCallback to ResultCallback: success passes straight through, errors become
 * onFailure with the same code and message, and session expiry becomes onFailure with
 * CODE_SESSION_EXPIRED and a fixed login-expired message.
 */
package com.velletix.weike.common.util;

import com.velletix.weike.common.request.RequestCallback;
import com.velletix.weike.common.request.RequestConstants;

/**
 * 把 common.request 的回调转给 ResultCallback
 */
class ResultCallbackAdapter implements RequestCallback {
    private final ResultCallback callback;

    ResultCallbackAdapter(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        callback.onSuccess(obj);
    }

    @Override
    public void onError(int code, String message) {
        callback.onFailure(code, message);
    }

    @Override
    public void onSessionExpired() {
        // 保存的cookie已被清除
        callback.onFailure(RequestConstants.CODE_SESSION_EXPIRED, "登录已过期，请重新登录");
    }
}
