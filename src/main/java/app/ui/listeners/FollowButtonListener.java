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
import app.util.MessageUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

/**
 * Handle click events for user's follow button.
 */
public class FollowButtonListener implements View.OnClickListener {

    /**
     * The fragment supplies the activity, the follow state, the blog id and the follow image this
     * listener works on.
     */
    public final BlogProductFragment blogProductFragment;

    public FollowButtonListener(BlogProductFragment fragment) {
        this.blogProductFragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // Following needs a signed-in user. While login is still required, only the login dialog
        // opens and no request is sent.
        if (AppUtils.isLoginRequired(blogProductFragment.activity, "ActionFollowing")) {

            AppUtils.showLoginDialog(blogProductFragment.activity);

        } else {

            // Removing a follow waits for the user to confirm in a dialog. A new follow is sent at
            // once without asking.
            if (blogProductFragment.isFollowing) {

                // create a dialog builder
                b.q.a.e_2 builder = MessageUtils.createDialogBuilder(blogProductFragment.activity, Gravity.CENTER);
                FrameLayout.LayoutParams layoutParams = builder.d;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                builder.f = new b.q.a.l_2(R.layout.dialog_message_choice);
                builder.i = false;
                builder.h = new b.q.a.h_2() {
                    @Override
                    public void a(b.q.a.a controller, View view) {

                        // Both buttons close the dialog, but only the confirm button sends the
                        // unfollow request.
                        if (view.getId() == R.id.confirm_button) {

                            controller.b();

                            // create api service
                            ApiService api = AppUtils.createApiService(blogProductFragment.activity, ApiService.class, "https://api.shop-app.example/", "deleteMeFollowingBlog", "");
                            // Taps on the follow image are blocked before the request goes out, so
                            // repeated taps cannot send it twice.
                            blogProductFragment.followerImageView.setClickable(false);
                            // load remote data
                            j.a.a.b.d_2<ApiResponse> request = api.deleteUrlPath("v1/me/following/blog/" + blogProductFragment.blogId).d(j.a.a.h.a.b).a(j.a.a.a.a.b_2.a());
                            // build callback
                            BlogProductCallback2 callback = new BlogProductCallback2(blogProductFragment);
                            request.b(callback);
                            // The callback joins the fragment's disposables right after
                            // subscribing.
                            blogProductFragment.disposables.c(callback);

                        } else if (view.getId() == R.id.cancel_button) {

                            controller.b();
                        }
                    }
                };

                // set background
                builder.j = R.drawable.radius_default_white;

                // set margin
                builder.c(AppUtils.dpToPx(blogProductFragment.activity, 30f), 0, AppUtils.dpToPx(blogProductFragment.activity, 30f), 0);

                // set animations for layout
                builder.m = R.anim.slide_in_bottom;
                builder.n = R.anim.slide_out_bottom;

                // find the inner components
                TextView contentTextView = (TextView) MessageUtils.findDialogView(builder, R.id.content_text_view);

                // customize the components of this dialog
                contentTextView.setText(blogProductFragment.activity.getString(R.string.text_confirm_unfollow));

            } else {

                // create api service
                ApiService api = AppUtils.createApiService(blogProductFragment.activity, ApiService.class, "https://api.shop-app.example/", "postMeFollowingBlog", "");

                // Blocked before sending for the same reason as the unfollow path: a repeated tap
                // must not post the follow twice.
                blogProductFragment.followerImageView.setClickable(false);

                // The follow body carries only the blog id.
                Blog b = new Blog();
                b.setBlogId(blogProductFragment.blogId);

                // load remote data
                j.a.a.b.d_2<ApiResponse> request = api.postFollowingBlog(b).d(j.a.a.h.a.b).a(j.a.a.a.a.b_2.a());
                // build callback
                BlogProductRequestCallback callback = new BlogProductRequestCallback(blogProductFragment);
                request.b(callback);
                blogProductFragment.disposables.c(callback);
            }
        }
    }
}
