/*
 * Lets a developer send a text feedback message. initRootLayout shows the developer's head image
 * and real name from WeiKeApplication.devInfo when present, and uses the shared common_btn as the
 * submit button. A click runs initViews, which validates the text and sends it with a
 * FeedBackCallback after showing loading.
 */
package com.velletix.weike.developer.activity;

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
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.developer.base.BaseDeveloperActivity;
import com.velletix.weikepro.R;

public class DevFeedBackActivity extends BaseDeveloperActivity implements
		View.OnClickListener {
	private EditText feedbackEdit;
	private Button submitButton;
	private TextView userNameText;
	private ImageView userHeadImage;

	private void initRootLayout() {
		setTitle(getString(R.string.feedback));
		userNameText = (TextView) findViewById(R.id.feedback_user_name);
		userHeadImage = (ImageView) findViewById(R.id.feedback_user_head);
		submitButton = (Button) findViewById(R.id.common_btn);
		feedbackEdit = (EditText) findViewById(R.id.feedback_edit);
		submitButton.setOnClickListener(this);
		submitButton.setText("提交");

		// The header is filled only when devInfo and its data both exist. Within that, the image
		// loads only for a non-empty URL, while the name is always set.
		if (WeiKeApplication.devInfo != null
				&& WeiKeApplication.devInfo.getData() != null) {
			String headPicUrl = WeiKeApplication.devInfo.getData().getHead_pic();// 获取头像
			if (!TextUtils.isEmpty(headPicUrl)) {
				ImageLoader.getInstance().displayImage(headPicUrl, userHeadImage,
						ImageOptions.DISPLAY_OPTIONS_HEAD);
			} 
			userNameText.setText(WeiKeApplication.devInfo.getData().getReal_name());
		}
	}

	/**
	 * Runs on submit. It hides the keyboard, trims the input and rejects it with a specific toast
	 * if it is empty or shorter than 20 characters. No request and no loading indicator appear for
	 * rejected text. For example, "  good app  " trims to 8 characters and is refused.
	 */
	private void initViews() {
		AppManager.hideKeyboard(this);
		String feedbackMsg = feedbackEdit.getText().toString().trim();
		if (TextUtils.isEmpty(feedbackMsg)) {
			ToastUtil.show("请填写反馈内容");
			return;
		}
		// length() counts UTF-16 units after trimming, so 20 Chinese characters are enough to
		// pass.
		if (feedbackMsg.length() < 20) {
			ToastUtil.show("反馈内容不能少于20个字,谢谢");
			return;
		}
		showLoading("");
		au params = new au();
		params.a("msg", feedbackMsg);
		HttpHelper.requestWithModel(this, 2,
				"http://api.example/reseller/cloud_sales/feedback", params, new FeedBackCallback(this),
				State.class);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_btn:
			initViews();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.layout_feedback);
		initRootLayout();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppManager.hideKeyboard(this);
	}

}
