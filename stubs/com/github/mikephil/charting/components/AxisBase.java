// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting.components.AxisBase): label formatting, label count and range of a chart axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected ValueFormatter mAxisValueFormatter;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected boolean mDrawLabels = true;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    protected float mAxisMinimum = 0f;
    protected float mAxisMaximum = 0f;

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    /** The formatted label of an axis value; without a formatter the value itself. */
    public String getFormattedLabel(float value) {
        // No formatter gives String.valueOf, such as 2.0; the library falls back to a default
        // formatter.
        return mAxisValueFormatter != null ? mAxisValueFormatter.getFormattedValue(value) : String.valueOf(value);
    }

    /** The lower end of the axis: the set minimum, else the given data minimum. */
    public float getAxisMinimum(float dataMin) {
        // Unset bounds come back unpadded here; the library's YAxis pads them by a share of the
        // range.
        return mCustomAxisMin ? mAxisMinimum : dataMin;
    }

    /** The upper end of the axis: the set maximum, else the given data maximum. */
    public float getAxisMaximum(float dataMax) {
        return mCustomAxisMax ? mAxisMaximum : dataMax;
    }
}
