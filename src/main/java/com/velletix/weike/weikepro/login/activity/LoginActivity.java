/*
 * Handles sign-in in three ways: a phone number and password typed into the form, credentials
 * passed in the launch intent, and a code from the launch intent sent to the cloud-sale endpoint.
 * onCreate starts the intent-driven requests first, then runs initViews, registerDestroyReceiver
 * and bindListeners. initViews must come before bindListeners because bindListeners uses
 * loginButton and passwordToggle. Both requests call showLoading and pass their reply to a
 * callback object built with this activity, so the outcome is handled outside this class.
 */
package com.velletix.weike.weikepro.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.a.a.a.au;
import com.velletix.sdk.openapi.YCJIntentDispatcher;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.JsonValidator;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.developer.activity.DevLoginActivity;
import com.velletix.weike.weikepro.login.model.AuthLoginData;
import com.velletix.weike.weikepro.login.model.LoginData;
import com.velletix.weike.weikepro.personalcenter.activity.UpdatePasswordActivity;
import com.velletix.weikepro.R;

public class LoginActivity extends BaseActivity implements OnClickListener {

    private EditText cellphoneEditText;
    EditText        passwordEditText;
    private Button          loginButton;
    private ToggleButton    passwordToggle;
    /**
     * Hold the last credentials sent or read; initViews fills them from the intent extras and the
     * login button overwrites them from the form.
     */
    private String           mobile;
    private String           password;
    /**
     * Created in registerDestroyReceiver and unregistered in onDestroy; unregistering a receiver
     * that was never registered throws IllegalArgumentException, so the two calls must stay
     * paired.
     */
    private LoginFinishReceiver destroyReceiver;
    private TextView        authLoginView;

    /**
     * Shows the loading state before the request starts. The number and password go into a fresh
     * au object for HttpHelper.requestWithModel, and the reply is parsed as LoginData for
     * LoginCallback.
     */
    private void login(String num, String password) {
        showLoading();
        au params = new au();
        params.a("mobile", num);
        params.a("password", password);
        HttpHelper.requestWithModel(this, 2, "https://m.example/reseller/user/login", params, new LoginCallback(this),
                LoginData.class);
    }

    @SuppressLint("NewApi")
	private void initViews() {
        setLeftText("返回");
        setTitleBackground(R.drawable.icon_logo);
        cellphoneEditText = (EditText) findViewById(R.id.cellphone_number_et);
        passwordEditText = (EditText) findViewById(R.id.password_et);
        loginButton = (Button) findViewById(R.id.common_btn);
        loginButton.setText(getString(R.string.login));
        passwordToggle = (ToggleButton) findViewById(R.id.password_tb);
        authLoginView = (TextView) findViewById(R.id.login_auth);
        authLoginView.setOnClickListener(this);
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        password = intent.getStringExtra("password");
        // Logs in automatically only when both extras are non-empty; a launch with just one of
        // them leaves the form for the user to fill in.
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(password)) {
            login(mobile, password);
        }
    }

    private void registerDestroyReceiver() {
        destroyReceiver = new LoginFinishReceiver(this);
        // Matches broadcasts whose action is exactly "destroy".
        IntentFilter intentFilter = new IntentFilter("destroy");
        registerReceiver(destroyReceiver, intentFilter);
    }

    /**
     * Sends the code together with a json_back value of 1; the reply is parsed as AuthLoginData
     * for LoginRoleCallback.
     */
    private void cloudSaleLogin(String code) {
        showLoading();
        au params = new au();
        params.a("json_back", 1);
        params.a("code", code);
        HttpHelper.requestWithModel(this, 1, "http://m.example/reseller/user/cloud-sale", params, new LoginRoleCallback(this),
                AuthLoginData.class);
    }

    private void bindListeners() {
        findViewById(R.id.forget_password_tv).setOnClickListener(this);
        findViewById(R.id.dev_login_tv).setOnClickListener(this);
        loginButton.setOnClickListener(this);
        passwordToggle.setOnCheckedChangeListener(new PasswordToggleListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.common_btn:
            AppManager.hideSoftInput(this);
            // Trimmed before validation, so leading or trailing spaces do not fail the phone
            // check.
            mobile = cellphoneEditText.getText().toString().trim();

            boolean phoneOk = JsonValidator.isPhoneNumber(mobile);
            if (!phoneOk) {
                ToastUtil.show(R.string.cellnumber_invalid);
                return;
            }

            // The password is checked only for emptiness after trimming. A phone failure returns
            // first, so at most one toast shows per tap.
            password = passwordEditText.getText().toString().trim();

            if (TextUtils.isEmpty(password)) {
                ToastUtil.show(R.string.password_empty);
                return;
            }

            login(mobile, password);

            break;
        // Back from the title bar opens WelActivity and finishes this screen so it is not left
        // beneath it.
        case R.id.ll_title_back:
            startActivity(new Intent(this, WelActivity.class));
            finish();
            break;

        case R.id.forget_password_tv:
            startActivity(new Intent(this, UpdatePasswordActivity.class));
            break;
        case R.id.dev_login_tv:
            startActivity(new Intent(this, DevLoginActivity.class));
            break;
        case R.id.login_auth:
            // The dispatcher is initialised on every tap, before the install check; if no client
            // is installed, a toast is shown and no auth request is sent.
            YCJIntentDispatcher.init(this,"YOUR_APP_ID");
            if (!YCJIntentDispatcher.isClientInstalled()) {
                ToastUtil.show("你还没安装云成交客户端");
                return;
            }
            YCJIntentDispatcher.sendAuthRequest();
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_login);

        // A non-empty code extra starts the cloud-sale login before initViews looks up the views.
        if (getIntent() != null) {
            String code = getIntent().getStringExtra("code");
            if (!TextUtils.isEmpty(code)) {
                cloudSaleLogin(code);
            }
        }
        initViews();
        registerDestroyReceiver();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(destroyReceiver);
        super.onDestroy();
    }

}
