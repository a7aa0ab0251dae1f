package com.velletix.weike.organization.view;

/**
 * Scrolls to specified item
 */
class ScrollToItemTask implements Runnable {
    /**
     * Runnable that smoothly scrolls the wheel so the item at itemIndex sits at y position
     * itemIndex * itemHeight.
     */
    final WheelView wheelView;
    private final int itemIndex;

    ScrollToItemTask(WheelView wheelView, int item) {
        this.wheelView = wheelView;
        itemIndex = item;
    }

    @Override
    public void run() {
        // For example, index 3 with an itemHeight of 40 scrolls to y 120.
        wheelView.smoothScrollTo(0, itemIndex * wheelView.itemHeight);
    }

}
