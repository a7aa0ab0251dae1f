/*
 * Shows the ads of one ad type in a pull-to-refresh list and pages through them. onCreateView
 * reads advType from the arguments and inflates the layout only once, reusing it on later calls.
 * It then binds a new AdvertisingAdapter and the refresh, load-more and item-click listeners
 * before calling refreshLayout.refresh(). The listeners set or step page and call loadData, which
 * sends page and advType. AdvertisingDataCallback writes the reply into adapter2 and toggles
 * emptyLayout, and the helper classes reach page, refreshLayout, adapter2 and emptyLayout
 * directly.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.a.a.a.au;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.advertisesm.adapter.AdvertisingAdapter;
import com.velletix.weike.weikepro.advertisesm.model.AdvertisingSuperMarkerData;
import com.velletix.weikepro.R;

/**
 * The ad type comes in through the constructor, which also keeps it in the fragment's arguments:
 * a fragment the system makes again with the empty constructor reads it from there. The lint check
 * on fragment constructors is turned off.
 */
@SuppressLint("ValidFragment")
public class AdvertisingFragment extends Fragment {
    /**
     * Holds the inflated root layout; it is kept across onCreateView calls so the layout is
     * inflated only once.
     */
    private View adapter;
    PullToRefreshLayout refreshLayout;
    AdvertisingAdapter adapter2;
    /**
	 * 当前页码
	 */
	int page = 1;
	/**
	 * 广告位类型
	 */
	private String advType = "";
    /**
     * 无数据布局
     */
    RelativeLayout emptyLayout;

	public AdvertisingFragment() {
	}

	public AdvertisingFragment(String advType) {
		this.advType = advType;
		Bundle args = new Bundle();
		args.putString("adv_type", advType);
		setArguments(args);
	}
	
	private void initViews() {
        emptyLayout = (RelativeLayout) adapter.findViewById(R.id.advertising_no_data_layout);
		refreshLayout = (PullToRefreshLayout) adapter.findViewById(R.id.plv_advertising);
		refreshLayout.setOnRefreshListener(new AdvertisingRefreshListener(this));
		refreshLayout.setOnLoadMoreListener(new AdvertisingLoadMoreListener(this));
		
		adapter2 = new AdvertisingAdapter(getActivity());
		refreshLayout.setAdapter(adapter2);
	}
	
	private void initItemClick() {
		refreshLayout.setOnItemClickListener(new AdvertisingItemClickListener(this));
	}
	
    /**
     * 获取网络数据
     */
    final void loadData() {
        // page and advType are both added as strings; advType is the value that onCreateView read
        // from the arguments.
        au requestParams = new au();
        requestParams.a("page", "" + page);
        requestParams.a("adv_type", "" + advType);

        HttpHelper.requestWithModel(getActivity(), 1, "http://m.service.example/reseller/adv/expand-index", requestParams,
                new AdvertisingDataCallback(this), AdvertisingSuperMarkerData.class );
    }

	public AdvertisingAdapter getAdapter(){
		return adapter2;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		advType = getArguments().getString("adv_type");
		if (adapter == null) {
			adapter = inflater.inflate(R.layout.fragment_advertising, null);
		} else {
			// A reused root may still sit in the container from the previous view creation. It
			// must be detached first, because Android rejects adding a view that already has a
			// parent.
			ViewGroup parent = (ViewGroup) adapter.getParent();
			if (parent != null) {
				parent.removeView(adapter);
			}
		}
		initViews();
		initItemClick();
		refreshLayout.refresh();
		return adapter;
	}

}
