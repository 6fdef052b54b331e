/*
 * Handles the two buttons of the sign-up birthday dialog. Confirm fills in a default birthday when
 * none has been picked, and cancel leaves the fields alone.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.SignUpFragment;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class ConfirmDialogListener implements OnClickListener {

    private final SignUpFragment fragment;

    public ConfirmDialogListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogPlus dialog, View v) {
        if (v.getId() == R.id.confirm_button) {
            // An empty or null birthday gets "1995-01-01" in both the field and the text view, so
            // they stay in step. A date already chosen is kept.
            if (TextUtils.isEmpty(fragment.birthday)) {
                fragment.birthday = "1995-01-01";
                fragment.mBirthdayTextView.setText("1995-01-01");
            }
            // Both buttons end with dialog.dismiss(). Clicks on other views do nothing.
            dialog.dismiss();
        } else if (v.getId() == R.id.cancel_button) {
            dialog.dismiss();
        }
    }

}
