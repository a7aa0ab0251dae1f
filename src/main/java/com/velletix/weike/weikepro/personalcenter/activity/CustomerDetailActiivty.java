/*
 * Shows one customer's details and track list for the client id passed under CLIENT_ID_EXTRA.
 * onCreate builds the views before calling loadTrack, because CustomerTrackCallback writes into
 * nameView, phoneView, headView and adapter when the response arrives. The step extra, read in
 * initViews, stays in a package-visible field so the callback can pick which name to show.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.weikepro.personalcenter.adapter.CustomerTrackAdapter;
import com.velletix.weike.weikepro.personalcenter.model.CustomerTrackData;
import com.velletix.weikepro.R;

public class CustomerDetailActiivty extends BaseActivity{
    private String clientId;

    TextView nameView;
    TextView phoneView;
    ImageView headView;
    private ListView listView;
    CustomerTrackAdapter adapter;
    int step;

    public static final String CLIENT_ID_EXTRA = "client_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_detail);

        clientId = getIntent().getStringExtra(CLIENT_ID_EXTRA);

        initViews();
        loadTrack();
    }

    private void initViews(){
        // Defaults to 0 when the extra is missing; only the value 1 makes the callback show the
        // nickname.
        step = getIntent().getIntExtra("step",0);
        setLeftText(getString(R.string.back));
        setTitle("客户详情");

        headView = (ImageView)findViewById(R.id.iv_head);
        nameView = (TextView)findViewById(R.id.tv_name);
        phoneView = (TextView)findViewById(R.id.tv_phone);
        listView = (ListView)findViewById(R.id.lv_customer);

        adapter = new CustomerTrackAdapter(this);
        listView.setAdapter(adapter);
    }

    private void loadTrack(){
        // CustomerTrackCallback hides this indicator on both success and failure.
        showLoading();
        au params = new au();
        params.a("client_id", clientId);
        HttpHelper.requestWithModel(this, 1,
                "http://m.shop.example/reseller/commission/client-track", params, new CustomerTrackCallback(this),CustomerTrackData.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns HttpHelper's cache setting back on for this context once the screen is destroyed.
        HttpHelper.setCacheEnabled(this, true);
    }
}
