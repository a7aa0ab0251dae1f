package com.velletix.weike.organization.view;

/**
 * Polls the scroll position; once scrolling has stopped, snaps to the nearest item.
 */
class WheelSnapTask implements Runnable {
    final WheelView wheelView;

    WheelSnapTask(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        int scrollY = wheelView.getScrollY();
        // initialY holds the reading from the previous run, so a zero difference means the wheel
        // did not move during the delay.
        if (wheelView.initialY - scrollY == 0) { // stopped
            final int itemHeight = wheelView.itemHeight;
            // For example, initialY 130 with an itemHeight of 40 gives page 3 and a remainder of
            // 10 pixels.
            final int page = wheelView.initialY / itemHeight;
            final int offset = wheelView.initialY % itemHeight;
            // Adds the wheel's own offset field to the page. This is a different value from the
            // local pixel offset.
            int now = page + wheelView.offset;
            if(offset == 0) {   // 停在当前item
                wheelView.selectedIndex = now;
                wheelView.notifySelected();
            } else if(offset > itemHeight / 2) {    // 停在下面item
                wheelView.post(new SnapForwardTask(this, offset, page));
            } else {    // 停在上面item
                wheelView.post(new SnapBackTask(this, offset, page));
            }
        } else {
            // Saves the current position for the next comparison before the check is scheduled
            // again.
            wheelView.initialY = wheelView.getScrollY();
            wheelView.postDelayed(wheelView.scrollerTask, wheelView.checkDelay);
        }
    }
}
