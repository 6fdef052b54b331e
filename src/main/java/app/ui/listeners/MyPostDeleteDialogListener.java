/*
 * Handles the two buttons of a confirm-delete dialog for a post. Confirm dismisses the dialog,
 * shows the loader, disables the tapped view and sends a delete request for v1/me/blog/post/ plus
 * the post id. Cancel only dismisses the dialog, and clicks on any other view do nothing.
 */
package app.ui.listeners;

import android.view.View;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Post;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostFragment;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class MyPostDeleteDialogListener implements OnClickListener {
    private final MyPostFragment fragment;
    private final Post item;
    private final int position;

    public MyPostDeleteDialogListener(MyPostFragment fragment, Post item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.confirm_button) {
            dialog.dismiss();

            ApiService api = AppUtils.createApiService(fragment.activity, ApiService.class, "https://api.shop-service.example/", "deleteMeBlogPost", "");
            fragment.mLoadingIndicator.setVisibility(View.VISIBLE);
            // Disabled while the request runs; the callback receives this same view.
            view.setClickable(false);
            String path = "v1/me/blog/post/" + item.getPostId();
            CompositeDisposable disposables = fragment.disposables;
            // The request runs on the IO scheduler, and its results are delivered on the Android
            // main thread, where UI changes are allowed.
            Observable<ApiResponse> request = api.deleteUrl(path).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            MyPostDeleteCallback callback = new MyPostDeleteCallback(fragment, view, position);
            request.subscribe(callback);
            // Added to the fragment's composite, so clearing the fragment's disposables also
            // disposes this request.
            disposables.add(callback);
        } else if (view.getId() == R.id.cancel_button) {
            dialog.dismiss();
        }
    }
}
