/*
 * Shows the building poster tab of SellHouseFragment as a static layout, with no data loading and
 * no listeners; the view is inflated anew each time onCreateView runs.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velletix.weikepro.R;

/**
 * 楼盘海报的页面
 * 
 */
public class BuildingPosterFragment extends Fragment {

	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_building_poster, null);
		return rootView;
	}

}
