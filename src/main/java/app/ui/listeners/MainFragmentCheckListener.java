package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.MainFragment;

import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class MainFragmentCheckListener implements OnSuccessListener {

    public final MainFragment fragment;

    @Override
    public final void onSuccess(Object result) {
        MainFragment mainFragment = this.fragment;
        // Unchecked cast: any other result type throws ClassCastException.
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;

        if (updateInfo.updateAvailability() == 2) {
            // Options are built from the fragment's updateType, and the same type is passed to
            // startUpdateFlowForResult(...) below.
            AppUpdateOptions updateOptions = AppUpdateOptions.defaultOptions(mainFragment.updateType);

            // A type the update does not allow skips the call entirely.
            boolean updateAllowed = updateInfo.isUpdateTypeAllowed(updateOptions);
            if (updateAllowed) {
                // Any exception here is caught and dropped.
                try {
                    mainFragment.busClient.startUpdateFlowForResult(updateInfo, mainFragment.updateType, mainFragment.activity, (int) 100);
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
