package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.MainFragment;

public final class MainFragmentCheckListener implements b.l.a.c.a.h.b_2 {

    public final MainFragment fragment;

    @Override
    public final void onSuccess(Object result) {
        MainFragment mainFragment = this.fragment;
        // Unchecked cast: any other result type throws ClassCastException.
        b.l.a.c.a.a.a updateInfo = (b.l.a.c.a.a.a) result;

        if (updateInfo.o() == 2) {
            // Options are built from the fragment's updateType, and the same type is passed to
            // b(...) below.
            b.l.a.c.a.a.c_2 updateOptions = b.l.a.c.a.a.c_2.c(mainFragment.updateType);

            // A null from j(...) skips the call entirely.
            boolean updateAllowed = updateInfo.j(updateOptions) != null;
            if (updateAllowed) {
                // Any exception here is caught and dropped.
                try {
                    mainFragment.busClient.b(updateInfo, mainFragment.updateType, mainFragment.activity, (int) 100);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    public MainFragmentCheckListener(MainFragment fragment) {
        this.fragment = fragment;
    }
}
