/*
 * Keeps the main screen's four tab indicators in step with the pager. Each selected page index
 * turns on exactly one tab flag through MainActivity.updateTabSelection, and scroll and selection
 * events are also logged.
 */
package com.velletix.weike.weikepro.login.activity;

import android.util.Log;

import com.velletix.weike.common.base.OnPageChangeListenerImpl;

class PageChangeListener extends OnPageChangeListenerImpl {

    final MainActivity activity;

    PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        super.onPageScrolled(arg0, arg1, arg2);
        Log.i("lcf", " arg0 arg0 = " + arg0);
    }

    @Override
    public void onPageSelected(int positions) {
        super.onPageSelected(positions);
        Log.i("lcf", " positions position = " + positions);
        // Pages 0 to 3 map to the flag in the same position; for example, page 2 gives (false,
        // false, true, false). Any other index leaves the tabs as they were.
        switch (positions) {
            case 0:
                activity.updateTabSelection(true, false, false, false);
                break;
            case 1:
                activity.updateTabSelection(false, true, false, false);
                break;
            case 2:
                activity.updateTabSelection(false, false, true, false);
                break;
            case 3:
                activity.updateTabSelection(false, false, false, true);
                break;
            default:
        }
    }

}
