/*
 * Renders a string list in a ScrollView and colors the middle row as selected. setItems adds
 * offset blank rows at each end, creates a TextView per entry and records the row height once.
 * onMeasure then limits the view to 2*offset+1 rows. selectedIndex points into the padded list,
 * and notifySelected recolors rows and reports the unpadded index to the handler. Lifting the
 * finger posts scrollerTask after checkDelay ms.
 */
package com.velletix.weike.organization.view;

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
    private ActionHandler callback;

    /**
     * 选中项上下各显示的项数，列表首尾各补同样多的空白项
     */
    int offset = 1;
    /**
     * Position in the padded list, so the first real entry sits at offset, not 0.
     */
    int selectedIndex = 1;
    /**
     * Row height in pixels, measured once from the first TextView built. It stays 0 until setItems
     * has run.
     */
    int itemHeight;
    int viewWidth;
    int initialY;
    int checkDelay = 50;
    Paint paint;
    Runnable scrollerTask;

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
        paint = new Paint();
        paint.setColor(Color.parseColor("#83CDE6"));
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        scrollerTask = new WheelSnapTask(this);
    }

    public void setItems(List<String> list) {
        items.clear();
        // With offset 1 and input [X, Y, Z], items becomes ["", X, Y, Z, ""], so X and Z can both
        // be centered.
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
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
                // Measured with UNSPECIFIED specs, giving the natural height of 18sp text with
                // 12dp padding above and below. Later calls to setItems reuse this height.
                tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = tv.getMeasuredHeight();
            }
        }
        // Resets to the first real entry. An empty list yields items ["", ""], selectedIndex 1
        // stays in range, and the handler receives position 0 and "".
        selectedIndex = offset;
        notifySelected();
        requestLayout();
    }

    public void setActionHandler(ActionHandler callback) {
        this.callback = callback;
    }

    /**
     * position 为不含空白项的下标
     */
    public void setSelection(int position) {
        // There is no range check. Position 4 on a two-entry list gives selectedIndex 5 against
        // four children, so no row is colored and the handler is not called.
        selectedIndex = position + offset;
        notifySelected();
        post(new ScrollToItemTask(this, position));
    }

    /**
     * 两条分割线的纵坐标，夹住中间的选中项
     */
    int[] getSelectedAreaBorder() {
        // With itemHeight 60 and offset 1 this returns [60, 120], bounding the middle row.
        return new int[]{itemHeight * offset, itemHeight * (offset + 1)};
    }

    /**
     * 选中项高亮，并通知回调
     */
    void notifySelected() {
        for (int i = 0; i < itemLayout.getChildCount(); i++) {
            TextView tv = (TextView) itemLayout.getChildAt(i);
            tv.setTextColor(i == selectedIndex ? Color.parseColor("#0288CE") : Color.parseColor("#BBBBBB"));
        }
        // The size check keeps items.get in range when selectedIndex runs past the end.
        if (callback != null && selectedIndex < items.size()) {
            callback.handle(selectedIndex - offset, items.get(selectedIndex));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight > 0) {
            // With itemHeight 60 the height becomes exactly 60*3 = 180 px. Before any items,
            // itemHeight is 0 and the parent's spec passes through.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        setBackgroundDrawable(new DividerDrawable(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // 手指抬起后轮询滚动位置，停下时由 scrollerTask 对齐
            initialY = getScrollY();
            // Only ACTION_UP schedules the check. super receives every event so scrolling and
            // flinging behave as in a ScrollView.
            postDelayed(scrollerTask, checkDelay);
        }
        return super.onTouchEvent(ev);
    }
}
