/*
 * A dialog click listener that dismisses the dialog when the header close layout is tapped and
 * ignores taps on any other view; the fragment argument is not stored.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyLifePlanWriteFragment;


import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class LifePlanWriteCloseListener implements OnClickListener {

    public LifePlanWriteCloseListener(MyLifePlanWriteFragment fragment) {
    }

    @Override
    public void onClick(DialogPlus dialogController, View view) {
        if (view.getId() == R.id.header_close_layout) {
            dialogController.dismiss();
        }
    }
}
