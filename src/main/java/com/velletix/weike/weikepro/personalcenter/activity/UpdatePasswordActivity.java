/*
 * Password reset by mobile code: the user requests a verification code for a mobile number, then
 * submits the number, the code and the new password twice. onClick routes the code link to
 * sendCode plus a countdown, guarded by the counting flag, and routes the confirm button to
 * submit. validateInput checks the fields in order and leaves their trimmed values in fields that
 * submit then sends, so it must run first. Responses go to SendCodeCallback and
 * PasswordChangeCallback, both parsed as CommonData.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.JsonValidator;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.weikepro.login.model.CommonData;
import com.velletix.weikepro.R;

/**
 * 修改密码
 */
public class UpdatePasswordActivity extends BaseActivity implements View.OnClickListener{
    private EditText mobileInput, passwordInput, repasswordInput, codeInput;
    /**
     * Package-visible so the callback and countdown classes in this package can reach the code
     * link and the button.
     */
    TextView getCodesView;
    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_update_password);
        initViews();
    }

    private void initViews() {
        setLeftText(getString(R.string.back));
        setTitle(getString(R.string.update_passwod));
        mobileInput = (EditText) findViewById(R.id.common_edit);
        codeInput = (EditText) findViewById(R.id.codes_edit);
        getCodesView = (TextView) findViewById(R.id.get_codes);
        passwordInput = (EditText) findViewById(R.id.password_edit);
        repasswordInput = (EditText) findViewById(R.id.repassword_edit);
        submitButton = (Button) findViewById(R.id.common_btn);
        submitButton.setText(getString(R.string.sure));

        getCodesView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    private void sendCode(){
        showLoading();
        au params=new au();
        // Reads the field again instead of a stored value; onClick has already checked it is a
        // valid mobile.
        params.a("mobile", mobileInput.getText().toString().trim());
        HttpHelper.requestWithModel(this, 2,
                "https://m.shop.example/send-code-msg",params, new SendCodeCallback(this), CommonData.class);
    }

    /**
     * Set only up to the first failing check, so submit reads them only after validateInput
     * returns true.
     */
    private String mobile, password, repassword, code;

    /**
     * Checks the mobile format, then that code, password and repeated password are non-empty, then
     * that the two passwords match; the first failure shows its toast and returns false. E.g.
     * password "abc" with repeat "abd" passes the empty checks and stops at the mismatch toast.
     */
    private boolean validateInput() {
        mobile = mobileInput.getText().toString().trim();
        if (!JsonValidator.isMobile(mobile)) {
            ToastUtil.show(R.string.cellnumber_invalid);
        } else {
            code = codeInput.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.show(R.string.please_fill_in_code);
            } else {
                password = passwordInput.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.show(R.string.password_empty);
                } else {
                    repassword = repasswordInput.getText().toString().trim();
                    if (TextUtils.isEmpty(repassword)) {
                        ToastUtil.show(R.string.please_refill_in_password);
                    } else {
                        if (!password.equals(repassword)) {
                            ToastUtil.show(R.string.enter_the_password_twice_inconsistent);
                        } else {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private void submit() {
        if (validateInput()) {
            showLoading();
            au params = new au();
            params.a("mobile", mobile);
            params.a("mobile_code", code);
            params.a("password", password);
            params.a("repassword", repassword);
            HttpHelper.requestWithModel(this, 2, "https://m.shop.example/reseller/user/forget", params,
                    new PasswordChangeCallback(this), CommonData.class);
        }
    }

    Handler handler = new CountdownHandler(this);
    /**
     * Set true when a countdown starts; while it is true, taps on get_codes send no code.
     */
    boolean counting;

    /**
     * 启动倒计时
     */
    private void startCountdown() {
        counting = true;
        // The countdown runs on its own thread, given this activity, so the UI thread is not held
        // up.
        new Thread(new CountdownTask(this)).start();
    }

    @Override
    public void onClick(View v) {
        // Hidden before either button's work, so the keyboard closes even when input is rejected.
        AppManager.hideKeyboard(this);
        switch (v.getId()){
            case R.id.get_codes:
                // Empty and malformed numbers get separate toasts, and neither starts a request or
                // a countdown.
                if(TextUtils.isEmpty(mobileInput.getText().toString().trim())){
                    ToastUtil.show("请先填写手机号码");
                }else if(!JsonValidator.isMobile(mobileInput.getText().toString().trim())){
                    ToastUtil.show("手机号码格式不正确");
                }else{
                    if (!counting) {
                        sendCode();
                        // The request is issued first and counting is set right after, blocking
                        // further sends until it is cleared.
                        startCountdown();
                    }
                }
                break;
            case R.id.common_btn:
                submit();
                break;
        }
    }
}
