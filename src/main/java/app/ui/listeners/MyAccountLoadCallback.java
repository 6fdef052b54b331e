/*
 * RxJava observer that checks the logged-in account after a status request and forces a logout
 * when the server asks for it. onNext parks the ApiResponse on the fragment, and onComplete reads
 * it back. Only for a zero status code with AppData flagged for forced logout does it show a long
 * toast and replace the content frame with a LogoutFragment. Any other response leaves the screen
 * as it is.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.api.model.ApiResponse;
import app.api.model.AppData;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.LogoutFragment;
import com.pelvovo.android.atomypp.fragments.MyAccountFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Custom callback that checks the logged in user account status
 */

public class MyAccountLoadCallback extends DisposableObserver {

    public final MyAccountFragment accountFragment;

    public MyAccountLoadCallback(MyAccountFragment accountFragment) {
        this.accountFragment = accountFragment;
    }

    //Receives the response.
    @Override
    public void onNext(@NonNull Object value) {
        final ApiResponse response = (ApiResponse) value;
        // Stored on the fragment so that onComplete() can read it once the request completes.
        accountFragment.accountInfo = response;
    }

    //Called when the request completes.
    @Override
    public void onComplete() {
        if (accountFragment.accountInfo != null && accountFragment.accountInfo.getResponseStatusCode() == 0) {
            //Account status check.
            final AppData appData = accountFragment.accountInfo.getAppData();
            if (appData != null && appData.isForceLogout()) {
                // Default notice text, overridden by the AppData message when that is non-empty.
                // The chosen text is both shown in the toast and passed to the logout screen.
                accountFragment.errorMessage = accountFragment.activity.getString(R.string.text_guide_account8);
                if (!TextUtils.isEmpty(appData.getMessage())) {
                    accountFragment.errorMessage = appData.getMessage();
                }
                Toast.makeText(accountFragment.activity, accountFragment.errorMessage, Toast.LENGTH_LONG).show();

                // Arguments handed to LogoutFragment: the target name, the fragment's site code,
                // the forced-logout flag (true on this path) and the message just shown.
                final Bundle bundle = new Bundle();
                bundle.putString("targetFragment", "LogoutFragment");
                bundle.putString("siteCode", accountFragment.siteCode);
                bundle.putBoolean("isForceLogout", appData.isForceLogout());
                bundle.putString("forceLogoutMessage", accountFragment.errorMessage);
                final Fragment logoutFragment = new LogoutFragment();
                logoutFragment.setArguments(bundle);
                // Uses replace rather than add, so the account screen is swapped out of
                // content_frame_layout and the logout fragment can be found by its tag.
                accountFragment.activity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame_layout, logoutFragment, "LogoutFragment")
                        .commit();
            }
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }
}
