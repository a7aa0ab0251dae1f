/*
 * Form for handing coupons to a newly added channel, with fields for shop name, principal name,
 * phone number and coupon batch. The intent supplies the inviter mobile, note and magicbox code. A
 * scan button in the title bar goes through BoxDistCardScanClickListener. A scan result fills the
 * batch field from its text and, when the text is a link to the service host, also sends a
 * permission request to that link. The submit button checks the fields in a fixed order, stopping
 * at the first failure with a toast, then posts everything to the add-ditch endpoint with
 * BoxDistCardAddCallback.
 */
package com.velletix.weike.weikepro.box.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.model.State;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.JsonValidator;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.developer.model.Permission;
import com.velletix.weikepro.R;

public class BoxDistCardActivity extends BaseActivity implements View.OnClickListener {

    private EditText shopNameInput;
    private EditText principalInput;
    private EditText phoneInput;
    private EditText batchInput;

    private String inviterMobile;
    private String note;
    private String magicboxCode;

    private void initViews() {
        setLeftText("返回");
        setTitle("派券给新增渠道");
        shopNameInput = (EditText) findViewById(R.id.coupons);
        principalInput = (EditText) findViewById(R.id.principal);
        phoneInput = (EditText) findViewById(R.id.dis_phone);
        batchInput = (EditText) findViewById(R.id.batch);
        findViewById(R.id.distcard_commit).setOnClickListener(this);
        inviterMobile = getIntent().getStringExtra("mobile");
        note = getIntent().getStringExtra("note");
        // Read under the key "magicboxCode", which is the key BoxDitchCardActivity uses when it
        // starts this screen.
        magicboxCode = getIntent().getStringExtra("magicboxCode");
        setRightImage(R.drawable.icon_sweep);
        setRightImageClickListener(new BoxDistCardScanClickListener(this));
    }

    /**
     * Sends the magicbox code and note to the given scanned URL; the reply is parsed as Permission
     * and handled by BoxDistCardPermissionCallback.
     */
    private void submitDitchRequest(String url) {
        showLoading();
        au params = new au();
        params.a("magicbox_code", magicboxCode);
        params.a("note", note);
        HttpHelper
                .requestWithModel(this, 1, url, params,
                        new BoxDistCardPermissionCallback(this), Permission.class);
    }

    /**
     * 统计姓名的长度
     *
     * @param content 需要检测的姓名
     * @return 返回姓名长度
     */
    public int countNameWidth(String content) {
        // Counts width per UTF-16 unit: 2 for a character in the CJK range 4E00 to 9FA5, 0 for an
        // ASCII digit and 1 for anything else. For example, two CJK characters give 4, "Tom" gives
        // 3 and "A1" gives 1.
        int count = 0;
        for (int i = 0; i < content.length(); i++) {
            String temp = content.substring(i, i + 1);
            if (temp.matches("[\u4E00-\u9FA5]")) {
                count = count + 2;
            } else if (temp.matches("[0-9]")) {
                count = count + 0;
            } else {
                count = count + 1;
            }
        }
        return count;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (resultCode == RESULT_OK) {
            // The scanner returns its text under the extra "codedContent".
            String contents = result.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(contents)) {
                // The batch is up to seven characters after the last '='. With no '=', lastIndexOf
                // returns -1 and the slice starts at index 0.
                int position = contents.lastIndexOf("=");
                // For "x?sn=1234567890" the last '=' is at index 4, so the slice covers indices 5
                // to 12 and gives "1234567". A shorter tail such as "x?sn=12" gives "12".
                String batch = contents.substring(position + 1, Math.min(position + 8, contents.length()));
                if (batch != null) {
                    batchInput.setText(batch);
                }
                // Only an http or https link to the service host is used as a request URL; any
                // other scanned text just fills the batch field.
                if (isServiceUrl(contents)) {
                    submitDitchRequest(contents);
                }
            }
        }
    }

    /**
     * Scheme and host are compared without regard to case. Text with no scheme yields a null
     * scheme, which fails both comparisons.
     */
    private static boolean isServiceUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && "m.service.example".equalsIgnoreCase(uri.getHost());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.distcard_commit:

                String shopName = shopNameInput.getText().toString().trim();
                String principalName = principalInput.getText().toString().trim();
                String phoneNum = phoneInput.getText().toString().trim();
                String batch = batchInput.getText().toString().trim();

                // Each check shows a toast and breaks out of the switch, so later checks and the
                // request run only when every earlier check has passed.
                if (TextUtils.isEmpty(shopName)) {
                    ToastUtil.show("请填写商家名称");
                    break;
                }
                if (TextUtils.isEmpty(principalName)) {
                    ToastUtil.show("请填写负责人姓名");
                    break;
                }
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtil.show("请填写商家手机号码");
                    break;
                }
                // Rejects names that contain any digit.
                if (principalName.matches("(?s).*[0-9].*")) {
                    ToastUtil.show("负责人姓名不能包含数字");
                    break;
                }
                // A width of 4 to 10 admits two to five CJK characters. Digits are already
                // rejected above, so any other character counts 1: "Lily" passes with 4 and "Al"
                // fails with 2.
                if (countNameWidth(principalName) < 4 || countNameWidth(principalName) > 10) {
                    ToastUtil.show("请填写2到5个中文");
                    break;
                }
                if (!JsonValidator.isValidMobile(phoneNum)) {
                    ToastUtil.show(R.string.cellnumber_invalid);
                    break;
                }
                if (TextUtils.isEmpty(batch)) {
                    ToastUtil.show("请填写消费券批次号");
                    break;
                }

                // The request carries both mobiles: the inviter from the intent and the invitee
                // typed into this form.
                au params = new au();
                params.a("note_name", shopName);
                params.a("reseller_name", principalName);
                params.a("sn", batch);
                params.a("inviter_mobile", inviterMobile);
                params.a("invitee_mobile", phoneNum);
                params.a("magicbox_code", magicboxCode);
                params.a("note", note);

                showLoading();
                HttpHelper
                        .requestWithModel(this, 2,
                                "http://m.service.example/magicbox/manager/ditchcard/data-add-ditch",
                                params, new BoxDistCardAddCallback(this), State.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_distcard);
        initViews();
    }
}
