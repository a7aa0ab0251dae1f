// Stand-in: LineDataSet of MPAndroidChart (v2 API) under its obfuscated name.
// The entries of one line with its label, line width, circle size and colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class n {

    private final List<Entry> entries;

    private final String label;

    private float lineWidth = 1f;

    private float circleSize = 4f;

    private int color = Color.rgb(140, 234, 255);

    private int circleColor = Color.rgb(140, 234, 255);

    private int highLightColor = Color.rgb(255, 187, 115);

    public n(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        this.label = label;
    }

    /** setLineWidth(float), in dp */
    public void d(float width) {
        lineWidth = width;
    }

    /** setCircleSize(float), the radius in dp */
    public void b(float size) {
        circleSize = size;
    }

    /** setColor(int), the line colour */
    public void l(int color) {
        this.color = color;
    }

    /** setCircleColor(int) */
    public void b(int color) {
        circleColor = color;
    }

    /** setHighLightColor(int), the colour of a touched value */
    public void c(int color) {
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
