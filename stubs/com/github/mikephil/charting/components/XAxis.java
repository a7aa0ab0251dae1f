// Stand-in: XAxis of MPAndroidChart (v2 API).
// Position, colours and label spacing of the x labels that LineChart draws.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class XAxis {

    // Stand-in: XAxis.XAxisPosition of MPAndroidChart (v2 API).
    // Where the x labels go; TOP is the library's default.
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    public XAxisPosition position = XAxisPosition.TOP;

    public int gridColor = Color.GRAY;

    public int textColor = Color.BLACK;

    public int labelsToSkip = 0;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** The vertical lines at the labels. */
    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /** Labels left out between two drawn ones. */
    public void setLabelsToSkip(int count) {
        labelsToSkip = count;
    }
}
