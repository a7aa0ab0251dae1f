/*
 * Static forgot-password screen: it sets its layout, a back label and the title, with no input
 * handling in this class.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.os.Bundle;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weikepro.R;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_forgetpassword);
        //顶部返回按钮
        setLeftText(getString(R.string.back));
        setTitle("忘记密码");
    }
}
