/*
 * Feedback form: it shows the signed-in user's head picture and a display name taken from
 * WeiKeApplication.userInfo, and on a tap of the submit button reads the typed text. Empty text is
 * stopped locally with a hint toast and no request. Otherwise the trimmed text goes into params
 * under msg, together with fixed auth_client and api_version values, and is passed with the
 * feedback URL and a FeedbackResponseHandler holding this activity.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.a.ap;
import com.a.a.a.au;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weikepro.R;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {
    private Button submitButton;
    private ImageView headView;
    private TextView nameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedback);
        setTitle(getString(R.string.feedback));
        setLeftText(getString(R.string.back));
        initViews();
        bindListeners();
    }

    private void initViews(){
        headView = (ImageView) findViewById(R.id.feedback_user_head);
        submitButton = (Button) findViewById(R.id.common_btn);
        submitButton.setText("提交");
        nameView = (TextView)findViewById(R.id.feedback_user_name);

        // With no userInfo, the head and name views keep their layout defaults.
        if (WeiKeApplication.userInfo != null) {
            String path = WeiKeApplication.userInfo.getHead_pic();
            ImageLoader.getInstance().displayImage(path, headView, ImageOptions.CIRCLE_HEAD_OPTIONS);

            // The first non-empty of user name, note name and real name wins; e.g. an empty user
            // name with a note name set shows the note name. If all three are empty, the name view
            // is left unchanged.
            if (!TextUtils.isEmpty(WeiKeApplication.userInfo.getUser_name())) {
                nameView.setText(WeiKeApplication.userInfo.getUser_name());
            } else if (!TextUtils.isEmpty(WeiKeApplication.userInfo.getNote_name())) {
                nameView.setText(WeiKeApplication.userInfo.getNote_name());
            } else if (!TextUtils.isEmpty(WeiKeApplication.userInfo.getReal_name())) {
                nameView.setText(WeiKeApplication.userInfo.getReal_name());
            }
        }
    }

    private void bindListeners(){
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Hidden before validation, so the keyboard closes even when the input is rejected.
        AppManager.hideKeyboard(this);

        EditText editText = (EditText)findViewById(R.id.feedback_edit);
        // Trimmed, so input made only of spaces counts as empty and gets the hint toast.
        String feedbackMsg = editText.getText().toString().trim();
        if(TextUtils.isEmpty(feedbackMsg)){
            ToastUtil.show(getString(R.string.comments_hint));
        }else{
            // The loading indicator is shown only when a request is actually built.
            showLoading();
            com.a.a.a.a client = new com.a.a.a.a();
            client.a(new ap(WeiKeApplication.instance));
            au params = new au();
            params.a("auth_client","app");
            params.a("api_version", "v1");
            params.a("msg", feedbackMsg);
            client.c("http://m.shop.example/reseller/lottery/feedback",params,new FeedbackResponseHandler(this));
        }
    }
}
