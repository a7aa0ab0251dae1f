/*
 * Smoothly scrolls the wheel to the top edge of an item. Position 3 with itemHeight 40 targets
 * offset 120.
 */
package com.velletix.weike.developer.view;

class WheelScrollToItemRunnable implements Runnable {
    final WheelView wheel;
    private final         int position;

    WheelScrollToItemRunnable(WheelView wheel, int position) {
        this.wheel = wheel;
        this.position = position;
    }

    @Override
    public void run() {
        wheel.smoothScrollTo(0, position * wheel.itemHeight);
    }
}
