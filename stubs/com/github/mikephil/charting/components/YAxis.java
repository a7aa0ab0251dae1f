// Stand-in: YAxis of MPAndroidChart (v2 API).
// Whether LineChart draws this axis' horizontal grid lines.
package com.github.mikephil.charting.components;

public class YAxis {

    public boolean enabled = true;

    public boolean drawGridLines = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }
}
