package com.velletix.weike.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager the Smooth* helpers name; it is the same pager as ViewPager.
 */
public class SmoothViewPager extends ViewPager {

	public SmoothViewPager(Context context) {
		super(context);
	}

	public SmoothViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
