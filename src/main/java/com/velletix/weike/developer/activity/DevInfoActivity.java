/*
 * Hosts the developer home screen, a CustomViewPager with the work tab fragment at index 0 and the
 * personal settings fragment at index 1. A RadioGroup switches between them through
 * TabCheckListener. The settings fragment reports a selection via onProjectSelected, which checks
 * the work tab button and hands the value to the work fragment. The back key moves the task to the
 * background instead of finishing.
 */
package com.velletix.weike.developer.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velletix.weike.common.view.CustomViewPager;
import com.velletix.weike.developer.adapter.DevInfoAdapter;
import com.velletix.weike.developer.base.BaseDeveloperActivity;
import com.velletix.weike.developer.fragment.DevPerSetFragment;
import com.velletix.weike.developer.fragment.DevWorkTabFragment;
import com.velletix.weike.developer.fragment.ProjectSelectListener;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class DevInfoActivity extends BaseDeveloperActivity implements
		ProjectSelectListener {
	private RadioGroup tabGroup;
	private RadioButton workTabButton;
	
	/**
	 * 当前页的fragment;
	 */
	private List<Fragment> fragments = new ArrayList<Fragment>();
	public DevWorkTabFragment workTabFragment;
	public DevPerSetFragment perSetFragment;

	/**
	 * viewpager相关内容
	 */
	CustomViewPager viewPager;
	private DevInfoAdapter pagerAdapter;

	private void initRootLayout() {
		// The back button is hidden on this top-level screen.
		backButton.setVisibility(View.GONE);
		setTitle("云渠道系统");
		viewPager = (CustomViewPager) findViewById(R.id.dev_viewpager);
		viewPager.setPageTransformer(false, null);
		workTabFragment = new DevWorkTabFragment();
		perSetFragment = new DevPerSetFragment();
		// Registers this activity to receive the settings fragment's selection through
		// onProjectSelected.
		perSetFragment.setListener(this);

		fragments.add(workTabFragment);
		fragments.add(perSetFragment);
		pagerAdapter = new DevInfoAdapter(getSupportFragmentManager(), fragments);
		// Paging is disabled on the pager, leaving page changes to code such as setCurrentItem.
		viewPager.setPagingEnabled(false);
		viewPager.setAdapter(pagerAdapter);

		tabGroup = (RadioGroup) findViewById(R.id.dev_rg);
		workTabButton = (RadioButton) findViewById(R.id.dev_worktab_rbt);
		tabGroup.setOnCheckedChangeListener(
				new TabCheckListener(this));
	}

	/**
	 * The tab argument is unused; the method always jumps to page 0 without animation.
	 */
	public void resetToFirstPage(String tab) {
		viewPager.setCurrentItem(0, false);
	}

	@Override
	public void onProjectSelected(String month) {
		// The value is passed unchanged to the work fragment's loadMonth, after the work tab
		// button is checked so the tab bar shows that tab.
		workTabButton.setChecked(true);
		workTabFragment.loadMonth(month);
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_developer_info);
		initRootLayout();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 返回键时把应用退到后台
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// moveTaskToBack keeps the activity alive in the background. Returning true consumes
			// the key, so the default back handling does not run.
			moveTaskToBack(true);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
