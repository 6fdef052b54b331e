package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.LifePlanDetailsFragment;

import b.q.a.a;
import b.q.a.h_2;

public class HeaderCloseListener implements h_2 {

    public HeaderCloseListener(LifePlanDetailsFragment fragment) {
    }

    @Override
    public void a(a controller, View button) {
        // Only the header close layout is handled, by calling b on the controller. Other buttons
        // are ignored.
        switch (button.getId()) {
            case R.id.header_close_layout:
                controller.b();
                break;
        }
    }
}
