// Stand-in: YAxis of MPAndroidChart (v2 API) under its obfuscated name.
// Whether LineChart draws this axis' horizontal grid lines.
package com.github.mikephil.charting.c;

public class l {

    public boolean enabled = true;

    public boolean drawGridLines = true;

    /** setEnabled(boolean) */
    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    /** setDrawGridLines(boolean) */
    public void e(boolean draw) {
        drawGridLines = draw;
    }
}
