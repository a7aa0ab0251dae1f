/*
 * Keeps AdvMaterialActivity's tabs in step with its radio group: on each check change the matching
 * tab's underline turns red, the others take the line colour, and the fragment at the same index
 * is swapped in.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.velletix.weikepro.R;

class AdvMaterialTabListener implements RadioGroup.OnCheckedChangeListener {
	final AdvMaterialActivity activity;
	AdvMaterialTabListener(AdvMaterialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group,
			int checkedId) {
		// The fixed bound 3 needs tabIds, tabLines and fragments to hold at least three entries
		// each; an id that matches none greys every line and leaves the fragment as it is.
		for (int i = 0; i < 3; i++) {
			if (activity.tabIds[i] == checkedId) {
				activity.tabLines.get(i)
						.setBackgroundColor(
								activity
										.getResources()
										.getColor(
												R.color.red_color));
				Fragment fragment = activity.fragments[i];
				// shownFragment is passed as the one to hide and then updated, so the next switch
				// hides the fragment now on screen.
				activity.switchFragment(activity.shownFragment,
						fragment);
				activity.shownFragment = fragment;
			} else {
                activity.tabLines.get(i)
                        .setBackgroundColor(
                                activity
                                        .getResources()
                                        .getColor(
                                                R.color.line_color));
            }
		}

	}
}
