/*
 * Tabbed screen that holds a QR code fragment and a poster fragment for one promotion, both built
 * from the id in the data extra. The QR code fragment is added first and recorded as current. The
 * radio group's listener receives this activity, and switchFragment tracks currentFragment so that
 * choosing the tab already shown does nothing.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.weikepro.promotion.fragment.PosterFragment;
import com.velletix.weike.weikepro.promotion.fragment.QRCodeFragment;
import com.velletix.weike.weikepro.promotion.model.PromotionData;
import com.velletix.weikepro.R;

public class SpreadTreasureActivity extends BaseActivity {
	private RadioGroup tabGroup;
	QRCodeFragment qrCodeFragment; // 二维码
	PosterFragment posterFragment; //海报
	private Fragment currentFragment;
	private PromotionData.Data.PromotinInfo promotionInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        AppManager.getInstance().activities.add(this);
		setContentView(R.layout.activity_spread_treasure);

		setTitle(getString(R.string.spread_tool));
		setLeftText("返回");

		promotionInfo = (PromotionData.Data.PromotinInfo) getIntent().getSerializableExtra("data");

		qrCodeFragment = new QRCodeFragment(String.valueOf(promotionInfo.getId()));
		// currentFragment is set before any transaction, so the first switch compares against the
		// fragment actually on screen.
		currentFragment = qrCodeFragment;
		posterFragment = new PosterFragment(String.valueOf(promotionInfo.getId()));

		tabGroup = (RadioGroup) findViewById(R.id.spread_rg);

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// The poster fragment is not added here; it enters the container only on its first switch.
		if (!qrCodeFragment.isAdded()) {
			transaction.add(R.id.spread_treasure_content, qrCodeFragment).commitAllowingStateLoss();
		}
		bindTabListener();
	}
	
	private void bindTabListener() {
		tabGroup.setOnCheckedChangeListener(new ShareTypeCheckListener(this));
	}

	/**
	 * Returns early when to is already current. Otherwise it hides from and then either adds to on
	 * its first showing or shows it again. The caller must pass the visible fragment as from,
	 * since only to is compared with currentFragment. Hiding rather than replacing keeps both
	 * fragments and their views alive. commitAllowingStateLoss lets the commit run even after the
	 * activity's state is saved, so the change may be lost on restore.
	 */
	public void switchFragment(Fragment from, Fragment to) {
		if (currentFragment != to) {
			currentFragment = to;
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			if (!to.isAdded()) { // 先判断是否被add过
				transaction.hide(from).add(R.id.spread_treasure_content, to).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
			} else {
				transaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
			}
		}
	}

	@Override
	protected void onDestroy() {
		AppManager.getInstance().activities.remove(this);
		super.onDestroy();
	}

}
