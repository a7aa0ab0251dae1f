/*
 * Callback contract for asynchronous results: either one success value, or a failure with an
 * action code and a message.
 */
package com.velletix.weike.common.util;

public interface ResultCallback {
    void onSuccess(Object e);

    void onFailure(int action, String msg);
}
