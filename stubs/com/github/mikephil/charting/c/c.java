// Stand-in: Legend of MPAndroidChart (v2 API) under its obfuscated name.
// Form, form size and text colour of the legend LineChart draws under the chart.
package com.github.mikephil.charting.c;

import android.graphics.Color;

public class c {

    public e form = e.SQUARE;

    public float formSize = 8f;

    public int textColor = Color.BLACK;

    /** setForm(LegendForm) */
    public void a(e form) {
        this.form = form;
    }

    /** setFormSize(float), in dp */
    public void a(float size) {
        formSize = size;
    }

    /** setTextColor(int) */
    public void c(int color) {
        textColor = color;
    }
}
