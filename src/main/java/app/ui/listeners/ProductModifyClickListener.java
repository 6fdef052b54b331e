/*
 * Opens the product edit screen from the blog product screen. A user for whom login is required
 * gets the login dialog. Otherwise pendingReload is set on the fragment, and MainActivity is
 * started with targetFragment set to MyProductModifyFragment.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

public class ProductModifyClickListener implements View.OnClickListener{
    public final BlogProductFragment productFragment;

    public ProductModifyClickListener(BlogProductFragment productFragment){
        this.productFragment = productFragment;
    }

    @Override
    public void onClick(View v) {
        // The login check and the targetFragment extra use the same fragment name, so the two must
        // be changed together.
        if(AppUtils.isLoginRequired(this.productFragment.activity, "MyProductModifyFragment")){
            AppUtils.showLoginDialog(this.productFragment.activity);
        }else {
            this.productFragment.pendingReload = true;
            Bundle extras = new Bundle();
            extras.putString("targetFragment", "MyProductModifyFragment");
            Intent serviceIntent = new Intent(this.productFragment.activity, MainActivity.class);
            serviceIntent.putExtras(extras);
            this.productFragment.activity.startActivity(serviceIntent);
        }
    }
}
