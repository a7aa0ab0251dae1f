package com.velletix.weike.weikepro.box.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 可拖动的图片：由页面的onTouchEvent把触摸事件交给handleMove，
 * 按手指移动的距离重新layout，getLeft/getTop即为拖动后的位置
 */
public class MoveImageView extends ImageView {
    private float lastX, lastY;

    public MoveImageView(Context context) {
        super(context);
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Used by forwarding each touch event of a drag here, starting with ACTION_DOWN, which records
     * the reference point.
     */
    public void handleMove(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are measured on the screen, so they stay steady while the view
                // itself moves under the finger.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The casts truncate, so a finger movement of less than one pixel on either axis
                // moves nothing.
                int dx = (int) (event.getRawX() - lastX);
                int dy = (int) (event.getRawY() - lastY);
                layout(getLeft() + dx, getTop() + dy, getRight() + dx, getBottom() + dy);
                // Adding the truncated step keeps the leftover fraction for the next event. For
                // example, lastX 10.0 and raw X 12.7 give a move of 2 and lastX 12.0; raw X 13.4
                // then gives a move of 1 and lastX 13.0, so the 0.7 is not lost.
                lastX += dx;
                lastY += dy;
                break;
            // Any other action, such as ACTION_UP, leaves the view where it is.
            default:
                break;
        }
    }
}
