/*
 * Click handler for the choice dialog that FollowerSaleObserver builds when the server answers
 * with code -2002. The confirm button closes the dialog and calls the fragment's static
 * reservation method again with the flag true. The cancel button only closes the dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class FollowerSaleDialogListener2 implements OnClickListener {

    // CLASS MEMBER VARIABLES =======================================================================
    // Fragment..
    public final MyFollowerSaleFragment fragment;

    // CLASS CONSTRUCTOR ===========================================================================
    public FollowerSaleDialogListener2(MyFollowerSaleFragment fragment) {
        this.fragment = fragment;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void onClick(DialogPlus controller, View clickedButton) {

        // Clicks on any other view in the dialog match neither branch and leave the dialog open.
        if(clickedButton.getId() == R.id.confirm_button) {
            // Close the dialog..
            controller.dismiss();
            // Post the reservation..
            MyFollowerSaleFragment.applyMyReservationSaleGrade(this.fragment, true);

        }else if (clickedButton.getId() == R.id.cancel_button){
            // Optional Cancel..
            controller.dismiss();
        }

    }
}
