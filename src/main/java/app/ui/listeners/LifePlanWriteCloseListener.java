package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyLifePlanWriteFragment;

import b.q.a.a;
import b.q.a.h_2;

public class LifePlanWriteCloseListener implements h_2 {

    public LifePlanWriteCloseListener(MyLifePlanWriteFragment fragment) {
    }

    /**
     * Only the header close view triggers a call on the controller; clicks on other views are
     * ignored.
     */
    @Override
    public void a(a dialogController, View view) {
        if (view.getId() == R.id.header_close_layout) {
            dialogController.b();
        }
    }
}
