package app.ui.listeners;

import android.view.View;

import b.q.a.a;
import b.q.a.h_2;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyLifePlanDetailsFragment;

/**
 * Reacts only to the header close layout. The fragment argument is ignored.
 */
public class LifePlanDetailsHeaderListener implements h_2 {

    public LifePlanDetailsHeaderListener(MyLifePlanDetailsFragment detailsFragment) {
    }

    @Override
    public void a(a dialogController, View view) {
        // Clicks on views with any other id do nothing.
        if(view.getId() == R.id.header_close_layout){
            dialogController.b();
        }
    }
}
