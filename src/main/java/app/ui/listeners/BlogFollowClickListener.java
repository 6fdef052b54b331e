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
import b.q.a.a;
import b.q.a.e_2;
import b.q.a.h_2;
import b.q.a.l_2;
import common.support.MessageUtils;
import j.a.a.b.d_2;

public class BlogFollowClickListener implements View.OnClickListener {

    public final BlogDetailsFragment fragment;

    public BlogFollowClickListener(BlogDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The login check uses the "ActionFollowing" key. Logged-out users see only the login
        // dialog.
        if (AppUtils.isLoginRequired(this.fragment.activity, "ActionFollowing")) {
            AppUtils.showLoginDialog(this.fragment.activity);
        } else {
            // Unfollowing asks for confirmation first. Following calls followBlog(true) with no
            // dialog.
            if (fragment.isFollowing) {
                e_2 dialogBuilder = MessageUtils.createDialogBuilder(fragment.activity, Gravity.CENTER);
                FrameLayout.LayoutParams params = dialogBuilder.d;
                // The dialog spans the full width and wraps its height.
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                l_2 layout = new l_2(R.layout.dialog_message_choice);
                dialogBuilder.f = layout;
                dialogBuilder.i = false;
                dialogBuilder.h = new h_2() {
                    @Override
                    public void a(a controller, View view) {
                        // Confirm calls b on the controller and then sends the delete. Cancel only
                        // calls b.
                        if (view.getId() == R.id.confirm_button) {
                            controller.b();
                            ApiService api = AppUtils.createApiService(fragment.activity, ApiService.class, "https://api.service.example/", "deleteMeFollowingBlog", "");
                            // The follow button is made unclickable before sending, so repeated
                            // taps cannot queue more unfollow requests.
                            fragment.followButton.setClickable(false);
                            // The blog id is appended to the path, so blogId 42 gives
                            // "v1/me/following/blog/42".
                            d_2<ApiResponse> request = api.deleteFollowingBlog("v1/me/following/blog/" + fragment.blogId).d(j.a.a.h.a.b).a(j.a.a.a.a.b_2.a());
                            // BlogDetailsDataCallback receives the delete result. It is kept in
                            // fragment.disposables with the fragment's other requests.
                            BlogDetailsDataCallback callback = new BlogDetailsDataCallback(fragment);
                            request.b(callback);
                            fragment.disposables.c(callback);
                        } else if (view.getId() == R.id.cancel_button) {
                            controller.b();
                        }
                    }
                };
                dialogBuilder.j = R.drawable.radius_default_white;
                dialogBuilder.c(AppUtils.dpToPx(this.fragment.activity, 30.0F), 0, AppUtils.dpToPx(this.fragment.activity, 30.0F), 0);
                dialogBuilder.m = R.anim.slide_in_bottom;
                dialogBuilder.n = R.anim.slide_out_bottom;

                // The confirmation text is set on a view found while showing the dialog.
                TextView titleTextView = (TextView) MessageUtils.showDialogAndFindView(dialogBuilder, R.id.content_text_view);
                titleTextView.setText(this.fragment.activity.getString(R.string.text_confirm_unfollow));
            } else {
                fragment.followBlog(true);
            }
        }

    }
}
