/*
 * Second registration screen, where the user enters a mobile number. A button click validates the
 * number, the server checks it, a dialog asks the user to confirm it, and confirming sends a
 * verification code. Each network call shows the loading indicator and its callback hides it. When
 * the code request succeeds, step three opens with the number and with the invite code this screen
 * was started with.
 */
package com.velletix.weike.weikepro.login.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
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

public class RegisterStepTwoActivity extends BaseActivity implements View.OnClickListener {

    private EditText phoneEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_verification);
        // Adding itself to AppManager's activities list lets the last registration step finish
        // this screen.
        AppManager.getInstance().activities.add(this);

        phoneEditText = (EditText) findViewById(R.id.common_edit);
        findViewById(R.id.common_btn).setOnClickListener(this);

        setLeftText(getString(R.string.register));
        setTitleBackground(R.drawable.icon_logo);
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().otherActivities.remove(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_btn:
                AppManager.hideKeyboard(this);
                // The text is trimmed before validation, so leading or trailing spaces do not make
                // an otherwise valid number fail.
                String phoneNumber = phoneEditText.getText().toString().trim();
                if (JsonValidator.isValidPhone(phoneNumber)) {
                    checkMobile(phoneNumber);
                } else {
                    ToastUtil.show(R.string.cellnumber_invalid);
                }
                break;
            default:
        }
    }

    /**
     * First of the two requests; its CheckMobileCallback calls showConfirmDialog on success.
     */
    private void checkMobile(String phoneNumber) {
        showLoading();
        au params = new au();
        params.a("mobile", phoneNumber);

        HttpHelper.requestWithModel(this, 2, "https://m.shop.example/reseller/user/check-mobile", params,
                new CheckMobileCallback(this, phoneNumber), CommonData.class);
    }

    /**
     * Builds a new dialog on each call. Both button listeners get the same dialog instance, so
     * either can close it, and the confirm button carries the number on to sendCode.
     */
    final void showConfirmDialog(String phoneNumber) {
        Dialog dialog = new Dialog(this, R.style.cart_dialog);
        dialog.setContentView(R.layout.layout_register_dialog);
        TextView numberView = (TextView) dialog.findViewById(R.id.register_dialog_phone_number);
        numberView.setText(phoneNumber);
        dialog.findViewById(R.id.register_dialog_cancel).setOnClickListener(new DialogCancelListener(this, dialog));
        dialog.findViewById(R.id.register_dialog_sure).setOnClickListener(new DialogSureListener(this, dialog, phoneNumber));
        dialog.show();
    }

    /**
     * Called from the dialog's confirm button after the dialog has been closed.
     */
    final void sendCode(String phoneNumber) {
        showLoading();
        au params = new au();
        params.a("mobile", phoneNumber);

        HttpHelper.requestWithModel(this, 2, "https://m.shop.example/send-code-msg", params,
                new RegisterStepTwoNextCallback(this, phoneNumber), CommonData.class);
    }

}
