/*
 * Shows the lucky draw tab of SellHouseFragment as a static layout, with nothing loaded and no
 * listeners; each onCreateView call inflates it again.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velletix.weikepro.R;

/**
 * 幸运抽奖的页面
 * 
 */
public class LuckyDrawFragment extends Fragment {

	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_lucky_draw, null);
		return rootView;
	}

}
