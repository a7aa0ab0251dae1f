/*
 * Maps an AdapterView click position to the matching data item, taking into account the ListView
 * header views that shift positions.
 */
package com.velletix.weike.common.util;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

public class ListItemUtils {

    /**
     * @Description:获取点击的item类实体
     * @param parent 获取item的adapter的view
     * @param view	点击的item的view
     * @param position 位置
     * @param id id
     * @param <T> AdapterView的条目对应的泛型
     * @return 对应的实体
     */
    @SuppressWarnings({ "unchecked" })
    public static <T> T getItem2(final AdapterView<?> parent, final View view, final int position, final long id) {
        Object ret;
        // A ListView with headers wraps its adapter in HeaderViewListAdapter, and click positions
        // count those headers. Example: with two headers, a click at position 5 reads item 3 of
        // the wrapped adapter.
        if (parent.getAdapter() instanceof HeaderViewListAdapter) {
            int headerViewCount = 0;
            // The header count comes from the clicked view's parent; if that parent is not a
            // ListView, the count stays 0 and the position is used unchanged. A click on a header
            // row gives a negative index.
            if (view.getParent() instanceof ListView) {
                headerViewCount = ((ListView) (view.getParent())).getHeaderViewsCount();
            }
            HeaderViewListAdapter adapter = (HeaderViewListAdapter) parent.getAdapter();
            ret = adapter.getWrappedAdapter().getItem(position - headerViewCount);
        } else {
            ret = ((Adapter) parent.getAdapter()).getItem(position);
        }
        // The cast is unchecked, so a wrong T surfaces as a ClassCastException at the caller's
        // assignment.
        return (T) ret;
    }
}
