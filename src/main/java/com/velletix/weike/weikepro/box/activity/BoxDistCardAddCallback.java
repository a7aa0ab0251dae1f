/*
 * Reports the outcome of adding a card. Both outcomes hide the loading indicator and show a toast.
 */
package com.velletix.weike.weikepro.box.activity;

import android.app.Activity;

import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.common.util.ToastUtil;

class BoxDistCardAddCallback implements ResultCallback
{
    final BoxDistCardActivity activity;

    BoxDistCardAddCallback(BoxDistCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(int ret, String msg)
    {
       	activity.hideLoading();
        ToastUtil.show("添加失败");
    }
    
    @Override
    public void onSuccess(Object result)
    {
       	activity.hideLoading();
        ToastUtil.show("恭喜您成功获取卡卷");
        // RESULT_OK tells the screen that started this one for a result that a card was obtained,
        // just before this screen closes.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
