/*
 * Lays out every adapter item side by side in one row and scrolls by shifting all children left by
 * offsetX. Touch events feed a GestureDetector, whose drag and fling handlers change offsetX or
 * start the Scroller and then call requestLayout. onLayout does the rest: it rebuilds the children
 * if the data changed, measures them, clamps the offset to 0..maxOffsetX and places them. While a
 * fling runs, onLayout posts another pass, so layout passes drive the animation.
 */
package com.velletix.weike.weikepro.promotion.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向列表：子项从左到右排开，可左右拖动，点击子项回调OnItemClickListener
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * Views from the last rebuild, indexed by adapter position, and handed back to the adapter as
     * convertView on the next rebuild.
     */
    private final List<View> itemViews = new ArrayList<View>();
    private boolean dataChanged = true;
    private int offsetX;
    /**
     * The total child width minus the view width, never below 0. For example, items 120, 200 and
     * 180 pixels wide in a 400-pixel view give 500 - 400 = 100.
     */
    private int maxOffsetX;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            dataChanged = true;
            requestLayout();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the new x. Dragging left therefore gives a
                // positive value and scrolls toward later items, and clamping is left to onLayout.
                offsetX += (int) distanceX;
                requestLayout();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because a leftward fling has a negative velocityX but
                // must raise offsetX. The x bounds keep the fling inside 0..maxOffsetX, and the y
                // bounds of 0 hold it to the horizontal axis.
                scroller.fling(offsetX, 0, (int) -velocityX, 0, 0, maxOffsetX, 0, 0);
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Rect rect = new Rect();
                // After a rebuild there is one child per item, added in order, so i serves as both
                // the child index and the adapter position.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains((int) e.getX(), (int) e.getY())) {
                        performItemClick(child, i, adapter.getItemId(i));
                        break;
                    }
                }
                return true;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        itemViews.clear();
        offsetX = 0;
        dataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get the event first, but the gesture detector sees it whatever they return, so
        // drags and taps still reach it over clickable items. The event counts as handled if
        // either the children or the detector took it.
        boolean handled = super.dispatchTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev) || handled;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int height = bottom - top;
        if (dataChanged) {
            // 重新取得全部子项，旧的子项作为convertView复用
            removeAllViewsInLayout();
            int count = adapter == null ? 0 : adapter.getCount();
            for (int i = 0; i < count; i++) {
                View convertView = i < itemViews.size() ? itemViews.get(i) : null;
                View child = adapter.getView(i, convertView, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                // The final true suppresses the layout request that adding a view would otherwise
                // make while this layout is still running.
                addViewInLayout(child, -1, params, true);
                if (i < itemViews.size()) {
                    itemViews.set(i, child);
                } else {
                    itemViews.add(child);
                }
            }
            // When the list shrank, views past the new count are dropped so they are not offered
            // as convertView later.
            while (itemViews.size() > count) {
                itemViews.remove(itemViews.size() - 1);
            }
            dataChanged = false;
        }

        int totalWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            totalWidth += child.getMeasuredWidth();
        }
        maxOffsetX = Math.max(0, totalWidth - (right - left));

        if (scroller.computeScrollOffset()) {
            offsetX = scroller.getCurrX();
        }
        // Clamping also ends any fling, so a fling reaching either edge stops there instead of
        // posting more passes.
        if (offsetX < 0) {
            offsetX = 0;
            scroller.forceFinished(true);
        }
        if (offsetX > maxOffsetX) {
            offsetX = maxOffsetX;
            scroller.forceFinished(true);
        }

        // For example, with offsetX 100 a first child 120 pixels wide spans -100 to 20, and the
        // next child starts at 20.
        int childLeft = -offsetX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childTop = (height - child.getMeasuredHeight()) / 2;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            childLeft += child.getMeasuredWidth();
        }

        // Posting, rather than calling requestLayout during this layout, asks for a fresh pass
        // after this one ends, which keeps the fling moving until the Scroller finishes.
        if (!scroller.isFinished()) {
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }
}
