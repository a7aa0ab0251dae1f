/*
 * Lets an organisation user write and submit a feedback message. initContainer shows the user's
 * head picture and name from WeiKeApplication.orgInfo when that is loaded, and wires the shared
 * submit button to onClick. The button runs initViews, which checks the text and, if it passes,
 * sends it with OrgFeedBackCallback handling the result.
 */
package com.velletix.weike.organization.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.a.au;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.model.State;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.organization.base.BaseOrganizationActivity;
import com.velletix.weikepro.R;

/**
 * @desc 机构，经纪人提交反馈意见界面
 */
public class OrgFeedBackActivity extends BaseOrganizationActivity
implements View.OnClickListener {

    private TextView userNameView;
    private ImageView userHeadView;
    private Button submitButton;
    private EditText feedbackEdit;

    private void initContainer() {

        setTitleText(getString(R.string.feedback));

        userNameView = (TextView) findViewById(R.id.feedback_user_name);
        userHeadView = (ImageView) findViewById(R.id.feedback_user_head);
        submitButton = (Button) findViewById(R.id.common_btn);
        feedbackEdit = (EditText) findViewById(R.id.feedback_edit);

        submitButton.setOnClickListener(this);
        submitButton.setText("提交");

        // orgInfo or its data can be null, and in that case the header stays blank. An empty
        // picture URL is skipped, but the name is still set.
        if (WeiKeApplication.orgInfo != null && WeiKeApplication.orgInfo.getData() != null) {
            String headUrl = WeiKeApplication.orgInfo.getData().getHead_pic();
            if (!TextUtils.isEmpty(headUrl)) {
                ImageLoader.getInstance().displayImage(headUrl, userHeadView,
                        ImageOptions.CIRCLE_HEAD_OPTIONS);
            }

            userNameView.setText(WeiKeApplication.orgInfo.getData().getReal_name());
        }
    }

    private void initViews() {
        // Trimming first means a message of only spaces counts as empty, and leading or trailing
        // spaces don't count toward the length.
        String feedback = feedbackEdit.getText().toString().trim();

        if (TextUtils.isEmpty(feedback)) {
            ToastUtil.show("请填写反馈内容");
            return;
        } else if (feedback.length() < 20) {
            ToastUtil.show("反馈内容不能少于20个字,谢谢");
            return;
        }

        showLoading("");

        au params = new au();
        params.a("msg", feedback);

        HttpHelper.requestWithModel(this, 2, "http://m.server.example/reseller/cloud_sales/feedback", params,
                new OrgFeedBackCallback(this), State.class);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.common_btn:
                initViews();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_feedback);

        initContainer();
    }

}
