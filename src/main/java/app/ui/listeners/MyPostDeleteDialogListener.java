package app.ui.listeners;

import android.view.View;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Post;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostFragment;

/**
 * Handles the delete-post confirmation dialog. Confirm closes it and starts the delete request;
 * cancel only closes it.
 */
public class MyPostDeleteDialogListener implements b.q.a.h_2 {
    private final MyPostFragment fragment;
    private final Post item;
    private final int position;

    public MyPostDeleteDialogListener(MyPostFragment fragment, Post item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void a(b.q.a.a dialog, View view) {
        if (view.getId() == R.id.confirm_button) {
            dialog.b();

            ApiService api = AppUtils.createService(fragment.activity, ApiService.class, "https://api.shop-service.example/", "deleteMeBlogPost", "");
            fragment.mLoadingIndicator.setVisibility(View.VISIBLE);
            // The tapped view is made unclickable, then passed along with the position to
            // MyPostDeleteCallback.
            view.setClickable(false);
            // The post id goes into the path, e.g. id 42 gives "v1/me/blog/post/42".
            String path = "v1/me/blog/post/" + item.getPostId();
            j.a.a.c.a disposables = fragment.disposables;
            j.a.a.b.d_2<ApiResponse> request = api.deleteBlogPost(path).d(j.a.a.h.a.b).a(j.a.a.a.a.b_2.a());
            MyPostDeleteCallback callback = new MyPostDeleteCallback(fragment, view, position);
            request.b(callback);
            disposables.c(callback);
        } else if (view.getId() == R.id.cancel_button) {
            dialog.b();
        }
    }
}
