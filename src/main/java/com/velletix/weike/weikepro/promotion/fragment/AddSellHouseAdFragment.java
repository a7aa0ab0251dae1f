/*
 * Hosts three child tabs (new-house gift, building poster and lucky draw) in one frame and swaps
 * between them by hiding and showing. onCreateView reuses its root view, finds the radio group,
 * builds the children once and sets SellHouseTabCheckedListener on the group. switchFragment hides
 * one child and shows another. It tracks the visible child in currentFragment, so picking the same
 * tab again costs no transaction. The constructor's context and request code reach only the
 * new-house-gift child.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.velletix.weikepro.R;

/*********************************************************
 * 添加售房推广Fragment. <br/>
 *********************************************************/
@SuppressLint("ValidFragment")
public class AddSellHouseAdFragment extends Fragment {

    private View rootView;
    private Context context;
    private int adType;
    private AddNewHouseGiftAdFragment newHouseGiftFragment;
    private AddBuildingPosterAdFragment buildingPosterFragment;
    private AddLuckyDrawAdFragment luckyDrawFragment;
    private RadioGroup typeRadioGroup;
    private Fragment currentFragment;
    /**
     * Radio button ids, listed in the same order as the children that initFragments places in
     * fragments.
     */
    int[] radioButtonIds = {R.id.rb_new_house, R.id.rb_building_poster, R.id.rb_lucky_draw};
    Fragment[] fragments = new Fragment[3];
    Fragment lastFragment;

    /**
     * Used when the system makes the fragment again with a recreated AdvMaterialActivity, which
     * removes it before it builds its view.
     */
    public AddSellHouseAdFragment() {
    }

    public AddSellHouseAdFragment(Context context, int requestCode) {
        this.context = context;
        this.adType = requestCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept across view rebuilds. A kept view is first removed from its old
        // parent, because a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_add_sell_house_ad, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        initViews();
        initFragments();
        bindListeners();
        return rootView;
    }

    private void initViews() {
        typeRadioGroup = (RadioGroup) rootView.findViewById(R.id.rg_sell_house);
    }

    private void initFragments() {
        // This guard makes the children get created and added only once per fragment instance,
        // even when onCreateView runs again.
        if (newHouseGiftFragment != null) {
            return;
        }
        newHouseGiftFragment = new AddNewHouseGiftAdFragment(context, adType);
        buildingPosterFragment = new AddBuildingPosterAdFragment();
        luckyDrawFragment = new AddLuckyDrawAdFragment();
        fragments[0] = newHouseGiftFragment;
        fragments[1] = buildingPosterFragment;
        fragments[2] = luckyDrawFragment;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!newHouseGiftFragment.isAdded()) {
            // commitAllowingStateLoss lets the commit go through even after the state has been
            // saved. The cost is that this transaction may be lost when the state is restored.
            transaction.add(R.id.advertising_framelayout, newHouseGiftFragment).commitAllowingStateLoss();
        } else {
            transaction.show(newHouseGiftFragment).commitAllowingStateLoss();
        }
        // The new-house-gift child starts as both the last and the current tab.
        lastFragment = newHouseGiftFragment;
        currentFragment = newHouseGiftFragment;

    }

    private void bindListeners() {
        typeRadioGroup.setOnCheckedChangeListener(new SellHouseTabCheckedListener(this));
    }

    public void switchFragment(Fragment from, Fragment to) {
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // A child is added to the frame the first time it is shown and only shown after that,
            // so its view stays alive while it is hidden.
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.advertising_framelayout, to).commitAllowingStateLoss();
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

}
