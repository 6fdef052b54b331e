/*
 * Handles the buttons of a DialogPlus confirmation for removing a like from a post. Confirm
 * dismisses the dialog and sends deleteUrlItem for v1/me/like/blog-post/ plus the post id. The
 * request runs on an IO thread and delivers its result on the main thread to PostLikeCallback2,
 * along with the tapped view and row position. Cancel only dismisses the dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostLikeFragment;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Post;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class PostLikeDeleteClickListener implements OnClickListener {

    public final MyPostLikeFragment fragment;
    public final int position;
    public final Post blogPost;

    public PostLikeDeleteClickListener(MyPostLikeFragment fragment, Post post, int position) {
        this.fragment = fragment;
        this.blogPost = post;
        this.position = position;
    }

    @Override
    public void onClick(DialogPlus dialogController, View view) {
        if (view.getId() == R.id.confirm_button) {
            dialogController.dismiss();

            MyPostLikeFragment fragment = this.fragment;
            Post blogPost = this.blogPost;
            int position = this.position;
            int defaultPosition = MyPostLikeFragment.DEFAULT_POSITION;
            final ApiService mApi = AppUtils.createApiService(fragment.activity, ApiService.class, "https://api.app-service.example/", "deleteMeLikeBlogPost", "");
            // For post id 42 the path ends in v1/me/like/blog-post/42, appended to whatever
            // MessageUtils.buildUrl returns.
            String url = MessageUtils.buildUrl(view, false, "v1/me/like/blog-post/").append(blogPost.getPostId()).toString();
            // subscribeOn moves the request off the main thread, and observeOn lets the callback
            // update views safely from the UI thread.
            final Observable<ApiResponse> apiRequest = mApi.deleteUrlItem(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            PostLikeCallback2 callback = new PostLikeCallback2(fragment, view, position);
            apiRequest.subscribe(callback);
            // Adding the observer to fragment.disposables lets the fragment dispose this request
            // along with its other subscriptions.
            fragment.disposables.add(callback);
        } else if (view.getId() == R.id.cancel_button) {
            dialogController.dismiss();
        }
    }

}
