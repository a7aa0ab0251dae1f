/*
 * Draws the wheel's two horizontal divider lines with its divider paint, at the heights given by
 * getDividerLines.
 */
package com.velletix.weike.developer.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

class WheelDividerDrawable extends Drawable {
    final WheelView wheel;

    WheelDividerDrawable(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public void draw(Canvas canvas) {
        // draw the lines
        canvas.drawLine(wheel.width * 1 / 6, wheel.getDividerLines()[0], wheel.width * 5 / 6, wheel
                .getDividerLines()[0], wheel.dividerPaint);
        canvas.drawLine(wheel.width * 1 / 6, wheel.getDividerLines()[1], wheel.width * 5 / 6, wheel
                .getDividerLines()[1], wheel.dividerPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
