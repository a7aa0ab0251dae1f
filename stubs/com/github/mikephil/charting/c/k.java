// Stand-in: XAxis.XAxisPosition of MPAndroidChart (v2 API) under its obfuscated name.
// Where the x labels go; TOP is the library's default.
package com.github.mikephil.charting.c;

public enum k {
    TOP, BOTTOM
}
