/*
 * Phone verification step. A tap on the prompt text asks the server to send a code to the phone
 * number from the launch intent, and the button checks the entered code against that number. Both
 * requests show loading and parse CommonData: the check passes the trimmed code to
 * RegisterStepThreeNextCallback, and the send reply goes to RegisterStepThreeCallback. The invite
 * code from the intent is kept in a package-private field but is not sent by either request here.
 */
package com.velletix.weike.weikepro.login.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.login.model.CommonData;
import com.velletix.weikepro.R;

public class RegisterStepThreeActivity extends BaseActivity implements OnClickListener {

    private EditText verificationCodeEditText ;
    private TextView countdownView;
    /**
     * Read from the "phoneNumber" and "inviteCode" extras in initViews; null when absent.
     */
    String phoneNumber ;
    String inviteCode ;

    private void initViews() {
        setLeftText(getString(R.string.register));
        setTitleBackground(R.drawable.icon_logo);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        inviteCode = getIntent().getStringExtra("inviteCode");
        ((TextView) findViewById(R.id.common_edit_title)).setText(getString(R.string.auth_code));

        countdownView = (TextView) findViewById(R.id.auth_code_countdown);
        // The prompt is coloured in two parts by character index. The string has 18 characters, so
        // indices 0 to 14 get the default text colour and the last 4 (14 to 18), the resend words,
        // get blue.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("接收信息大约需要60S   重新发送");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.default_text_color)), 0,
                "接收信息大约需要60S   重新发送".length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_color)),
                "接收信息大约需要60S   重新发送".length() - 4, "接收信息大约需要60S   重新发送".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        countdownView.setText(spannableStringBuilder);
        verificationCodeEditText = (EditText) findViewById(R.id.common_edit);
        verificationCodeEditText.setHint(getString(R.string.please_fill_in_verification_code));
    }

    private void bindListeners() {
        findViewById(R.id.common_btn).setOnClickListener(this);
        // The coloured prompt itself is clickable and starts a new code request.
        countdownView.setOnClickListener(this);
    }

    /**
     * Sends only the mobile number, and nothing here limits how often it runs.
     */
    private void sendVerificationCode() {
        showLoading();
        au params = new au();
        params.a("mobile", phoneNumber);
        HttpHelper.requestWithModel(this, 2,"http://m.example/send-code-msg", params,
                new RegisterStepThreeCallback(this), CommonData.class);
    }

    private void verifyCode() {
        String code = verificationCodeEditText.getText().toString().trim();
        // An empty code, including one of only whitespace, shows a toast and sends nothing.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(R.string.please_fill_in_code);
            return;
        }
        showLoading();
        au params = new au();
        params.a("mobile", phoneNumber);
        params.a("mobile_code", code);
        HttpHelper.requestWithModel(this, 2, "http://m.example/reseller/user/check-mobile-code", params,
                new RegisterStepThreeNextCallback(this, code), CommonData.class);
    }

    @Override
    public void onClick(View view) {
        AppManager.hideSoftInput(this);
        switch (view.getId()) {
        case R.id.common_btn:
            verifyCode();
            break;
        case R.id.auth_code_countdown:
            sendVerificationCode();
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_authcode);
        AppManager.getInstance().registerActivities.add(this);

        initViews();
        bindListeners();
    }

}
