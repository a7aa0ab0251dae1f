/*
 * Shows the lucky-draw tab inside AddSellHouseAdFragment by inflating a fixed layout, with no data
 * loading and no listeners.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velletix.weikepro.R;

/*********************************************************
 * 添加新房大转盘推广Fragment. <br/>
 *********************************************************/
public class AddLuckyDrawAdFragment extends Fragment {
    
    private View rootView;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // Every call inflates a new view and overwrites rootView.
         rootView = inflater.inflate(R.layout.fragment_lucky_draw, null);
        return rootView;
    }
}
