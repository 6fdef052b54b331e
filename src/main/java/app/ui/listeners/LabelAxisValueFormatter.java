/*
 * Chart axis formatter that maps a numeric axis value to one of a fixed set of text labels,
 * wrapping round to the start when the value passes the end.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.LifePlanUserDetailsFragment;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class LabelAxisValueFormatter extends ValueFormatter {

    public final String[] axisLabels;

    public LabelAxisValueFormatter(LifePlanUserDetailsFragment fragment, String[] axisLabels) {
        this.axisLabels = axisLabels;
    }

    @Override
    public String getFormattedValue(final float value) {
        // The cast truncates before the modulo: 5.7 with three labels gives 5 % 3 = 2, the third
        // label. The array must be non-empty, or the modulo divides by zero.
        return axisLabels[(int) value % axisLabels.length];
    }
}
