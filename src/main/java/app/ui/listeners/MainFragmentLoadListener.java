/*
 * Play Core success listener for MainFragment that starts an update flow through busClient with
 * update type 1 and request code 100 when the availability check matches.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.MainFragment;

import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Completion listener for MainFragment that acts only when updateInfo.updateAvailability() returns 3.
 */
public final class MainFragmentLoadListener implements OnSuccessListener {

    public final MainFragment fragment;

    @Override
    public final void onSuccess(Object result) {
        MainFragment mainFragment = this.fragment;
        // Unchecked cast of the task result; a result of any other type throws ClassCastException
        // before the check.
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;

        if (updateInfo.updateAvailability() == 3) {
            try {
                mainFragment.busClient.startUpdateFlowForResult(updateInfo, 1, mainFragment.activity, (int) 100);
            } catch (Exception e) {
                // An exception from starting the flow is caught and only its message read, so it
                // does not propagate out of onSuccess.
                e.getMessage();
            }
        }
    }

    public MainFragmentLoadListener(MainFragment fragment) {
        this.fragment = fragment;
    }
}
