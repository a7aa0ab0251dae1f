/*
 * Lists the new-house gift ads in a pull-to-refresh view backed by HouseGiftAdapter. onCreateView
 * inflates the layout, sets the adapter and the refresh, load-more and item-click listeners in
 * initViews, then calls listView.refresh(). loadData asks for the current page with adv_type sale
 * and hands the reply to GiftListCallback. adapter, listView, emptyView and page are
 * package-visible so that other classes in the package can reach them.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.a.au;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.advertisesm.adapter.HouseGiftAdapter;
import com.velletix.weike.weikepro.advertisesm.model.AdvertisingSuperMarkerData;
import com.velletix.weikepro.R;

/**
 * 新房有礼页面
 *
 */
public class NewHouseGiftFragment extends Fragment {
	private View rootView;
	/**
	 * 无数据显示的view
	 */
	View emptyView;
	PullToRefreshLayout listView;
	/**
	 * 当前加载的广告数据
	 */
	HouseGiftAdapter adapter;
	/**
	 * 当前请求的页码
	 */
	int page;

    private void initViews() {
    	emptyView = rootView.findViewById(R.id.rl_none);
    	listView = (PullToRefreshLayout) rootView
				.findViewById(R.id.plv_gifts);
    	adapter = new HouseGiftAdapter(getActivity());
    	listView.setAdapter(adapter);
    	listView.setOnRefreshListener(new RefreshListener(this));
    	listView.setOnLoadMoreListener(new LoadMoreListener(this));
    	listView.setOnItemClickListener(new GiftItemClickListener(this));
	}
    
    final void loadData() {
        au requestParams = new au();
		// page is sent as a string, as in AdvertisingFragment, and adv_type is always sale.
		requestParams.a("page", page + ""); // 页码
		requestParams.a("adv_type", "sale"); // 类型

        HttpHelper.requestWithModel(getActivity(), 1, "http://m.service.example/reseller/adv/expand-index", requestParams,
                new GiftListCallback(this), AdvertisingSuperMarkerData.class );
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_new_house_gift, null);
		initViews();
    	// Must follow initViews, which creates listView.
    	listView.refresh();
		return rootView;
	}

}
