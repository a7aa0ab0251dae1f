/*
 * Screen whose onCreate only runs BaseActivity's setup and sets no content view. It publishes
 * EXTRA_TITLE and EXTRA_ID as the intent keys for its title and id.
 */
package com.velletix.weike.weikepro.box.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.velletix.weike.common.base.BaseActivity;

public class BoxDetailActivity extends BaseActivity {

	/**
	 * Public so that callers building an intent for this screen use the same key strings.
	 */
	public static final String EXTRA_TITLE = "KEY_TITLE";
	public static final String EXTRA_ID = "KEY_ID";

	private int position;

	private TextView priceView;
	private TextView nameView;
	private ImageView coverView;
	private TextView dateView;
	private TextView countView;
	private RatingBar ratingBar;

	private String title;

	private SparseArray<Class<?>> pageClasses;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
