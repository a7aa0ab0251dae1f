/*
 * Base activity for the organization screens that replaces the window content with a vertical
 * LinearLayout holding a shared title bar. Every setContentView call is then routed into that
 * layout, beneath the title. onCreate builds the container and wires the back icon to
 * BackClickListener, so subclasses must call super.onCreate before setting their own content. It
 * also owns one lazily created LoadingDialog that fragments and callbacks show and hide around
 * network requests.
 */
package com.velletix.weike.organization.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velletix.weike.common.view.LoadingDialog;
import com.velletix.weikepro.R;

/**
 * 机构端Activity超类
 */
public class BaseOrganizationActivity extends FragmentActivity {

    private LinearLayout contentLayout;

    private TextView titleView;
    protected ImageView backButton;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContainer();
        initViews();
    }

    private void initContainer() {
        // Clearing android.R.id.content first means only this layout, and the views added through
        // the overrides below, remain on screen.
        ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
        decorView.removeAllViews();
        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        decorView.addView(contentLayout);

        // The title bar is inflated as the first child, so later content lands under it.
        LayoutInflater.from(this).inflate(R.layout.layout_developer_common_title, contentLayout, true);
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void setContentView(View view) {
        // Forces the supplied view to fill the container whatever layout params it carried.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        contentLayout.addView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater.from(this).inflate(layoutResID, contentLayout, true);
    }

    protected void setTitleText(String title) {
        // A null or empty title leaves the current title text unchanged.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public void showLoading(String requestID) {
        // One dialog instance is created on first use and reused; the isShowing check keeps
        // repeated calls from showing it again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }
}
