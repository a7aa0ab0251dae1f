// Stand-in: Entry of MPAndroidChart (v2 API), a chart library no registry here serves.
// One value at one x index (the index into the chart's x labels).
package com.github.mikephil.charting.data;

public class Entry {

    private final float val;

    private final int xIndex;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }

    public int getXIndex() {
        return xIndex;
    }
}
