/*
 * Shows the details of one channel an inviter handed coupons to, in address, principal, phone,
 * batch and batch-date views. The magicbox code, note, inviter mobile and invitee mobile come from
 * the intent. onCreate requests the detail endpoint right after the views are found, and
 * DitchCardDetailCallback receives the reply as DitchCardDetail.
 */
package com.velletix.weike.weikepro.box.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.weikepro.box.model.DitchCardDetail;
import com.velletix.weikepro.R;

public class BoxDitchCardDetailActivity extends BaseActivity {

    TextView addressView;
    TextView principalView;
    TextView phoneView;
    TextView batchView;
    TextView batchDateView;

    private String magicboxCode;
    private String note;
    private String mobile;
    private String inviteeMobile;

    private void initViews() {
        setLeftText("返回");
        setTitle("派券给新增渠道");
        addressView = (TextView) findViewById(R.id.tv_ditchcard_address);
        principalView = (TextView) findViewById(R.id.tv_ditchcard_principal);
        phoneView = (TextView) findViewById(R.id.tv_ditchcard_phone);
        batchView = (TextView) findViewById(R.id.tv_ditchcard_batch);
        batchDateView = (TextView) findViewById(R.id.tv_ditchcard_batch_date);
        magicboxCode = getIntent().getStringExtra("magicbox_code");
        note = getIntent().getStringExtra("note");
        mobile = getIntent().getStringExtra("mobile");
        // The invitee mobile is read under the camel-case key "inviteeMobile", unlike the
        // snake-case keys above it.
        inviteeMobile = getIntent().getStringExtra("inviteeMobile");
    }

    /**
     * Sends both the inviter and invitee mobiles together with the magicbox code and note; the
     * loading indicator is shown before the request is issued.
     */
    private void loadDetail() {
        au params = new au();
        params.a("inviter_mobile", mobile);
        params.a("invitee_mobile", inviteeMobile);
        params.a("note", note);
        params.a("magicbox_code", magicboxCode);
        showLoading();
        HttpHelper.requestWithModel(this, 2,
                "http://m.service.example/magicbox/manager/ditchcard/data-detail",
                params, new DitchCardDetailCallback(this), DitchCardDetail.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ditchcard_detail);
        initViews();
        loadDetail();
    }

}
