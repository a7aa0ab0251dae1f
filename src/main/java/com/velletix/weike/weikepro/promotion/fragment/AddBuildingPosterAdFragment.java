/*
 * Shows the building-poster tab inside AddSellHouseAdFragment by inflating a fixed layout. It
 * loads no data and wires no listeners.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velletix.weikepro.R;

/*********************************************************
 * 添加楼盘海报推广Fragment. <br/>
 *********************************************************/
public class AddBuildingPosterAdFragment extends Fragment {
    
    private View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // Each call inflates a fresh view and overwrites rootView, which no other code in this
         // class reads.
         rootView = inflater.inflate(R.layout.fragment_building_poster, null);
        return rootView;
    }
}
