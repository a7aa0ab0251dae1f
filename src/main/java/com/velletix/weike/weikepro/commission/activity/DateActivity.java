/*
 * Shows a list of date choices. onCreate inflates the layout, colours its action bar red and gives
 * the list a DateListAdapter built with this activity; no selection handling is attached here.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weikepro.R;

/**
 * 下拉时间
 *
 */
public class DateActivity extends BaseActivity {
    private ListView dateListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_date);
        findViewById(R.id.actionbar_layout).
                setBackgroundColor(getResources().getColor(R.color.red_color));
        dateListView = (ListView) findViewById(R.id.date_listview);
        dateListView.setAdapter(new DateListAdapter(this));
    }
}
