/*
 * Logs a developer in with a phone number, password and organization code. initViews binds the
 * inputs, uses the shared common_btn as the login button, and adds a toggle that shows or masks
 * the password. onClick validates the three inputs in order. Once all pass, it shows loading and
 * sends them with a LoginCallback that receives the LoginData result.
 */
package com.velletix.weike.developer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.JsonValidator;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.developer.model.LoginData;
import com.velletix.weikepro.R;

//开发者登陆
public class DevLoginActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Package-private, unlike the other inputs, so other classes in this package can read it.
	 */
	EditText phoneEdit;
	private EditText passwordEdit;
	private EditText orgCodeEdit;
	private ToggleButton passwordToggle;
	private Button loginButton;

	private void initViews() {
		setLeftText(getString(R.string.back));
		setTitleBackground(R.drawable.icon_logo);
		phoneEdit = (EditText) findViewById(R.id.develpoer_cellphone_number_et);
		passwordEdit = (EditText) findViewById(R.id.develpoer_password_et);
		orgCodeEdit = (EditText) findViewById(R.id.organization_code_et);
		passwordToggle = (ToggleButton) findViewById(R.id.develpoer_password_tb);
		loginButton = (Button) findViewById(R.id.common_btn);

		loginButton.setOnClickListener(this);
		loginButton.setText(getString(R.string.login));
		// Checked shows the password as plain text; unchecked masks it.
		passwordToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				} else {
					passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
				// Moves the cursor back to the end of the text after the transformation method
				// changes.
				passwordEdit.setSelection(passwordEdit.getText().length());
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_btn:
			// Validation stops at the first failing field and shows that field's toast. The phone
			// must pass JsonValidator.isValidPhone, then the password and organization code must
			// be non-empty after trimming.
			AppManager.hideKeyboard(this);
			String phoneString = phoneEdit.getText().toString().trim();
			if (!JsonValidator.isValidPhone(phoneString)) {
				ToastUtil.show(R.string.cellnumber_invalid);
				return;
			}
			// The password is trimmed, so leading and trailing spaces are never sent.
			String pwdString = passwordEdit.getText().toString().trim();
			if (TextUtils.isEmpty(pwdString)) {
				ToastUtil.show(R.string.password_empty);
				return;
			}
			String codeString = orgCodeEdit.getText().toString().trim();
			if (TextUtils.isEmpty(codeString)) {
				ToastUtil.show(R.string.organization_code_no_empty);
				return;
			}
			au params = new au();
			params.a("mobile", phoneString);
			params.a("password", pwdString);
			params.a("co_code", codeString);
			// Loading is shown only after all three checks pass.
			showLoading();
			HttpHelper.requestWithModel(this, 2,
					"https://api.example/cloud_sales/login-weike", params, new LoginCallback(this),
					LoginData.class);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_developer_login);
		initViews();
	}

}
