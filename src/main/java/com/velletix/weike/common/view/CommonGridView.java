package com.velletix.weike.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that takes the full height of all its rows instead of scrolling, so it can sit
 * inside a ScrollView.
 */
public class CommonGridView extends GridView {

	public CommonGridView(Context context) {
		super(context);
	}

	public CommonGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CommonGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
