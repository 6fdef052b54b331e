/*
 * Handles a tap on a blog circle item. A null item does nothing, and a user for whom
 * AppUtils.isLoginRequired is true gets the login dialog. Otherwise MainActivity is started with
 * extras naming BlogDetailsFragment and the tapped blog's id.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.model.Blog;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MainFragment;
import com.pelvovo.android.atomypp.views.adapters.BlogUserCircleAdapter;

public class BlogCircleClickListener implements BlogUserCircleAdapter.OnItemClickListener{
   public final MainFragment mainFragment;

    public BlogCircleClickListener(MainFragment mainFragment){
        this.mainFragment = mainFragment;
    }

    @Override
    public void onItemClick(Blog item, int position, View itemView) {
        if(item != null){
            // The login check and the targetFragment extra use the same fragment name, so the two
            // strings must be changed together.
            if(AppUtils.isLoginRequired(this.mainFragment.activity, "BlogDetailsFragment")){
                AppUtils.showLoginDialog(this.mainFragment.activity);
            }else{
                this.mainFragment.launchingSubScreen = true;
                Bundle extras = new Bundle();
                extras.putString("targetFragment", "BlogDetailsFragment");
                extras.putInt("blogId", item.getBlogId());
                Intent serviceIntent = new Intent(this.mainFragment.activity, MainActivity.class);
                serviceIntent.putExtras(extras);
                this.mainFragment.activity.startActivity(serviceIntent);
            }
        }
    }
}
