/*
 * Maps the two tab radio buttons to pages 0 and 1 of OrgInfoActivity's pager, switching without
 * animation, and ignores any other checked id. The indexes must match the order of
 * OrgInfoActivity's fragment list.
 */
package com.velletix.weike.organization.activity;

import android.widget.RadioGroup;

import com.velletix.weikepro.R;

/**
 * @desc 机构Tab切换监听器
 */
class OrgInfoTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final OrgInfoActivity activity;

    OrgInfoTabCheckListener(OrgInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.dev_worktab_rbt:
                activity.viewPager.setCurrentItem(0, false);
                break;
            case R.id.dev_per_rbt:
                activity.viewPager.setCurrentItem(1, false);
                break;
        }
    }
}
