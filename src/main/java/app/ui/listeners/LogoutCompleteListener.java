/*
 * Calls the logout fragment's logoutAndGoToMain when a Play Services task finishes. It does this
 * whether the task succeeded or failed, since the task's result is never read.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.fragments.LogoutFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class LogoutCompleteListener implements OnCompleteListener<Void> {

    public final LogoutFragment fragment;

    public LogoutCompleteListener(LogoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        LogoutFragment fragment = this.fragment;
        int none = LogoutFragment.NONE;
        // Runs for every completed task, so logout proceeds even if the task failed.
        fragment.logoutAndGoToMain();
    }

}
