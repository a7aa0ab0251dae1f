/*
 * Final registration screen. It collects a real name and a password typed twice, then submits them
 * with the phone number and invite code from the launch intent. validateInput stores the trimmed
 * inputs in fields that submitRegister reads, so it must run first; the reply is parsed as
 * CommonData and handled by RegisterFourCallback. The activity joins both AppManager lists in
 * onCreate and leaves both in onDestroy.
 */
package com.velletix.weike.weikepro.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.login.model.CommonData;
import com.velletix.weikepro.R;

public class RegisterStepFourActivity extends BaseActivity implements OnClickListener {

    private EditText nameEditText;
    private EditText passwordEditText;
    private EditText repasswordEditText;
    private Button registerButton;
    private String realName;
    /**
     * Package-private, as is phoneNumber; validateInput sets it and the request sends it.
     */
    String password;
    private String repassword;
    /**
     * Read from the "phonenumber" extra; null when that extra is absent.
     */
    String phoneNumber;
	private String inviteCode;

    /**
     * Checks the fields in this order: name, password, confirmation, then equality. The first
     * failure shows one toast and returns false. Each value is trimmed, so "abc " and " abc" count
     * as matching.
     */
    private boolean validateInput() {
        realName = nameEditText.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.show(R.string.please_fill_in_name);
            return false;
        }
        password = passwordEditText.getText().toString().trim();

        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(R.string.password_empty);
            return false;
        }
        repassword = repasswordEditText.getText().toString().trim();
        if (TextUtils.isEmpty(repassword)) {
            ToastUtil.show(R.string.please_refill_in_password);
            return false;
        }
        // check two passwords match
        if (!password.equals(repassword)) {
            ToastUtil.show(R.string.enter_the_password_twice_inconsistent);
            return false;
        }
        return true;
    }

    /**
     * Nothing is sent and no loading state is shown when validation fails.
     */
    private void submitRegister() {
        boolean result = validateInput();
        if (result) {
            showLoading();
            au params = new au();
            params.a("mobile", phoneNumber);
            params.a("code", inviteCode);
            params.a("real_name", realName);
            params.a("password", password);
            // Both the password and its confirmation are sent, even though they were already found
            // equal.
            params.a("repassword", repassword);
            HttpHelper.requestWithModel(this, 2, "https://m.example/reseller/user/register", params, new RegisterFourCallback(this),
                    CommonData.class);
        }
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden on every click, before the view id is checked.
        AppManager.hideSoftInput(this);
        switch (view.getId()) {
        case R.id.common_btn:
            submitRegister();
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register);
        AppManager.getInstance().activities.add(this);
        phoneNumber = getIntent().getStringExtra("phonenumber");
        inviteCode = getIntent().getStringExtra("inviteCode");
        setLeftText(getString(R.string.back));
        setTitleBackground(R.drawable.icon_logo);
        ((TextView) findViewById(R.id.common_edit_title)).setText(getString(R.string.register_name));
        registerButton = (Button) findViewById(R.id.common_btn);
        registerButton.setText(getString(R.string.sure));
        registerButton.setOnClickListener(this);

        nameEditText = (EditText) findViewById(R.id.common_edit);
        nameEditText.setHint("请输入姓名");

        passwordEditText = (EditText) findViewById(R.id.register_password);
        repasswordEditText = (EditText) findViewById(R.id.register_repassword);
        
        // Also joins registerActivities; onDestroy removes it from that list as well as from
        // activities.
        AppManager.getInstance().registerActivities.add(this);
        
    }

    @Override
    protected void onDestroy() {
    	AppManager.getInstance().activities.remove(this);
    	AppManager.getInstance().registerActivities.remove(this);
        super.onDestroy();
    }

}
