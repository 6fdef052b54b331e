package app.ui.listeners2;

import android.view.View;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Post;
import app.ui.listeners.PostLikeObserver;
import app.ui.listeners.PostUnlikeObserver;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.fragments.MainFragment;
import com.pelvovo.android.atomypp.views.adapters.MainPostAdapter;

/**
 * Toggles the user's like on a post. It deletes the like when the post is liked and posts one
 * otherwise.
 */
public class MainPostLikeClickListener implements View.OnClickListener {

    public final MainPostAdapter adapter;
    public final Post item;
    public final MainPostAdapter.ItemViewHolder holder;

    public MainPostLikeClickListener(MainPostAdapter adapter, Post item, MainPostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MainPostAdapter.PostLikeClickListener likeListener = adapter.likeListener;
        if (likeListener != null) {
            Post post = item;
            int layoutPosition = holder.getLayoutPosition();
            View likeImageView = holder.mLikeImageView;
            // The adapter's like listener must be a MainFragment, or this cast throws
            // ClassCastException. A null post ignores the click.
            MainFragment fragment = (MainFragment) likeListener;
            if (post != null) {
                // Liking can require login. In that case only the login dialog shows and no
                // request is sent.
                if (AppUtils.isLoginRequired(fragment.activity, "ActionLike")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else if (post.isLiked()) {
                    // already liked: remove the like
                    ApiService api = AppUtils.createApi(fragment.activity, ApiService.class, "https://api.shop.example/",
                            "deleteMeLikeBlogPost", "");
                    // The like image is made unclickable before the request. The observer receives
                    // that view and the position read at click time.
                    likeImageView.setClickable(false);
                    // Unliking puts the post id in the path, so post 42 gives
                    // v1/me/like/blog-post/42. Liking sends the id in the request body instead.
                    String path = "v1/me/like/blog-post/" + post.getId();
                    j.a.a.c.a disposables = fragment.disposables;
                    j.a.a.b.d_2<ApiResponse> call = api.deleteMeLikeBlogPost(path).d(j.a.a.h.a.b).a(j.a.a.a.a.b_2.a());
                    PostUnlikeObserver observer = new PostUnlikeObserver(fragment, likeImageView, layoutPosition);
                    call.b(observer);
                    disposables.c(observer);
                } else {
                    ApiService api = AppUtils.createApi(fragment.activity, ApiService.class, "https://api.shop.example/",
                            "postMeLikeBlogPost", "");
                    likeImageView.setClickable(false);
                    Post request = new Post();
                    request.setId(post.getId());
                    j.a.a.c.a disposables = fragment.disposables;
                    j.a.a.b.d_2<ApiResponse> call = api.postMeLikeBlogPost(request).d(j.a.a.h.a.b).a(j.a.a.a.a.b_2.a());
                    // Both branches pass their observer to the fragment's disposables.
                    PostLikeObserver observer = new PostLikeObserver(fragment, likeImageView, layoutPosition);
                    call.b(observer);
                    disposables.c(observer);
                }
            }
        }
    }
}
