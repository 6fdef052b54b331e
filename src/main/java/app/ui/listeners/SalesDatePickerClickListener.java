/*
 * Opens a date picker for the sales screen that starts on today's date and forbids later days. The
 * fragment acts as the date-set listener.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MySalesFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class SalesDatePickerClickListener implements View.OnClickListener{
    public final MySalesFragment salesFragment;

    public SalesDatePickerClickListener(MySalesFragment salesFragment){
        this.salesFragment = salesFragment;
    }

    @Override
    public void onClick(View v) {
        // The flag is set to false before the dialog opens, so the fragment reads false when the
        // picked date comes back.
        this.salesFragment.selectingStartDate = false;
        final Calendar maxRange = Calendar.getInstance();
        Calendar minRange = Calendar.getInstance();
        minRange.add(Calendar.MONTH, 1);
        // One dialog is kept on the fragment. It is created on the first click and re-initialized
        // with today's date on later clicks, not rebuilt.
        if(this.salesFragment.datePickerDialog == null){
            this.salesFragment.datePickerDialog = DatePickerDialog.newInstance(this.salesFragment, maxRange.get(Calendar.YEAR),
                    maxRange.get(Calendar.MONTH), maxRange.get(Calendar.DAY_OF_MONTH));
        }else{
            this.salesFragment.datePickerDialog.initialize(this.salesFragment, maxRange.get(Calendar.YEAR),
                    maxRange.get(Calendar.MONTH), maxRange.get(Calendar.DAY_OF_MONTH));
        }
        this.salesFragment.datePickerDialog.setMaxDate(maxRange);
        this.salesFragment.datePickerDialog.show(this.salesFragment.requireFragmentManager(), "Datepickerdialog");
    }
}
