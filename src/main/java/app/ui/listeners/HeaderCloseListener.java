/*
 * Closes the DialogPlus dialog when its header close area is tapped.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.LifePlanDetailsFragment;


import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class HeaderCloseListener implements OnClickListener {

    public HeaderCloseListener(LifePlanDetailsFragment fragment) {
    }

    @Override
    public void onClick(DialogPlus controller, View button) {
        // Only header_close_layout is handled; clicks on any other view fall through the switch
        // and do nothing.
        switch (button.getId()) {
            case R.id.header_close_layout:
                controller.dismiss();
                break;
        }
    }
}
