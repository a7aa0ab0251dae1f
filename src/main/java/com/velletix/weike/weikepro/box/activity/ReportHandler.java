/*
 * Handles messages posted to the report screen's handler: a message with what 0 shows a toast
 * saying the verification code was sent, and any other what value is ignored.
 */
package com.velletix.weike.weikepro.box.activity;

import android.os.Handler;
import android.os.Message;

import com.velletix.weike.common.util.ToastUtil;

class ReportHandler extends Handler {
    final BoxReportActivity reportActivity;

    ReportHandler(BoxReportActivity activity) {
        this.reportActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                ToastUtil.show("验证码已发送请注意查收!");
                break;
            default:
                break;

        }
    }
}
