/*
 * Click handler that shows the login dialog when "MyDefaultSaleGradeFragment" requires a login,
 * and otherwise starts MainActivity with targetFragment set to that name in its extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;
import app.common.MessageUtils;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

public class MySaleGradeClickListener implements View.OnClickListener {

    public final MyFollowerSaleFragment fragment;

    public MySaleGradeClickListener(MyFollowerSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Bundle targetFragmentBundle;

        if (AppUtils.isLoginRequired(fragment.activity, "MyDefaultSaleGradeFragment")) {
            AppUtils.showLoginDialog(fragment.activity);
        } else {
            // Both flags are raised before the new activity starts, and only on this logged-in
            // path; the login-dialog path leaves them unchanged.
            fragment.needsResume = true;
            fragment.needsReload = true;

            targetFragmentBundle = MessageUtils.createBundle(
                    // Move to my default sale grade screen.
                    "targetFragment", "MyDefaultSaleGradeFragment");

            Intent intent = new Intent(fragment.activity, MainActivity.class);
            intent.putExtras(targetFragmentBundle);
            fragment.activity.startActivity(intent);
        }
    }
}
