/*
 * Runs when a Google Play services Task finishes and calls logout on the withdraw fragment. The
 * task result is never inspected, so logout runs whether the task succeeded, failed or was
 * cancelled.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.fragments.UserWithdrawFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class WithdrawCompleteListener implements OnCompleteListener<Void> {
    public final UserWithdrawFragment withdrawFragment;

    public WithdrawCompleteListener(UserWithdrawFragment withdrawFragment){
        this.withdrawFragment = withdrawFragment;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        this.withdrawFragment.logout();
    }
}
