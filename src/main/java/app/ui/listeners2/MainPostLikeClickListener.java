/*
 * Toggles a like on a feed post when its like icon is tapped. A post that is already liked
 * (isGoodPost) gets a delete request on a path built from its post id. Any other post gets a post
 * request carrying the id. Both requests run on the io scheduler, report on the main thread and
 * are tracked in the fragment's CompositeDisposable, each with its own observer type. Users who
 * must log in first see the login dialog, and no request is made.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Post;
import app.ui.listeners.LikeCountUpdateObserver;
import app.ui.listeners.MainItemLikeCallback;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.fragments.MainFragment;
import com.pelvovo.android.atomypp.views.adapters.MainPostAdapter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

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
        MainPostAdapter.LikeListener likeListener = adapter.likeListener;
        if (likeListener != null) {
            Post post = item;
            // Captured at tap time and passed to the observers, so they receive the index the row
            // had when tapped even if the list changes before the response arrives.
            int layoutPosition = holder.getLayoutPosition();
            View likeImageView = holder.mLikeImageView;
            MainFragment fragment = (MainFragment) likeListener;
            if (post != null) {
                if (AppUtils.isLoginRequired(fragment.activity, "ActionLike")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else if (post.isGoodPost()) {
                    // already liked: remove the like
                    ApiService api = AppUtils.createApiService(fragment.activity, ApiService.class, "https://api.shop.example/",
                            "deleteMeLikeBlogPost", "");
                    // The icon is made unclickable before the request is sent, so a second tap
                    // cannot start a second request for the same post.
                    likeImageView.setClickable(false);
                    // For post id 42 the path is v1/me/like/blog-post/42; the id travels in the
                    // path, and no request body is built.
                    String path = "v1/me/like/blog-post/" + post.getPostId();
                    CompositeDisposable disposables = fragment.disposables;
                    Observable<ApiResponse> call = api.deleteUrl(path).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    LikeCountUpdateObserver observer = new LikeCountUpdateObserver(fragment, likeImageView, layoutPosition);
                    call.subscribe(observer);
                    disposables.add(observer);
                } else {
                    ApiService api = AppUtils.createApiService(fragment.activity, ApiService.class, "https://api.shop.example/",
                            "postMeLikeBlogPost", "");
                    likeImageView.setClickable(false);
                    // Only the post id is set on a fresh Post, which serves as the request body.
                    Post request = new Post();
                    request.setPostId(post.getPostId());
                    CompositeDisposable disposables = fragment.disposables;
                    Observable<ApiResponse> call = api.postLikeBlogPost(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    MainItemLikeCallback observer = new MainItemLikeCallback(fragment, likeImageView, layoutPosition);
                    call.subscribe(observer);
                    disposables.add(observer);
                }
            }
        }
    }
}
