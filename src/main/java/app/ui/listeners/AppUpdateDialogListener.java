package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MainFragment;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class AppUpdateDialogListener implements OnClickListener {

    public final MainFragment mainFragment;

    public AppUpdateDialogListener(MainFragment fragment) {
        this.mainFragment = fragment;
    }

    @Override
    public void onClick(DialogPlus controller, View view) {

        if (view.getId() == R.id.confirm_button) {

            controller.dismiss();

            //Open the app page in Google to update app
            Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + mainFragment.activity.getPackageName()));
            goToMarket.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainFragment.startActivity(goToMarket);
            // finishAffinity runs after startActivity, so the store screen has already been
            // requested when this activity and the ones below it with the same affinity finish.
            mainFragment.activity.finishAffinity();

        } else if (view.getId() == R.id.cancel_button) {

            controller.dismiss();
            Toast.makeText(mainFragment.activity, mainFragment.activity.getString(R.string.text_app_update_cancel), Toast.LENGTH_LONG).show();
            mainFragment.activity.finishAffinity();
        }
    }
}
