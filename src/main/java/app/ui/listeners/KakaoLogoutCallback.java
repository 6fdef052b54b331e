/*
 * Result callback for a Kakao logout started from the account-withdrawal screen. A non-null
 * Throwable argument means the logout failed and shows an error dialog; otherwise the fragment's
 * own logout runs. It returns null in both cases.
 */
package app.ui.listeners;

import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.UserWithdrawFragment;

import kotlin.jvm.functions.Function1;

public final class KakaoLogoutCallback implements Function1 {

    public final UserWithdrawFragment fragment;

    public KakaoLogoutCallback(UserWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        if (((Throwable) o) != null) {
            AppUtils.showMessageDialog(fragment.activity, fragment.activity.getString(R.string.error_message_kakao_logout), "", true);
        } else {
            fragment.logout();
        }

        return null;
    }
}
