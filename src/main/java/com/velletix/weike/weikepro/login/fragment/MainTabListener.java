/*
 * Reacts to tab changes in MainFragment's radio group by checking only the button whose id
 * matches, unchecking the rest, and asking MainFragment to swap to the page at the same index.
 */
package com.velletix.weike.weikepro.login.fragment;

import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class MainTabListener implements RadioGroup.OnCheckedChangeListener {

    final MainFragment mainFragment;

    MainTabListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int tabCount = mainFragment.tabIds.length;
        for (int i = 0; i < tabCount; i++) {
            RadioButton button = mainFragment.tabButtons[i];
            // Only the matching index switches pages; visibleFragment is updated after
            // switchFragment, so the next tab change hides this page.
            if (checkedId == mainFragment.tabIds[i]) {
                button.setChecked(true);
                Fragment fragment = mainFragment.tabFragments[i];
                mainFragment.switchFragment(mainFragment.visibleFragment,fragment);
                mainFragment.visibleFragment = fragment;
            } else {
                button.setChecked(false);
            }
        }
    }
}
