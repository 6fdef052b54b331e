package app.ui.listeners;

import android.view.View;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogRecordFragment;

/**
 * Dialog button handler for deleting one blog record; only confirm sends the request.
 */
public class BlogRecordDeleteListener implements b.q.a.h_2 {

    public final BlogRecordAdapterListener2 owner;
    public final Blog blog;
    public final int position;

    public BlogRecordDeleteListener(BlogRecordAdapterListener2 owner, Blog blog, int position) {
        this.owner = owner;
        this.blog = blog;
        this.position = position;
    }

    @Override
    public void a(b.q.a.a controller, View view) {
        if (view.getId() == R.id.confirm_button) {
            controller.b();
            BlogRecordFragment recordFragment = owner.recordFragment;
            ApiService api = AppUtils.createApiService(recordFragment.activity, ApiService.class,
                    "https://api.service.example/", "deleteMeBlogRecord", "");
            recordFragment.mLoadingIndicator.setVisibility(View.VISIBLE);
            // view is the tapped confirm button, disabled to block repeat taps while the request
            // runs.
            view.setClickable(false);
            // The record id goes in the path. For example, id 42 gives "v1/me/blog/record/42".
            String path = "v1/me/blog/record/" + blog.getId();
            j.a.a.c.a disposables = recordFragment.disposables;
            j.a.a.b.d_2<ApiResponse> request = api.deleteBlogRecord(path).d(j.a.a.h.a.b).a(j.a.a.a.a.b_2.a());
            // The callback gets the same button view and list position so it can act on that row.
            BlogRecordDeleteCallback callback = new BlogRecordDeleteCallback(recordFragment, view, position);
            request.b(callback);
            disposables.c(callback);
        } else if (view.getId() == R.id.cancel_button) {
            controller.b();
        }
    }
}
