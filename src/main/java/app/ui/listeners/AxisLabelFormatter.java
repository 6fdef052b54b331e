package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.BlogLifePlanFragment;

import b.k.b.a.e.c_2;

public class AxisLabelFormatter extends c_2 {
    public final String[] labels;

    public AxisLabelFormatter(BlogLifePlanFragment fragment, String[] labels) {
        this.labels = labels;
    }

    @Override
    public String a(float value) {
        // The value is truncated and wrapped by the label count. With 3 labels, 4.7 gives
        // labels[1].
        return labels[((int)value) % labels.length];
    }
}
