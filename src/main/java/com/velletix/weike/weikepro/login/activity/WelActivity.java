/*
 * Welcome screen that sends the user either to login or to the first registration step. While
 * alive, it sits in AppManager's activities list, so the final registration step can finish it.
 */
package com.velletix.weike.weikepro.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.weikepro.personalcenter.activity.UpdatePasswordActivity;
import com.velletix.weikepro.R;

public class WelActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wel);
        AppManager.getInstance().activities.add(this);

        findViewById(R.id.wel_login).setOnClickListener(this);
        findViewById(R.id.wel_free_registration).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Removing itself here keeps a destroyed welcome screen out of the list that the final
        // registration step walks.
        AppManager.getInstance().activities.remove(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // One empty intent is reused: each case sets its target class before starting it, and
        // clicks on any other view start nothing.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.wel_login:
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.wel_free_registration:
                intent.setClass(this, RegisterStepOneActivity.class);
                startActivity(intent);
                break;
            case R.id.forget_password_tv:
                intent.setClass(this, UpdatePasswordActivity.class);
                startActivity(intent);
                break;
            default:
        }
    }

}
