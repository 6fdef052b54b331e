/*
 * Takes the record list response for BlogRecordFragment and builds the view pager from it. onNext
 * keeps the ApiResponse in recordInfo. On status 0, onComplete fills recordList and recordCount,
 * decides isLoaded, and installs a new BlogRecordAdapter with its three click listeners. Otherwise
 * it shows a server error or a network toast. recordText doubles as the holder for the error
 * message.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogRecordFragment;
import com.pelvovo.android.atomypp.views.adapters.BlogRecordAdapter;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class BlogRecordLoadCallback extends DisposableObserver {

    public final BlogRecordFragment fragment;

    public BlogRecordLoadCallback(BlogRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);

        // Without a response, both values fall back to 0 and null. The recordInfo null check below
        // keeps that case from being read as success.
        final int statusCode = fragment.recordInfo != null ? fragment.recordInfo.getResponseStatusCode() : 0;
        final String responseMessage = fragment.recordInfo != null ? fragment.recordInfo.getMessage() : null;
        fragment.recordText = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(responseMessage))
            fragment.recordText = responseMessage;

        if (fragment.recordInfo != null) {
            if (statusCode == 0) {
                Blog myBlog = fragment.recordInfo.getMyBlogData();
                fragment.recordList = fragment.recordInfo.getBlogModifyList();

                // isLoaded is set only when the response's own blog matches this fragment's
                // blogId, for example blogId 12 and a myBlog id of 12. It is never reset to false
                // here, so a true value from earlier stays.
                if (myBlog != null && fragment.blogId == myBlog.getBlogId()) {
                    fragment.isLoaded = true;
                }

                if (fragment.recordList != null) {
                    fragment.recordCount = fragment.recordList.size();
                    fragment.mViewPager.setVisibility(View.VISIBLE);

                    // isLoaded must be settled before this line, because the adapter receives it
                    // at construction. The three listeners are attached after setAdapter, on the
                    // same adapter instance.
                    fragment.blogRecordAdapter = new BlogRecordAdapter(fragment.activity, fragment.isLoaded);
                    fragment.blogRecordAdapter.setNewData(fragment.recordList);
                    fragment.mViewPager.setAdapter(fragment.blogRecordAdapter);

                    fragment.blogRecordAdapter.arrowClickListener = new BlogRecordAdapterListener(fragment);
                    fragment.blogRecordAdapter.deleteClickListener = new BlogRecordAdapterItemListener(fragment);
                    fragment.blogRecordAdapter.itemClickListener = new BlogRecordAdapterListener2(fragment);
                } else {
                    fragment.mViewPager.setVisibility(View.GONE);
                }

                // A null list shows the no-data layout. An empty but non-null list still shows the
                // pager and hides the no-data layout.
                if (fragment.recordList != null) {
                    fragment.mNoDataLayout.setVisibility(View.GONE);
                } else {
                    fragment.mNoDataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                AppUtils.showError(fragment.activity, statusCode, fragment.recordText);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNext(@NonNull Object apiResponse) {
        fragment.recordInfo = (ApiResponse) apiResponse;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);

        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
