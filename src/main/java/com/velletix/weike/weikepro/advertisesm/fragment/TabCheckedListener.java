/*
 * Shows the SellHouseFragment child whose index matches the checked radio id among the first three
 * tabIds entries; an unmatched id changes nothing.
 */
package com.velletix.weike.weikepro.advertisesm.fragment;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener{

    final SellHouseFragment fragment;

    TabCheckedListener(SellHouseFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {

        for (int i = 0;i < 3;i++){
            if (fragment.tabIds[i] == checkId){
                Fragment f = fragment.fragments[i];
                fragment.switchFragment(fragment.shownFragment,f);
                // This is recorded after the switch, so the next change hides this fragment.
                fragment.shownFragment = f;
            }
        }
    }
}
