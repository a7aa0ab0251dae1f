/*
 * A ResultCallback that ignores both outcomes. No loading indicator is hidden, and nothing reaches
 * the activity.
 */
package com.velletix.weike.weikepro.box.activity;

import com.velletix.weike.common.util.ResultCallback;

class BoxReportNoopCallback implements ResultCallback
{
    final BoxReportActivity activity;

    BoxReportNoopCallback(BoxReportActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(int ret, String msg)
    {
        
    }

    @Override
    public void onSuccess(Object result)
    {
        
    }
}
