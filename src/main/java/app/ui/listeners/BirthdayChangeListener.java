/*
 * Formats the date chosen in the sign-up date picker as year-month-day text, stores it in the
 * fragment's birthday field and shows it in the birthday text view.
 */
package app.ui.listeners;

import android.widget.DatePicker;

import com.pelvovo.android.atomypp.fragments.SignUpFragment;

import app.common.MessageUtils;

public class BirthdayChangeListener implements DatePicker.OnDateChangedListener {

    public final SignUpFragment signUpFragment;

    public BirthdayChangeListener(SignUpFragment fragment) {
        this.signUpFragment = fragment;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months are zero-based; month and day are zero-padded to two digits
        int monthVal = monthOfYear + 1;
        StringBuilder monthBuilder = new StringBuilder();
        // Example: picking December gives monthOfYear 11, so monthVal 12 is appended without
        // padding; picking March gives 2, so 3 is appended after a leading zero as 03.
        if (monthVal < 10) {
            monthBuilder.append("0");
        } else {
            monthBuilder.append("");
        }
        String month = monthBuilder.append(monthVal).toString();
        String day = (dayOfMonth < 10 ? MessageUtils.newStringBuilder("0") : MessageUtils.newStringBuilder("")).append(dayOfMonth).toString();

        signUpFragment.birthday = year + "-" + month + "-" + day;
        signUpFragment.mBirthdayTextView.setText(signUpFragment.birthday);
    }
}
