/*
 * Drawable that draws the two divider lines of a wheel. One line sits on the top border of the
 * selected area and one on the bottom, both drawn with the wheel's own paint. Alpha and colour
 * filter calls are ignored.
 */
package com.velletix.weike.organization.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * 分割线
 */
@SuppressWarnings("deprecation")
class DividerDrawable extends Drawable {
    private final WheelView wheelView;

    DividerDrawable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void draw(Canvas canvas) {
        // The multiplication happens before the integer division. For a viewWidth of 600, each
        // line runs from x 100 to x 500, which is the middle two thirds of the view.
        canvas.drawLine(wheelView.viewWidth * 1 / 6, wheelView.getSelectedAreaBorder()[0], wheelView.viewWidth * 5 / 6, wheelView.getSelectedAreaBorder()[0], wheelView.paint);
        canvas.drawLine(wheelView.viewWidth * 1 / 6, wheelView.getSelectedAreaBorder()[1], wheelView.viewWidth * 5 / 6, wheelView.getSelectedAreaBorder()[1], wheelView.paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
