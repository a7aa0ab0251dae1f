/*
 * Callback that YCJIntentDispatcher.handleIntent calls with the decoded client response.
 */
package com.velletix.sdk.openapi.handler;

import com.velletix.api.model.BaseResponse;

/**
 * 接收云成交客户端返回的结果
 */
public interface YCJEventHandler {
    void onResp(BaseResponse response);
}
