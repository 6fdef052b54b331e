/*
 * Handles a tap on the follow control of the blog details screen. A user who must log in before
 * following gets the login dialog instead. When the fragment already records isFollowing, a
 * confirmation dialog is configured; its confirm button sends a DELETE for the blog's following
 * entry and routes the result to BlogDetailsDataCallback. Otherwise fragment.followBlog(true) is
 * called directly.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogDetailsFragment;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.util.AppUtils;
import app.common.MessageUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class BlogFollowClickListener implements View.OnClickListener {

    public final BlogDetailsFragment fragment;

    public BlogFollowClickListener(BlogDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The login check runs first, so neither branch below is reached for a user who must log
        // in.
        if (AppUtils.isLoginRequired(this.fragment.activity, "ActionFollowing")) {
            AppUtils.showLoginDialog(this.fragment.activity);
        } else {
            if (fragment.isFollowing) {
                // The dialog is centered, stretched to full width, and sized to its content in
                // height.
                DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(fragment.activity, Gravity.CENTER);
                FrameLayout.LayoutParams params = dialogBuilder.getContentParams();
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                ViewHolder layout = new ViewHolder(R.layout.dialog_message_choice);
                dialogBuilder.setContentHolder(layout);
                // Back presses and outside touches do not close it; the two buttons below call
                // dismiss themselves.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus controller, View view) {
                        // Confirm dismisses the dialog first, then builds the service and sends
                        // the unfollow request.
                        if (view.getId() == R.id.confirm_button) {
                            controller.dismiss();
                            ApiService api = AppUtils.createApiService(fragment.activity, ApiService.class, "https://api.service.example/", "deleteMeFollowingBlog", "");
                            // The follower image is made unclickable before sending, so repeated
                            // taps cannot send a second request.
                            fragment.followerImageView.setClickable(false);
                            // The DELETE path ends with the blog id. The call runs on the io
                            // scheduler and results are delivered on the main thread, where the
                            // callback touches views.
                            Observable<ApiResponse> request = api.deleteUrl("v1/me/following/blog/" + fragment.blogId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            BlogDetailsDataCallback callback = new BlogDetailsDataCallback(fragment);
                            request.subscribe(callback);
                            // Registered with the fragment's disposables after subscribing, so
                            // this request can be disposed together with the fragment's other
                            // requests.
                            fragment.disposables.add(callback);
                        } else if (view.getId() == R.id.cancel_button) {
                            controller.dismiss();
                        }
                    }
                });
                dialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
                // Side margins of 30dp, converted to pixels for the current display density.
                dialogBuilder.setMargin(AppUtils.dpToPx(this.fragment.activity, 30.0F), 0, AppUtils.dpToPx(this.fragment.activity, 30.0F), 0);
                dialogBuilder.setInAnimation(R.anim.slide_in_bottom);
                dialogBuilder.setOutAnimation(R.anim.slide_out_bottom);

                // Looks up the message text view inside the configured content holder and gives it
                // the unfollow confirmation text.
                TextView titleTextView = (TextView) MessageUtils.findDialogView(dialogBuilder, R.id.content_text_view);
                titleTextView.setText(this.fragment.activity.getString(R.string.text_confirm_unfollow));
            } else {
                // Not following yet, so the blog is followed directly without a confirmation.
                fragment.followBlog(true);
            }
        }

    }
}
