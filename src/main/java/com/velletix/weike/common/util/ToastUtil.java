/*
 * Shows long toasts through one shared Toast instance. It is created on first use with the
 * application instance and then reused, so a new message replaces the text of the current toast.
 */
package com.velletix.weike.common.util;

import android.widget.Toast;

import com.velletix.weike.common.base.WeiKeApplication;

public class ToastUtil {
    private static Toast toast;

    /**
     * synchronized on the class guards creation of the shared toast for both overloads.
     */
    public synchronized static void show(int err_code) {
        if (null == toast) {
            toast = Toast.makeText(WeiKeApplication.instance, err_code, Toast.LENGTH_LONG);
        } else {
            toast.setText(err_code);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    public synchronized static void show(String err_msg) {
        if (null == toast) {
            toast = Toast.makeText(WeiKeApplication.instance, err_msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(err_msg);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
