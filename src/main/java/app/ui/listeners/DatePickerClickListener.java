/*
 * Opens a date picker for MySalesFragment's start date. It keeps one dialog on the fragment and
 * reports the picked date back to the fragment, which is the dialog's listener.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MySalesFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class DatePickerClickListener implements View.OnClickListener {
    public final MySalesFragment fragment;

    public DatePickerClickListener(MySalesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Tells the fragment that the next date it receives is the start date.
        fragment.selectingStartDate = true;

        Calendar now = Calendar.getInstance();
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, +1);

        // The dialog is created once and then reinitialized to today on each later click, so an
        // earlier selection is not kept.
        if (fragment.datePickerDialog == null) {
            fragment.datePickerDialog = DatePickerDialog.newInstance(fragment,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH));
        } else {
            fragment.datePickerDialog.initialize(fragment,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH));
        }

        // The latest pickable date is the moment of the click, so future dates are rejected.
        fragment.datePickerDialog.setMaxDate(now);
        fragment.datePickerDialog.show(fragment.requireFragmentManager(),
                "Datepickerdialog");
    }
}
