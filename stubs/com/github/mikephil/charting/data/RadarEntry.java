// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting.data.RadarEntry): one value on a radar chart's spoke.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(value);
    }
}
