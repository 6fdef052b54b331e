package app.ui.listeners;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.fragments.LogoutFragment;

/**
 * Completion listener that always runs logoutAndGoToMain. The task result is never inspected.
 */
public class LogoutCompleteListener implements b.l.a.b.l.d_2<Void> {

    public final LogoutFragment fragment;

    public LogoutCompleteListener(LogoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull b.l.a.b.l.i_2<Void> task) {
        LogoutFragment fragment = this.fragment;
        int none = LogoutFragment.NONE;
        fragment.logoutAndGoToMain();
    }

}
