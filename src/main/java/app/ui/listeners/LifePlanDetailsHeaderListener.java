/*
 * Dialog click handler for the life-plan details header. A click on the header close layout
 * dismisses the dialog, and clicks on any other view are ignored. The fragment passed to the
 * constructor is not kept.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyLifePlanDetailsFragment;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class LifePlanDetailsHeaderListener implements OnClickListener {

    public LifePlanDetailsHeaderListener(MyLifePlanDetailsFragment detailsFragment) {
    }

    @Override
    public void onClick(DialogPlus dialogController, View view) {
        if(view.getId() == R.id.header_close_layout){
            dialogController.dismiss();
        }
    }
}
