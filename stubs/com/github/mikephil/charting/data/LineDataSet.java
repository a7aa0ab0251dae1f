// Stand-in: LineDataSet of MPAndroidChart (v2 API).
// The entries of one line with its label, line width, circle size and colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {

    private final List<Entry> entries;

    private final String label;

    private float lineWidth = 1f;

    private float circleSize = 4f;

    private int color = Color.rgb(140, 234, 255);

    private int circleColor = Color.rgb(140, 234, 255);

    private int highLightColor = Color.rgb(255, 187, 115);

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        this.label = label;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /** The radius in dp. */
    public void setCircleSize(float size) {
        circleSize = size;
    }

    /** The line colour. */
    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    /** The colour of a touched value. */
    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public List<Entry> getYVals() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getCircleSize() {
        return circleSize;
    }

    public int getCircleColor() {
        return circleColor;
    }
}
