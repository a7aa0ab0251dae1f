/*
 * Collects an invitation's content, subject, time and place and validates them. On preview, it
 * submits them to the invitation data-update endpoint together with magicbox_code and note from
 * the launching intent, handled by InvitationCreateCallback. openPreview starts
 * BoxInvitationSeeActivity with the trimmed values that validateInput stores, so it needs a
 * successful validateInput first. InvitationTextWatcher watches the content field, and the clear
 * icon empties it.
 */
package com.velletix.weike.weikepro.box.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.box.model.CreateInvitationData;
import com.velletix.weikepro.R;

/**
 * 魔盒-邀请函生成页面
 */
public class BoxInvitationActivity extends BaseActivity implements View.OnClickListener{
	public static final int REQUEST_CODE = 101;
	EditText contentInput;
	private EditText subjectInput;
	private EditText timeInput;
	private EditText addressInput;
	TextView limitedNumText;
	private ImageView clearButton;
	private Button previewButton;
	/**
	 * Package-visible; a null or empty id is left out of the update request.
	 */
	String id;
	private String contentText, subjectText, timeText, placeText;
	private String magicboxCode;
	private String note;
	int requestFlag;
	private String projectId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_box_invitation);
		magicboxCode = getIntent().getStringExtra("magicbox_code");
		note = getIntent().getStringExtra("note");
		initViews();
	}

	private void initViews() {
		setLeftText("返回");
		setTitle("邀请函");
		contentInput = (EditText) findViewById(R.id.et_content);
		subjectInput = (EditText) findViewById(R.id.et_activity_subject);
		timeInput = (EditText) findViewById(R.id.et_activity_time);
		addressInput = (EditText) findViewById(R.id.et_activity_address);
		limitedNumText = (TextView) findViewById(R.id.tv_limited_num);
		contentInput.addTextChangedListener(new InvitationTextWatcher(this));
		previewButton = (Button) findViewById(R.id.common_btn);
		previewButton.setText("预览");
		previewButton.setOnClickListener(this);
		clearButton = (ImageView) findViewById(R.id.iv_clear);
		clearButton.setOnClickListener(this);
	}

	/**
	 * Trims and stores all four fields, then checks them in the order content, subject, time,
	 * place. Only the first empty field is reported; e.g. with subject and time both empty, only
	 * the subject message shows and false is returned.
	 */
	private boolean validateInput() {
		boolean flag = false;
		contentText = contentInput.getText().toString().trim();
		subjectText = subjectInput.getText().toString().trim();
		timeText = timeInput.getText().toString().trim();
		placeText = addressInput.getText().toString().trim();
		if (TextUtils.isEmpty(contentText)) {
			ToastUtil.show("活动内容不能为空！");
		} else if (TextUtils.isEmpty(subjectText)) {
			ToastUtil.show("活动主题不能为空！");
		} else if (TextUtils.isEmpty(timeText)) {
			ToastUtil.show("活动时间不能为空！");
		} else if (TextUtils.isEmpty(placeText)) {
			ToastUtil.show("活动地点不能为空！");
		} else {
			flag = true;
		}
		return flag;
	}

	private void submitInvitation() {
		showLoading();
		au params = new au();
		params.a("magicbox_code", magicboxCode);
		params.a("note", note);
		if (!TextUtils.isEmpty(id)) {
			params.a("id", id);
		}
		// Untrimmed text is sent here, while the preview receives the trimmed copies stored by
		// validateInput.
		params.a("title", subjectInput.getText().toString());
		params.a("content", contentInput.getText().toString());
		params.a("activity_time", timeInput.getText().toString());
		params.a("address", addressInput.getText().toString());
		params.a("project_id", projectId);
		HttpHelper.requestWithModel(this, 2,
				"http://api.service.example/magicbox/manager/invitation/data-update", params, new InvitationCreateCallback(this),
				CreateInvitationData.class);
	}

	/**
	 * Forwards the stored, trimmed fields plus id, magicbox_code and note under plain string keys
	 * that BoxInvitationSeeActivity reads back.
	 */
	final void openPreview() {
		Intent intent = new Intent(this, BoxInvitationSeeActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("magicbox_code", magicboxCode);
		intent.putExtra("note", note);
		intent.putExtra("contentText", contentText);
		intent.putExtra("subjectText", subjectText);
		intent.putExtra("timeText", timeText);
		intent.putExtra("placeText", placeText);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_btn:
			// Nothing is sent unless every field is non-empty after trimming.
			if (validateInput()) {
				submitInvitation();
			}
			break;
		case R.id.iv_clear:
			contentInput.setText("");
			break;
		}
	}
}
