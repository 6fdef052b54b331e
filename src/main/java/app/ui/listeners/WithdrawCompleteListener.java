package app.ui.listeners;

import androidx.annotation.NonNull;

import b.l.a.b.l.d_2;
import b.l.a.b.l.i_2;
import com.pelvovo.android.atomypp.fragments.UserWithdrawFragment;

/**
 * Calls logout on the fragment once the task reports back.
 */
public class WithdrawCompleteListener implements d_2<Void> {
    public final UserWithdrawFragment withdrawFragment;

    public WithdrawCompleteListener(UserWithdrawFragment withdrawFragment){
        this.withdrawFragment = withdrawFragment;
    }

    @Override
    public void a(@NonNull i_2<Void> task) {
        // The task is not read, so logout runs on every call.
        this.withdrawFragment.logout();
    }
}
