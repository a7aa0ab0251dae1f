/*
 * Shows a vertical list of strings in a ScrollView and highlights the entry in the middle row.
 * setItems pads the list with blank rows at both ends, builds one TextView per entry and fixes the
 * row height. onMeasure then sizes the view to exactly 2*firstItem+1 rows. currentItem indexes the
 * padded list, and updateItems recolors the rows and reports the unpadded index. A finger lift
 * posts scrollRunnable after scrollDelay ms.
 */
package com.velletix.weike.developer.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于ScrollView的滚轮选择控件，停止滚动后对齐到最近的一项
 */
public class WheelView extends ScrollView {
    private LinearLayout itemLayout;
    private List<String> items = new ArrayList<String>();
    private NoOpCallback callback;

    /**
     * 选中项上下各显示的项数，列表首尾各补同样多的空白项
     */
    int firstItem = 1;
    /**
     * Indexes the padded list, so the first real entry is at firstItem, not 0.
     */
    int currentItem = 1;
    /**
     * Pixel height of one row, taken once from the first measured TextView. It is 0 until setItems
     * runs.
     */
    int itemHeight;
    int width;
    int lastScrollY;
    int scrollDelay = 50;
    Paint dividerPaint;
    Runnable scrollRunnable;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemLayout);
        dividerPaint = new Paint();
        dividerPaint.setColor(Color.parseColor("#83CDE6"));
        dividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        scrollRunnable = new WheelScrollRunnable(this);
    }

    public void setItems(List<String> list) {
        items.clear();
        // With firstItem 1 and input [A, B], items becomes ["", A, B, ""], so both A and B can
        // reach the middle row.
        for (int i = 0; i < firstItem; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < firstItem; i++) {
            items.add("");
        }
        itemLayout.removeAllViews();
        for (String item : items) {
            TextView tv = new TextView(getContext());
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setGravity(Gravity.CENTER);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    getResources().getDisplayMetrics());
            tv.setPadding(padding, padding, padding, padding);
            tv.setText(item);
            itemLayout.addView(tv);
            if (itemHeight == 0) {
                // UNSPECIFIED specs let the view take its natural height, which is 18sp text plus
                // 12dp of padding top and bottom. Every row shares this height, and a later
                // setItems keeps the old value.
                tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = tv.getMeasuredHeight();
            }
        }
        // Selection returns to the first real entry. With an empty list, items holds two blanks,
        // currentItem 1 is still in range, and the callback gets position 0 with an empty string.
        currentItem = firstItem;
        updateItems();
        requestLayout();
    }

    public void setOnItemChangedCallback(NoOpCallback callback) {
        this.callback = callback;
    }

    /**
     * position 为不含空白项的下标
     */
    public void setSelection(int position) {
        // There is no range check. Position 5 on a three-entry list gives currentItem 6, past the
        // five children, so nothing is highlighted and the callback is skipped.
        currentItem = position + firstItem;
        updateItems();
        post(new WheelScrollToItemRunnable(this, position));
    }

    /**
     * 两条分割线的纵坐标，夹住中间的选中项
     */
    int[] getDividerLines() {
        // With itemHeight 48 and firstItem 1 this gives [48, 96], the top and bottom of the middle
        // row.
        return new int[]{itemHeight * firstItem, itemHeight * (firstItem + 1)};
    }

    /**
     * 选中项高亮，并通知回调
     */
    void updateItems() {
        for (int i = 0; i < itemLayout.getChildCount(); i++) {
            TextView tv = (TextView) itemLayout.getChildAt(i);
            tv.setTextColor(i == currentItem ? Color.parseColor("#0288CE") : Color.parseColor("#BBBBBB"));
        }
        if (callback != null && currentItem < items.size()) {
            callback.onItemChanged(currentItem - firstItem, items.get(currentItem));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight > 0) {
            // With itemHeight 48 the height is forced to 48*3 = 144 px. Before setItems,
            // itemHeight is 0 and the parent's spec is kept.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (firstItem * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        setBackgroundDrawable(new WheelDividerDrawable(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // 手指抬起后轮询滚动位置，停下时由 scrollRunnable 对齐
            lastScrollY = getScrollY();
            // Only ACTION_UP starts the delayed check. super still sees every event, so ordinary
            // dragging and flinging keep working.
            postDelayed(scrollRunnable, scrollDelay);
        }
        return super.onTouchEvent(ev);
    }
}
