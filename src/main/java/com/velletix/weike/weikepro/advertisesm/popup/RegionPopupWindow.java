/*
 * Builds a full-width popup listing regions, sized to the number of entries, which reports the
 * tapped region through RegionListener and then closes. The helper listeners for row taps and
 * background taps use this window's package-private adapter and listener fields. The caller sets
 * the listener after construction through setOnRegionSelectedListener.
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
import com.velletix.weike.weikepro.advertisesm.adapter.RegionAdapter;
import com.velletix.weike.weikepro.advertisesm.model.Region;
import com.velletix.weikepro.R;

import java.util.List;

public class RegionPopupWindow extends PopupWindow {
    private View root; // 弹出窗口的根布局
    private ListView listView;
    RegionAdapter adapter;
    RegionListener listener;

    @SuppressLint("InflateParams")
    public RegionPopupWindow(Context context, List<Region> regions, String selectedRegion) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.layout_select_region_po_window, null);

        listView = (ListView) root.findViewById(R.id.lv_region);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Below five regions the height is 40dp per row, so four regions give 160dp. Five or more
        // are held to 200dp and scroll. An empty list gives height 0.
        if (regions.size() < 5) {
            params.height = AppManager.dip2px(context, 40.0F) * regions.size();
        } else {
            params.height = AppManager.dip2px(context, 200.0F);
        }

        // The selected region is passed to the adapter so that entry is highlighted as soon as the
        // popup shows.
        adapter = new RegionAdapter(context, regions, selectedRegion);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new RegionItemClickListener(this));

        root.findViewById(R.id.view_bg).setOnClickListener(new RegionDismissListener(this));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup receive input while shown. The zero-color drawable is fully
        // transparent, so only the inflated layout is drawn.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnRegionSelectedListener(RegionListener listener) {
        this.listener = listener;
    }
}
