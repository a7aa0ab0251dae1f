// Stand-in: Legend.LegendForm of MPAndroidChart (v2 API) under its obfuscated name.
// The shape drawn before each legend label.
package com.github.mikephil.charting.c;

public enum e {
    SQUARE, CIRCLE
}
