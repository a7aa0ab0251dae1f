// Stand-in: XAxis of MPAndroidChart (v2 API) under its obfuscated name.
// Position, colours and label spacing of the x labels that LineChart draws.
package com.github.mikephil.charting.c;

import android.graphics.Color;

public class j {

    public k position = k.TOP;

    public int gridColor = Color.GRAY;

    public int textColor = Color.BLACK;

    public int labelsToSkip = 0;

    /** setPosition(XAxisPosition) */
    public void a(k position) {
        this.position = position;
    }

    /** setGridColor(int), the vertical lines at the labels */
    public void a(int color) {
        gridColor = color;
    }

    /** setTextColor(int) */
    public void c(int color) {
        textColor = color;
    }

    /** setLabelsToSkip(int), labels left out between two drawn ones */
    public void e(int count) {
        labelsToSkip = count;
    }
}
