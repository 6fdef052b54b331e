package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.LifePlanUserDetailsFragment;

public class LabelAxisValueFormatter extends b.k.b.a.e.c_2 {

    public final String[] axisLabels;

    public LabelAxisValueFormatter(LifePlanUserDetailsFragment fragment, String[] axisLabels) {
        this.axisLabels = axisLabels;
    }

    /**
     * The value is truncated, then wrapped by the label count: 7.9 with 5 labels gives index 2. An
     * empty array throws.
     */
    @Override
    public String a(final float value) {
        return axisLabels[(int) value % axisLabels.length];
    }
}
