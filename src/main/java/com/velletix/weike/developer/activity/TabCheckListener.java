/*
 * Links a RadioGroup tab bar to DevInfoActivity's viewPager. Checking dev_worktab_rbt shows page 0
 * and dev_per_rbt shows page 1; any other id is ignored.
 */
package com.velletix.weike.developer.activity;

import android.widget.RadioGroup;

import com.velletix.weikepro.R;

class TabCheckListener implements RadioGroup.OnCheckedChangeListener  {
    final DevInfoActivity activity;
    TabCheckListener(DevInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.dev_worktab_rbt:
                // Passing false switches pages without the ViewPager's scroll animation.
                activity.viewPager.setCurrentItem(0, false);
                break;
            case R.id.dev_per_rbt:
                activity.viewPager.setCurrentItem(1, false);
                break;
            default:
                break;
        }
    }
}
