/*
 * Toggles whether the signed-in user follows the blog shown in BlogProductFragment. A login check
 * runs first and opens the login dialog when it is needed. Otherwise the fragment's isFollowing
 * flag picks the branch: following builds a non-cancelable confirmation dialog whose confirm
 * button sends a DELETE for the blog, and not following sends a POST carrying a Blog with its id
 * set. Both requests run on the io scheduler, deliver on the main thread to a callback that is
 * added to the fragment's disposables, and disable followerImageView before they are sent.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.util.AppUtils;
import app.common.MessageUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

/**
 * Handle click events for user's follow button.
 */
public class FollowButtonListener implements View.OnClickListener {

    /**
     * Source of the activity, blogId, isFollowing flag, follower image view and disposables this
     * listener uses.
     */
    public final BlogProductFragment blogProductFragment;

    public FollowButtonListener(BlogProductFragment fragment) {
        this.blogProductFragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // The string names the action being checked; when login is needed, nothing else happens on
        // this tap.
        if (AppUtils.isLoginRequired(blogProductFragment.activity, "ActionFollowing")) {

            AppUtils.showLoginDialog(blogProductFragment.activity);

        } else {

            // isFollowing is the state before this tap: unfollowing asks for confirmation first,
            // following does not.
            if (blogProductFragment.isFollowing) {

                // create a dialog builder
                DialogPlusBuilder builder = MessageUtils.createDialogBuilder(blogProductFragment.activity, Gravity.CENTER);
                FrameLayout.LayoutParams layoutParams = builder.getContentParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                builder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                // Not cancelable, so only the two buttons handled below close it.
                builder.setCancelable(false);
                builder.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus controller, View view) {

                        // Confirm dismisses first and then sends the delete; cancel only dismisses
                        // and changes nothing.
                        if (view.getId() == R.id.confirm_button) {

                            controller.dismiss();

                            // create api service
                            ApiService api = AppUtils.createApiService(blogProductFragment.activity, ApiService.class, "https://api.shop-app.example/", "deleteMeFollowingBlog", "");
                            // Disabled before the request is sent, so further taps cannot start a
                            // second request while this one runs.
                            blogProductFragment.followerImageView.setClickable(false);
                            // load remote data
                            Observable<ApiResponse> request = api.deleteUrlPath("v1/me/following/blog/" + blogProductFragment.blogId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            // build callback
                            BlogProductCallback2 callback = new BlogProductCallback2(blogProductFragment);
                            // Subscribing starts the request, and adding the callback to
                            // disposables lets the fragment dispose it together with its other
                            // subscriptions.
                            request.subscribe(callback);
                            blogProductFragment.disposables.add(callback);

                        } else if (view.getId() == R.id.cancel_button) {

                            controller.dismiss();
                        }
                    }
                });

                // set background
                builder.setContentBackgroundResource(R.drawable.radius_default_white);

                // set margin
                builder.setMargin(AppUtils.dpToPx(blogProductFragment.activity, 30f), 0, AppUtils.dpToPx(blogProductFragment.activity, 30f), 0);

                // set animations for layout
                builder.setInAnimation(R.anim.slide_in_bottom);
                builder.setOutAnimation(R.anim.slide_out_bottom);

                // find the inner components
                TextView contentTextView = (TextView) MessageUtils.findDialogView(builder, R.id.content_text_view);

                // customize the components of this dialog
                contentTextView.setText(blogProductFragment.activity.getString(R.string.text_confirm_unfollow));

            } else {

                // create api service
                ApiService api = AppUtils.createApiService(blogProductFragment.activity, ApiService.class, "https://api.shop-app.example/", "postMeFollowingBlog", "");

                blogProductFragment.followerImageView.setClickable(false);

                // Only the blog id is set on the request body; no other field is filled here.
                Blog b = new Blog();
                b.setBlogId(blogProductFragment.blogId);

                // load remote data
                Observable<ApiResponse> request = api.postFollowingBlog(b).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // build callback
                BlogProductRequestCallback callback = new BlogProductRequestCallback(blogProductFragment);
                request.subscribe(callback);
                blogProductFragment.disposables.add(callback);
            }
        }
    }
}
