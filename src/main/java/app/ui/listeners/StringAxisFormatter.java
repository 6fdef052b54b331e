/*
 * A chart axis formatter that truncates the value to int and wraps it around the label array; for
 * example, 9.7 with four labels gives labels[1].
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;


import com.github.mikephil.charting.formatter.ValueFormatter;

public class StringAxisFormatter extends ValueFormatter {

    public final String[] labels;

    public StringAxisFormatter(MyLifePlanUserDetailsFragment fragment, String[] labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        return labels[(int) value % labels.length];
    }
}
