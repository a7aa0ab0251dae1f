package com.velletix.weike.organization.view;

/**
 * Snaps the wheel to the following item.
 */
class SnapForwardTask implements Runnable {
    private final WheelSnapTask wheelSnapTask;
    private final int offset;
    private final int index;

    SnapForwardTask(WheelSnapTask wheelSnapTask, int offset, int page) {
        this.wheelSnapTask = wheelSnapTask;
        this.offset = offset;
        this.index = page;
    }

    @Override
    public void run() {
        // Scrolling to initialY minus offset plus itemHeight lands on (page + 1) * itemHeight. For
        // example, initialY 150 with an itemHeight of 40 gives page 3 and offset 30, so the target
        // is 160.
        wheelSnapTask.wheelView.smoothScrollTo(0, wheelSnapTask.wheelView.initialY - offset + wheelSnapTask.wheelView.itemHeight);
        // The selected index is one higher than the one SnapBackTask would set for the same page.
        wheelSnapTask.wheelView.selectedIndex = (index + wheelSnapTask.wheelView.offset) + 1;
        wheelSnapTask.wheelView.notifySelected();
    }
}
