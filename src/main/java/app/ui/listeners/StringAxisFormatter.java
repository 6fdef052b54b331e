package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;

import b.k.b.a.e.c_2;

public class StringAxisFormatter extends c_2 {

    public final String[] labels;

    /**
     * The fragment argument is not kept; only the labels array is stored.
     */
    public StringAxisFormatter(MyLifePlanUserDetailsFragment fragment, String[] labels) {
        this.labels = labels;
    }

    @Override
    public String a(float value) {
        // The value is truncated and then wrapped, so 9.7 with 8 labels gives index 1. An empty
        // labels array divides by zero.
        return labels[(int) value % labels.length];
    }
}
