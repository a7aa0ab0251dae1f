/*
 * Gives a view focus as soon as it is touched.
 */
package com.velletix.weike.weikepro.box.activity;

import android.view.MotionEvent;
import android.view.View;

class BoxReportTouchListener implements View.OnTouchListener
{
    final BoxReportActivity activity;

    BoxReportTouchListener(BoxReportActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        v.requestFocusFromTouch();
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after focus is requested.
        return false;
    }
}
