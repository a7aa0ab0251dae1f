/*
 * Shows the card-channel permission layout and sets its title; the screen loads no data and
 * handles no input.
 */
package com.velletix.weike.weikepro.box.activity;

import android.os.Bundle;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weikepro.R;

public class BoxDistCardPermissionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_distcard_permission);
        setTitle("卡券拓渠道");
    }
}
