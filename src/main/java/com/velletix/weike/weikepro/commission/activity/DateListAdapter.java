/*
 * Supplies a one-row list for DateActivity whose only view holds a DayView that is told its row
 * position. getItem and getItemId return placeholders, so callers must not rely on them. A
 * recycled view is reused as is; only the position is set again on each call.
 */
package com.velletix.weike.weikepro.commission.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velletix.weike.common.view.DayView;
import com.velletix.weikepro.R;

class DateListAdapter extends BaseAdapter {

    final DateActivity activity;

    DateListAdapter(DateActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.layout_date_listview_item, null);
        }
        DayView dayView = (DayView) convertView.findViewById(R.id.dayview);
        dayView.setPosition(position);
        return convertView;
    }
}
