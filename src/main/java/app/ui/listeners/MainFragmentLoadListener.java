package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.MainFragment;

/**
 * Completion listener for MainFragment that acts only when updateInfo.o() returns 3.
 */
public final class MainFragmentLoadListener implements b.l.a.c.a.h.b_2 {

    public final MainFragment fragment;

    @Override
    public final void onSuccess(Object result) {
        MainFragment mainFragment = this.fragment;
        // Unchecked cast: a result of any other type throws ClassCastException before the check
        // runs.
        b.l.a.c.a.a.a updateInfo = (b.l.a.c.a.a.a) result;

        if (updateInfo.o() == 3) {
            // Any exception from this call is caught and dropped, so the fragment stays as it was.
            try {
                mainFragment.busClient.b(updateInfo, 1, mainFragment.activity, (int) 100);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public MainFragmentLoadListener(MainFragment fragment) {
        this.fragment = fragment;
    }
}
