/*
 * Gives every developer screen a shared title bar with a back button, plus a loading dialog.
 * onCreate swaps the window content for a vertical LinearLayout holding the title layout. Both
 * setContentView overrides add the subclass layout into that container below the title. Subclasses
 * must therefore call setContentView only after super.onCreate, once the container exists.
 */
package com.velletix.weike.developer.base;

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
 * Note:
 * 此类为研发人员端 公共基类。
 * 所有研发人员端的界面，继承此类，题目，返回按钮在此类中实现
 * 子类继承后，调用setTitle 即可设置Activity的标题。
 */
public class BaseDeveloperActivity extends FragmentActivity {
    private TextView titleView;
    protected ImageView backButton;
    private LoadingDialog loadingDialog;
    private LinearLayout contentLayout;

    private void initRootLayout(){
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        // Clears anything already in the content frame so only the title and subclass content
        // remain.
        root.removeAllViews();
        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(contentLayout);
        LayoutInflater.from(this).inflate(R.layout.layout_developer_common_title,contentLayout,true);
    }

    private void initViews(){
        titleView = (TextView) findViewById(R.id.tv_title);
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(new BackClickListener(this));
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Empty or null titles are ignored, keeping the current text. Calls with a String argument
     * pick this overload over Activity.setTitle(CharSequence).
     */
    protected void setTitle(String title){
        if(!TextUtils.isEmpty(title))
            titleView.setText(title);
    }

    public void showLoading(String message) {
        // The dialog is created once and reused. The isShowing check keeps repeated calls from
        // showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, false);
        }
        if(!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRootLayout();
        initViews();
    }



    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater.from(this).inflate(layoutResID,contentLayout,true);
    }

    @Override
    public void setContentView(View view) {
        // Any layout params the view already had are replaced so it fills the container.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        contentLayout.addView(view);
    }
}
