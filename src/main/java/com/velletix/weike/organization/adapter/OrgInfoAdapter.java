/*
 * Pages through the list of fragments given at construction. A null list becomes an empty one, so
 * getCount returns 0 instead of failing. The adapter keeps the caller's list itself, so changes
 * the caller makes to that list show up here.
 */
package com.velletix.weike.organization.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrgInfoAdapter extends FragmentPagerAdapter {
	private List<Fragment> fragments;

	public OrgInfoAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
		if (this.fragments == null) {
			this.fragments = new ArrayList<Fragment>();
		}
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

}
