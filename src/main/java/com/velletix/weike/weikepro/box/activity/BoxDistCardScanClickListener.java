/*
 * Starts the QR scanner when the scan button is clicked.
 */
package com.velletix.weike.weikepro.box.activity;

import android.content.Intent;
import android.view.View;

import com.velletix.weike.common.zxing.android.CaptureActivity;

/**  
* 扫一扫
*/
class BoxDistCardScanClickListener implements View.OnClickListener
{
    final BoxDistCardActivity activity;

    BoxDistCardScanClickListener(BoxDistCardActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(activity, CaptureActivity.class);
        // The returned scan result comes back to the activity under request code 101.
        activity.startActivityForResult(intent, 101);
    }
}
