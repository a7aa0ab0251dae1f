package com.velletix.weike.organization.view;

/**
 * Snaps the wheel back to the current item.
 */
class SnapBackTask implements Runnable {
    private final WheelSnapTask wheelSnapTask;
    private final int offset;
    private final int index;

    SnapBackTask(WheelSnapTask wheelSnapTask, int offset, int page) {
        this.wheelSnapTask = wheelSnapTask;
        this.offset = offset;
        this.index = page;
    }

    @Override
    public void run() {
        // initialY minus offset equals page * itemHeight. For example, initialY 130 with an
        // itemHeight of 40 gives page 3 and offset 10, so the wheel scrolls to 120.
        wheelSnapTask.wheelView.smoothScrollTo(0, wheelSnapTask.wheelView.initialY - offset);
        // This index field belongs to the wheel and is a different value from the pixel offset
        // held by this task.
        wheelSnapTask.wheelView.selectedIndex = index + wheelSnapTask.wheelView.offset;
        wheelSnapTask.wheelView.notifySelected();

    }
}
