/*
 * Serves a fixed list of fragments as ViewPager pages. The page count is the list size, and page n
 * is the list's nth fragment.
 */
package com.velletix.weike.developer.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DevInfoAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public DevInfoAdapter(FragmentManager fm, List<Fragment> pages) {
        super(fm);
        fragments = pages;
        // A null list is swapped for an empty one, so getCount returns 0 instead of throwing.
        if (fragments == null) {
            fragments = new ArrayList<Fragment>();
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
