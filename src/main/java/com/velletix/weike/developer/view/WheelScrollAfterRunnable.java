/*
 * Snaps a stopped wheel forward to the next item boundary and selects that item. With itemHeight
 * 40, lastScrollY 150 and top 30, it scrolls to 160.
 */
package com.velletix.weike.developer.view;

class WheelScrollAfterRunnable implements Runnable {
    final WheelScrollRunnable owner;
    private final         int top;
    private final         int position;

    WheelScrollAfterRunnable(WheelScrollRunnable owner, int top, int position) {
        this.owner = owner;
        this.top = top;
        this.position = position;
    }

    @Override
    public void run() {
        owner.wheel.smoothScrollTo(0, owner.wheel.lastScrollY - top + owner.wheel.itemHeight);
        owner.wheel.currentItem = position + owner.wheel.firstItem + 1;
        owner.wheel.updateItems();
    }
}
