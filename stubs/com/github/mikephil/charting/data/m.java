// Stand-in: LineData of MPAndroidChart (v2 API) under its obfuscated name.
// The same data as LineData (a subclass, so an m is assignable to both names).
package com.github.mikephil.charting.data;

import java.util.List;

public class m extends LineData {

    public m(List<String> xVals, List<n> dataSets) {
        super(xVals, dataSets);
    }
}
