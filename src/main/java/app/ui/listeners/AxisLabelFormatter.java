/*
 * Turns a chart axis value into a label by cutting it to an int and wrapping it over the label
 * array with modulo.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.BlogLifePlanFragment;


import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisLabelFormatter extends ValueFormatter {
    public final String[] labels;

    public AxisLabelFormatter(BlogLifePlanFragment fragment, String[] labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        // With 3 labels, 4.7 becomes 4 and 4 % 3 picks labels[1]. A negative value or an empty
        // array throws.
        return labels[((int)value) % labels.length];
    }
}
