// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting.data.Entry): one value of a data set.
package com.github.mikephil.charting.data;

public class Entry {

    /**
     * Only y is held here, while MPAndroidChart's Entry also has an x value.
     */
    private float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
