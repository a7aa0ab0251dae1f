/*
 * Builds a full-width popup holding a city list sized to its entries, which reports the tapped
 * city through CityListener and then closes. Row taps and background taps are handled by two
 * helper classes that reach back into this window's package-private adapter and listener fields.
 * The listener is supplied after construction through setOnCitySelectedListener.
 */
package com.velletix.weike.weikepro.advertisesm.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.weikepro.advertisesm.adapter.CityAdapter;
import com.velletix.weike.weikepro.advertisesm.model.CityInfo;
import com.velletix.weikepro.R;

import java.util.List;

public class CityPopupWindow extends PopupWindow {
    private View root; // 弹出窗口的根布局
    private ListView listView;
    CityAdapter adapter;
    CityListener listener;

    @SuppressLint("InflateParams")
    public CityPopupWindow(Context context, List<CityInfo> cities, String selectedCity) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.layout_select_city_po_window, null);

        listView = (ListView) root.findViewById(R.id.gv_city);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Height grows at 40dp per row below five cities, so three cities give 120dp. From five
        // cities upward it is fixed at 200dp and the list scrolls. Zero cities give a height of 0.
        if (cities.size() < 5) {
            params.height = AppManager.dip2px(context, 40.0F) * cities.size();
        } else {
            params.height = AppManager.dip2px(context, 200.0F);
        }

        // The adapter is created with the selected city so the current choice appears highlighted
        // when the popup opens.
        adapter = new CityAdapter(context, cities, selectedCity);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new CityItemClickListener(this));

        root.findViewById(R.id.view_bg).setOnClickListener(new CityDismissListener(this));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key and touch input while it is shown. ColorDrawable(0) is
        // a fully transparent background, so only the inflated layout is visible.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnCitySelectedListener(CityListener listener) {
        this.listener = listener;
    }
}
