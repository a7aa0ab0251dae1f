// Stand-in: Legend of MPAndroidChart (v2 API).
// Form, form size and text colour of the legend LineChart draws under the chart.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Legend {

    // Stand-in: Legend.LegendForm of MPAndroidChart (v2 API).
    // The shape drawn before each legend label.
    public enum LegendForm {
        SQUARE, CIRCLE
    }

    public LegendForm form = LegendForm.SQUARE;

    public float formSize = 8f;

    public int textColor = Color.BLACK;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    /** In dp. */
    public void setFormSize(float size) {
        formSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
