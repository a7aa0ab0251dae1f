/*
 * Lists group-pay ads page by page in a pull-to-refresh list, for the user to pick one and confirm
 * it. initViews connects WeiTuanConfirmClickListener to the submit button and
 * WeiTuanRefreshListener and WeiTuanLoadMoreListener to the list, attaches the adapter, and starts
 * a refresh. These helpers reach the page field and the adapter through package access and call
 * loadData. The server's reply goes to WeiTuanDataCallback.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.a.a.a.au;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.advertisesm.model.AdvertisingSuperMarkerData;
import com.velletix.weike.weikepro.promotion.adapter.WeituanAdvertisingAdapter;
import com.velletix.weikepro.R;

/*********************************************************
 * 添加微团推广Fragment. <br/>
 *********************************************************/
@SuppressLint("ValidFragment")
public class AddWeiTuanAdFragment extends Fragment {
    
    private View rootView;
    private Button submitButton;
    RelativeLayout noDataLayout;
    PullToRefreshLayout refreshLayout;
    /**
     * Page number that loadData sends. It starts at 1 for the first request.
     */
    int page = 1;
    WeituanAdvertisingAdapter adapter;
    
    /**
     * Used when the system makes the fragment again with a recreated AdvMaterialActivity, which
     * removes it before it builds its view.
     */
    public AddWeiTuanAdFragment() {
    }

    /**
     * The adapter is created with the fragment rather than with its view, so a rebuilt view gets
     * the same adapter. requestCode is passed only to the adapter.
     */
    public AddWeiTuanAdFragment(Context ctx,int requestCode) {
        adapter = new WeituanAdvertisingAdapter(ctx,requestCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         rootView = inflater.inflate(R.layout.fragment_add_weituan_ad, null);
         initViews();
        return rootView;
    }
    
    private void initViews(){
        noDataLayout = (RelativeLayout) rootView.findViewById(R.id.advertising_no_data_layout);
        submitButton = (Button) rootView.findViewById(R.id.bt_commit);
        submitButton.setOnClickListener(new WeiTuanConfirmClickListener(this));
        
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.plv_advertising);
        refreshLayout.setOnRefreshListener(new WeiTuanRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new WeiTuanLoadMoreListener(this));
        refreshLayout.setAdapter(adapter);
        // Started last, once the adapter and both list listeners are in place.
        refreshLayout.refresh();
    }

    final void loadData() {
        au params = new au();
        params.a("page", page + "");
        // group_pay selects this tab's ad type. The page goes out as decimal text, so 1 becomes
        // "1".
        params.a("adv_type", "group_pay");
        HttpHelper.requestWithModel(getActivity(), 1, "http://m.app.example/reseller/adv/expand-index", params,new WeiTuanDataCallback(this),
                AdvertisingSuperMarkerData.class);
    }

}
