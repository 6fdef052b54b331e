package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

/**
 * Choice dialog shown by FollowerSaleObserver for response code -2002.
 */
public class FollowerSaleDialogListener2 implements b.q.a.h_2 {

    // CLASS MEMBER VARIABLES =======================================================================
    // Fragment..
    public final MyFollowerSaleFragment fragment;

    // CLASS CONSTRUCTOR ===========================================================================
    public FollowerSaleDialogListener2(MyFollowerSaleFragment fragment) {
        this.fragment = fragment;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void a(b.q.a.a controller, View clickedButton) {

        // Confirm closes the dialog and posts again with the flag set to true. Cancel only closes
        // it and sends nothing.
        if(clickedButton.getId() == R.id.confirm_button) {
            // Close the dialog..
            controller.b();
            // Post the reservation..
            MyFollowerSaleFragment.postAllFollowersSaleGradeReservation(this.fragment, true);

        }else if (clickedButton.getId() == R.id.cancel_button){
            // Optional Cancel..
            controller.b();
        }

    }
}
