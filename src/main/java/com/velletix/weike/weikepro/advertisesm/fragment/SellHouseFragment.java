/*
 * Hosts three child tabs (new-house gifts, building posters and lucky draw) in one container,
 * switched by a RadioGroup. onCreateView inflates the root once and reuses it on later calls. It
 * finds the group, builds the tabs and adds the first one on the first call only, and sets a
 * TabCheckedListener. switchFragment hides one child and adds or shows another through the child
 * FragmentManager, recording the active one in currentFragment.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.velletix.weikepro.R;

/**
 * 卖房利器页面
 *
 */
public class SellHouseFragment extends Fragment {

	private View rootView;

	private RadioGroup tabGroup;

	private NewHouseGiftFragment newHouseFragment;

	private BuildingPosterFragment posterFragment;

	private LuckyDrawFragment luckyDrawFragment;

	/**
	 * 选项id
	 */
	int[] tabIds = new int[] { R.id.rb_new_house, R.id.rb_building_poster,
			R.id.rb_lucky_draw };
	/**
	 * 选项对应的fragment
	 */
	android.support.v4.app.Fragment[] fragments = new android.support.v4.app.Fragment[3];

	/**
	 * 当前选中的fragment
	 */
	private Fragment currentFragment;

	/**
	 * 正在显示的fragment
	 */
	Fragment shownFragment;

	private void findViews() {
		tabGroup = (RadioGroup) rootView.findViewById(R.id.rg_sell_house);
	}

	/**
	 * Builds the fragments on the first call only; later calls keep the existing ones. The first
	 * tab goes into the container and is recorded as both shown and current.
	 */
	private void initFragments() {
		if (newHouseFragment != null) {
			return;
		}
		newHouseFragment = new NewHouseGiftFragment();
		posterFragment = new BuildingPosterFragment();
		luckyDrawFragment = new LuckyDrawFragment();
		fragments[0] = newHouseFragment;
		fragments[1] = posterFragment;
		fragments[2] = luckyDrawFragment;
		FragmentTransaction transaction = getChildFragmentManager()
				.beginTransaction();
		if (!newHouseFragment.isAdded()) {
			transaction.add(R.id.advertising_framelayout, newHouseFragment)
					.commitAllowingStateLoss();
		} else {
			transaction.show(newHouseFragment).commitAllowingStateLoss();
		}
		shownFragment = newHouseFragment;
		currentFragment = newHouseFragment;
	}

	private void initListeners() {
		tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
	}
	
	public void switchFragment(
			android.support.v4.app.Fragment currentFragement,
			android.support.v4.app.Fragment newFragment) {
		// A switch to the tab that is already current does nothing, so it is not hidden. Example:
		// with new house current and posters asked for the first time, new house is hidden and
		// posters is added; the next time posters is asked for, it is only shown again.
		if (currentFragment != newFragment) {
			currentFragment = newFragment;
			FragmentTransaction transaction = getChildFragmentManager()
					.beginTransaction();
			if (!newFragment.isAdded()) { // 先判断是否被add过
				transaction.hide(currentFragement)
						.add(R.id.advertising_framelayout, newFragment).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个
			} else {
				transaction.hide(currentFragement).show(newFragment).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
			}

		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if(rootView==null){
			rootView = inflater.inflate(R.layout.fragment_sell_house, null);
		}else{
			// On later calls the kept root may still have a parent. It is detached so it can be
			// returned again, and initFragments then keeps the existing children.
			ViewGroup parent = (ViewGroup)rootView.getParent();
			if(parent!=null){
				parent.removeView(rootView);
			}
		}
		findViews();
		initFragments();
		initListeners();
		return rootView;
	}
}
