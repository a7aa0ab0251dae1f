/*
 * Serves pages to a ViewPager from a list of fragments, with position i giving the i-th fragment.
 * The list is kept, not copied, so the caller's list decides the page count.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 主页面中的viewpager适配器
 * 
 */
public class MainActivityPageAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments;

	public MainActivityPageAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int arg0) {
		return fragments.get(arg0);
	}

}
