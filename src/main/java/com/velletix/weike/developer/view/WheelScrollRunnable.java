/*
 * Polls the wheel's scroll offset to find when scrolling stops, then settles the wheel on an item.
 * If the offset changed since the last check, it records the new offset and reposts the wheel's
 * scrollRunnable after scrollDelay.
 */
package com.velletix.weike.developer.view;

class WheelScrollRunnable implements Runnable {
    final WheelView wheel;

    WheelScrollRunnable(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public void run() {
        int scrollY = wheel.getScrollY();
        if (wheel.lastScrollY - scrollY == 0) {
            // we stopped
            int top      = wheel.lastScrollY % wheel.itemHeight;
            int position = wheel.lastScrollY / wheel.itemHeight;

            if (top == 0) {
                wheel.currentItem = position + wheel.firstItem;
                wheel.updateItems();
            } else {
                // we need to adjust
                if (top > wheel.itemHeight / 2) {
                    wheel.post(new WheelScrollAfterRunnable(this, top, position));
                } else {
                    wheel.post(new WheelScrollBeforeRunnable(this, top, position));
                }
            }
        } else {
            wheel.lastScrollY = wheel.getScrollY();
            wheel.postDelayed(wheel.scrollRunnable, wheel.scrollDelay);
        }
    }
}
