/*
 * Snaps a stopped wheel back to the item boundary it has passed and selects that item. With
 * itemHeight 40, lastScrollY 130 and top 10, it scrolls to 120.
 */
package com.velletix.weike.developer.view;

class WheelScrollBeforeRunnable implements Runnable {
    final WheelScrollRunnable owner;
    private final         int top;
    private final         int position;

    WheelScrollBeforeRunnable(WheelScrollRunnable owner, int top, int position) {
        this.owner = owner;
        this.top = top;
        this.position = position;
    }

    @Override
    public void run() {
        owner.wheel.smoothScrollTo(0, owner.wheel.lastScrollY - top);
        owner.wheel.currentItem = position + owner.wheel.firstItem;
        owner.wheel.updateItems();
    }
}
