/*
 * First registration step: the user enters an invite code, and a tap on the shared button checks
 * it on the server. The trimmed code goes to RegisterStepOneNextCallback, and the reply is parsed
 * as CommonData. The activity adds itself to AppManager's registerActivities in onCreate.
 */
package com.velletix.weike.weikepro.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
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

public class RegisterStepOneActivity extends BaseActivity implements OnClickListener {

    private EditText inviteCodeEditText ;

    private void initViews() {
        // The left title text uses the register string, and the shared edit layout is labelled and
        // hinted for an invite code.
        setLeftText(getString(R.string.register));
        setTitleBackground(R.drawable.icon_logo);
        ((TextView) findViewById(R.id.common_edit_title)).setText(getString(R.string.invite_code));
        inviteCodeEditText = (EditText) findViewById(R.id.common_edit);
        inviteCodeEditText.setHint(getString(R.string.please_fill_in_authentication_code));
    }

    private void bindListeners() {
        findViewById(R.id.common_btn).setOnClickListener(this);
    }

    /**
     * 检查是否为空
     */
    private boolean checkInputEmpty() {
        // Returns true for an empty code, which tells the caller to stop; input of only whitespace
        // counts as empty after trimming.
        String code = inviteCodeEditText.getText().toString().trim() ;
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(R.string.please_fill_in_authentication_code);
            return true;
        }
        return false;
    }

    private void checkInviteCode() {
        if (checkInputEmpty()) {
            return;
        }
        showLoading();
        // Reached only after checkInputEmpty has returned false, so the code is non-empty here; it
        // is also handed to the callback.
        final String code = inviteCodeEditText.getText().toString().trim();
        au params = new au();
        params.a("code", code);
        HttpHelper.requestWithModel(this, 2, "http://m.example/reseller/user/check-code", params,
                new RegisterStepOneNextCallback(this, code), CommonData.class);
    }

    @Override
    public void onClick(View view) {
		// Hides the keyboard on any click, including views other than the button.
		AppManager.hideSoftInput(this);
		switch (view.getId()) {
        case R.id.common_btn:
            checkInviteCode();
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_auth_code);
        // Joins registerActivities before initViews and bindListeners run.
        AppManager.getInstance().registerActivities.add(this);
        initViews();
        bindListeners();
    }
}
