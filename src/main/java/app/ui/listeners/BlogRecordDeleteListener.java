/*
 * Handles the buttons of a confirmation dialog for deleting one blog record. Confirm dismisses the
 * dialog, builds an API service, shows the record fragment's loader, disables the tapped view and
 * sends a delete request built from the record's log id. The result goes to
 * BlogRecordDeleteCallback, which is given the fragment, the view and the list position and is
 * added to the fragment's disposables. Cancel only dismisses the dialog.
 */
package app.ui.listeners;

import android.view.View;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogRecordFragment;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class BlogRecordDeleteListener implements OnClickListener {

    public final BlogRecordAdapterListener2 owner;
    public final Blog blog;
    public final int position;

    public BlogRecordDeleteListener(BlogRecordAdapterListener2 owner, Blog blog, int position) {
        this.owner = owner;
        this.blog = blog;
        this.position = position;
    }

    @Override
    public void onClick(DialogPlus controller, View view) {
        if (view.getId() == R.id.confirm_button) {
            controller.dismiss();
            BlogRecordFragment recordFragment = owner.recordFragment;
            ApiService api = AppUtils.createApiService(recordFragment.activity, ApiService.class,
                    "https://api.service.example/", "deleteMeBlogRecord", "");
            recordFragment.mLoadingIndicator.setVisibility(View.VISIBLE);
            // The tapped button is disabled while the request is in flight; the callback is handed
            // this same view together with the position.
            view.setClickable(false);
            // For example, a log id of 42 gives the path v1/me/blog/record/42.
            String path = "v1/me/blog/record/" + blog.getLogId();
            CompositeDisposable disposables = recordFragment.disposables;
            // The request runs on the io scheduler and its results arrive on the Android main
            // thread, so the callback can touch views.
            Observable<ApiResponse> request = api.deleteUrl(path).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            BlogRecordDeleteCallback callback = new BlogRecordDeleteCallback(recordFragment, view, position);
            request.subscribe(callback);
            // Adding the callback to the fragment's CompositeDisposable lets the fragment dispose
            // of it along with its other subscriptions.
            disposables.add(callback);
        } else if (view.getId() == R.id.cancel_button) {
            controller.dismiss();
        }
    }
}
