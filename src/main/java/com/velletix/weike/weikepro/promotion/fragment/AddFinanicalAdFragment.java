/*
 * Lists finance ads from the server page by page in a pull-to-refresh list, and lets the user send
 * the chosen one back to the hosting activity. onCreateView inflates the layout and hands off to
 * initViews, which attaches the adapter and listeners and then starts a refresh.
 * FinanicalRefreshListener and FinanicalLoadMoreListener set the shared page field and call
 * loadData. AddFinanicalAdSubmitListener reads the adapter's selection. These helpers reach page
 * and adapter through package access.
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
import com.velletix.weike.weikepro.promotion.adapter.AdvertisingAdapter;
import com.velletix.weikepro.R;

/*********************************************************
 * 添加金融推广Fragment. <br/>
 *********************************************************/
@SuppressLint("ValidFragment")
public class AddFinanicalAdFragment extends Fragment{
    
    private View rootView;
    private Button submitButton;
    RelativeLayout noDataLayout;
    PullToRefreshLayout refreshLayout;
    /**
     * Page number for the next request. It starts at 1, the refresh listener resets it to 1, and
     * load-more raises it by one.
     */
    int page = 1;
    AdvertisingAdapter adapter;
    
    /**
     * Used when the system makes the fragment again with a recreated AdvMaterialActivity, which
     * removes it before it builds its view.
     */
    public AddFinanicalAdFragment(){
    }

    /**
     * The adapter is built here rather than in onCreateView, so a rebuilt view reuses the same
     * adapter. requestCode goes only to the adapter.
     */
    public AddFinanicalAdFragment(Context ctx,int requestCode){
        adapter = new AdvertisingAdapter(ctx,requestCode);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         rootView = inflater.inflate(R.layout.fragment_add_finanical_ad, null);
         initViews();
        return rootView;
    }
    
    private void initViews(){
        noDataLayout = (RelativeLayout) rootView.findViewById(R.id.advertising_no_data_layout);
        submitButton = (Button) rootView.findViewById(R.id.bt_commit);
        submitButton.setOnClickListener(new AddFinanicalAdSubmitListener(this));
        
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.plv_advertising);
        refreshLayout.setOnRefreshListener(new FinanicalRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new FinanicalLoadMoreListener(this));
        refreshLayout.setAdapter(adapter);
        // Called last, once the adapter and both list listeners are attached.
        refreshLayout.refresh();
        
    }
    
    final void loadData() {
        au params = new au();
        // The page number is sent as decimal text, so page 2 becomes "2".
        params.a("page", page + "");
        params.a("adv_type","finance");
        HttpHelper.requestWithModel(getActivity(), 1, "http://m.app.example/reseller/adv/expand-index", params,
                new AddFinanicalAdCallback(this), AdvertisingSuperMarkerData.class);
    }
}
