/*
 * Feeds a ViewPager from a list of prebuilt ImageViews, one page per image, with each ImageView
 * serving as its own page.
 */
package com.velletix.weike.weikepro.advertisesm.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class AdvertiseViewPagerAdapter extends PagerAdapter {
	private List<ImageView> images;
	
	public AdvertiseViewPagerAdapter(List<ImageView> images) {
		this.images = images;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return images.size();
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The list entry itself is added to the container and returned, so each ImageView must not
		// already have a parent when its page is created.
		ImageView image = images.get(position);
		container.addView(image);
		return image;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison is enough because instantiateItem returns the view itself as the
		// page key.
		return view == object;
	}
}
