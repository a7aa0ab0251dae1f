/*
 * Builds the ad market screen: an auto-scrolling banner, a paged ad list, and city, region and
 * sort pickers that filter the list. onCreateView inflates the layout, wires the views and
 * listeners in initViews, then starts the banner, city and list requests. BannerImageCallback
 * loads images into bannerImages, and CityListCallback fills the city and region collections in
 * WeiKeApplication that the pickers read. The region and sort listeners set selectedRegion or
 * orderField and call refreshLayout.refresh(), and loadData builds each request from those fields
 * plus page. The banner loop runs through handler and BannerHandler until onDestroyView clears it.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.view.PageIndicator;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.weikepro.advertisesm.adapter.AdvertiseViewPagerAdapter;
import com.velletix.weike.weikepro.advertisesm.adapter.AdvertisingAdapter;
import com.velletix.weike.weikepro.advertisesm.popup.CityPopupWindow;
import com.velletix.weike.weikepro.advertisesm.popup.RegionPopupWindow;
import com.velletix.weike.weikepro.advertisesm.popup.SortPopupWindow;
import com.velletix.weike.weikepro.advertisesm.model.AdvertisingSuperMarkerData;
import com.velletix.weike.weikepro.advertisesm.model.CityInfo;
import com.velletix.weike.weikepro.advertisesm.model.ExpandImageData;
import com.velletix.weike.weikepro.advertisesm.model.Region;
import com.velletix.weike.weikepro.advertisesm.model.SearchCityData;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 广告超市
 *
 */
public class AdvertisingSuperMarketFragment extends Fragment implements
		View.OnClickListener {

	private View rootView;
	ViewPager bannerPager;
	PageIndicator bannerIndicator;

	PullToRefreshLayout refreshLayout;
	AdvertisingAdapter shopAdapter;
	
	TextView cityText, regionText;
	
	private TextView allText;
	
	private List<CityInfo> cityList;
	private AdvertiseViewPagerAdapter bannerAdapter;
	/**
	 * The banner views in page order; BannerImageCallback later loads server images into these
	 * same views by index.
	 */
	List<ImageView> bannerImages;
	
	/**
	 * 请求页码
	 */
	int page;
	/**
	 * 当前选中的城市
	 */
	CityInfo selectedCity;
	/**
	 * 当前选中的区域
	 */
	Region selectedRegion;
	private List<Region> regionList = new ArrayList<Region>();
	
	/**
	 * The page the auto-scroll last moved to; BannerHandler advances it and wraps it within the
	 * five banner views.
	 */
	int bannerIndex = 0;
	Handler handler = new BannerHandler(this);
	/**
	 * 当前显示的城市
	 */
	String defaultCityLabel = "不限城市";
	
	/**
	 * 当前显示的分区
	 */
	String defaultRegionLabel = "不限区域";
	
	/**
	 * 排序字段
	 */
	String orderField = "";

    /**
     * 初始化控件
     */
    private void initViews() {
    	// 初始化banner
    	final ViewPager.LayoutParams params = new ViewPager.LayoutParams();
    	params.width = ViewPager.LayoutParams.MATCH_PARENT;
    	params.height = ViewPager.LayoutParams.MATCH_PARENT;
    	// Five entries, matching the % 5 in BannerHandler; banner2 and banner1 repeat at the end.
    	final int[] banners = {R.drawable.banner1, R.drawable.banner2, R.drawable.banner3, R.drawable.banner2, R.drawable.banner1};
    	bannerImages = new ArrayList<ImageView>();
    	for (int i = 0; i < banners.length; i++) {
    		ImageView imageView = new ImageView(getActivity());
    		imageView.setLayoutParams(params);
    		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    		imageView.setImageResource(banners[i]);
    		bannerImages.add(imageView);
    	}
    	bannerPager = (ViewPager) rootView.findViewById(R.id.supermarket_viewpager);
    	bannerAdapter = new AdvertiseViewPagerAdapter(bannerImages);
    	bannerPager.setAdapter(bannerAdapter);
    	bannerPager.addOnPageChangeListener(new BannerPageChangeListener(this));
    	
    	bannerIndicator = (PageIndicator) rootView.findViewById(R.id.page_indicator);
    	
    	// Starts the auto-scroll: after 2000 ms BannerHandler moves to the next page and posts
    	// itself again.
    	handler.sendEmptyMessageDelayed(0, 2000);
    	
    	refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.id_stickynavlayout_content);
    	shopAdapter = new AdvertisingAdapter(getActivity());
    	refreshLayout.setAdapter(shopAdapter);
    	refreshLayout.setOnRefreshListener(new SuperMarketRefreshListener(this));
    	refreshLayout.setOnLoadMoreListener(new SuperMarketLoadMoreListener(this));
    	refreshLayout.setOnItemClickListener(new SuperMarketItemClickListener(this));
    	
    	cityText = (TextView) rootView.findViewById(R.id.tv_city);
    	cityText.setOnClickListener(this);
    	
    	regionText = (TextView) rootView.findViewById(R.id.tv_region);
    	regionText.setOnClickListener(this);
    	
    	allText = (TextView) rootView.findViewById(R.id.tv_all);
    	allText.setOnClickListener(this);
    }

	private void loadBanners() {
		HttpHelper.requestWithModel(getActivity(), 1, "http://m.service.example/reseller/adv/expand-image", null,
				new BannerImageCallback(this), ExpandImageData.class);
	}
	
	/**
	 * 加载城市列表
	 */
	private void loadCities() {
		HttpHelper.requestWithModel(getActivity(), 1, "http://m.service.example/reseller/user/search-city", null,
				new CityListCallback(this), SearchCityData.class);
	}

    final void loadData() {
        au requestParams = new au();
		// The filters below are added only when set, so an unset city, region or sort order leaves
		// its key out of the request.
		requestParams.a("page", page); // 页码
		requestParams.a("type", "sale"); // 类型
		if(selectedCity != null){
			requestParams.a("city_code", selectedCity.getCode()); // 城市编码
		}
		if(selectedRegion != null){
			requestParams.a("district_code", selectedRegion.getRegion_id()); // 区域
		}
		if(!TextUtils.isEmpty(orderField)){
			requestParams.a("order_field", orderField); // 排序字段
		}
        HttpHelper.requestWithModel(getActivity(), 1, "http://m.service.example/reseller/adv/expand-index", requestParams,
                new AdvertisingSuperMarketLoadCallback(this), AdvertisingSuperMarkerData.class );
    }
	
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.tv_city:
			// 选择城市地区
			Set<CityInfo> cities = WeiKeApplication.cityRegionMap.keySet();
			cityList = new ArrayList<CityInfo>(cities);
			CityInfo defaultCity = new CityInfo();
			defaultCity.setCode("");
			defaultCity.setName("不限城市");
			cityList.add(0, defaultCity);
			CityPopupWindow cityPopup = new CityPopupWindow(getActivity(), cityList, defaultCityLabel);
			cityPopup.setOnCitySelectedListener(new CitySelectListener(this));
			cityPopup.showAsDropDown(cityText, 0, 2);
			break;
		case R.id.tv_region:
			// 选择区域地区
			// 选中了城市时只显示该城市的区域,否则显示全部区域
			if (selectedCity != null && !selectedCity.getName().equals("不限城市")) {
				regionList.clear();
				regionList.addAll(WeiKeApplication.cityRegionMap.get(selectedCity));
			}else{
				regionList.clear();
				regionList.addAll(WeiKeApplication.allRegions);
			}
			// The popup is skipped when there are no regions, for example before allRegions has
			// been filled.
			if(!regionList.isEmpty()){
				RegionPopupWindow regionPopup = new RegionPopupWindow(getActivity(), regionList, defaultRegionLabel);
				regionPopup.setOnRegionSelectedListener(new RegionSelectListener(this));
				regionPopup.showAsDropDown(regionText, 0, 2);
			}
			break;
		case R.id.tv_all:
			// 选择排序方式
			SortPopupWindow sortPopup = new SortPopupWindow(getActivity(), orderField);
			sortPopup.setOnSortListener(new OrderSelectListener(this));
			sortPopup.showAsDropDown(allText, 0, 2);
			break;
		default:
			break;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Unlike AdvertisingFragment, this fragment inflates the layout anew on every call, so the
		// views, the adapter and the banner loop all start fresh.
		rootView = inflater.inflate(R.layout.layout_advertising_supermarket, null);
		initViews();
        loadBanners();
        loadCities();
		// Must follow initViews, which creates refreshLayout and sets its listeners.
		refreshLayout.refresh();
		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Removes the pending banner messages so BannerHandler stops moving bannerPager once the
		// view is gone; a new view starts its own loop in initViews.
		handler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}

}
