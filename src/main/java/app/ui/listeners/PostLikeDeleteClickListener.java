package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostLikeFragment;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Post;
import app.support.MessageUtils;
import app.util.AppUtils;

/**
 * Dialog click handler that deletes the like on one post once the user confirms. Buttons other
 * than confirm and cancel are ignored.
 */
public class PostLikeDeleteClickListener implements b.q.a.h_2 {

    public final MyPostLikeFragment fragment;
    public final int position;
    public final Post blogPost;

    public PostLikeDeleteClickListener(MyPostLikeFragment fragment, Post post, int position) {
        this.fragment = fragment;
        this.blogPost = post;
        this.position = position;
    }

    @Override
    public void a(b.q.a.a dialogController, View view) {
        if (view.getId() == R.id.confirm_button) {
            dialogController.b();

            MyPostLikeFragment fragment = this.fragment;
            Post blogPost = this.blogPost;
            int position = this.position;
            int defaultPosition = MyPostLikeFragment.DEFAULT_POSITION;
            final ApiService mApi = AppUtils.createApi(fragment.activity, ApiService.class, "https://api.app-service.example/", "deleteMeLikeBlogPost", "");
            // The path is the fixed prefix followed by the post id. For example, post 42 gives
            // "v1/me/like/blog-post/42".
            String url = MessageUtils.setClickableAndBuild(view, false, "v1/me/like/blog-post/").append(blogPost.getPostId()).toString();
            final j.a.a.b.d_2<ApiResponse> apiRequest = mApi.deleteUrlItem(url)
                    .d(j.a.a.h.a.b)
                    .a(j.a.a.a.a.b_2.a());
            // The callback keeps the list position for the row update. The same callback object
            // goes both to the request and to fragment.disposables.
            PostLikeDeleteCallback callback = new PostLikeDeleteCallback(fragment, view, position);
            apiRequest.b(callback);
            fragment.disposables.c(callback);
        } else if (view.getId() == R.id.cancel_button) {
            dialogController.b();
        }
    }

}
