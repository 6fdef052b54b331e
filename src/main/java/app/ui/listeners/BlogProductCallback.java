/*
 * Handles the blog product category request for BlogProductFragment. The fragment's blogResponse
 * field is the state passed between the calls: onNext writes it, and onComplete reads it back. So
 * a completion without an emission finds it null and shows the connection-failure toast. On status
 * 0 the category list is rebuilt with a new adapter. A non-zero status goes to AppUtils.showError.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.model.ApiResponse;
import app.api.model.ProductCategory2;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductCategory2Adapter;

import java.util.List;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Callback for the blog product category request. onNext stores the response on the fragment, a renders
 * that stored response, and onError only hides the category layout and shows a network toast.
 */
public class BlogProductCallback extends DisposableObserver {
    /**
     * Fragment whose views and fields this callback reads and overwrites.
     */
    public final BlogProductFragment fragment;

    public BlogProductCallback(BlogProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        int rStatus;
        String rMessage;
        // The category layout is hidden at the start of every completion, whatever the outcome.
        fragment.categoryLayout.setVisibility(View.GONE);

        // A missing response maps to status 0 and no message. The null check below keeps that 0
        // from being taken as success.
        rStatus = fragment.blogResponse != null ? fragment.blogResponse.getResponseStatusCode() : 0;
        rMessage = fragment.blogResponse != null ? fragment.blogResponse.getMessage() : null;
        // Starts as the generic exception text and is replaced only by a non-empty server message.
        // It is used only for the error dialog.
        fragment.message = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(rMessage)) {
            fragment.message = rMessage;
        }

        if (fragment.blogResponse != null) {
            if (rStatus == 0) {
                fragment.searchLayout.setVisibility(View.VISIBLE);
                fragment.cartLayout.setVisibility(View.VISIBLE);

                List<ProductCategory2> aCategoriesList = fragment.blogResponse.getProductCategory2List();

                // A new vertical layout manager and adapter are made on each completion, replacing
                // any earlier ones.
                fragment.linearLayoutManager = new LinearLayoutManager(fragment.activity);
                fragment.linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                fragment.categoryRecyclerView.setLayoutManager(fragment.linearLayoutManager);

                // A null category list gives an item count of 0, so the adapter is still set and
                // the list shows empty.
                int itemCount = 0;
                if (aCategoriesList != null) {
                    itemCount = aCategoriesList.size();
                }

                fragment.category2Adapter = new ProductCategory2Adapter(fragment.activity, itemCount, "BlogProductFragment", null, fragment);
                fragment.categoryRecyclerView.setAdapter(fragment.category2Adapter);

                // Data and the click listener are attached only when the list exists. A tap then
                // sets the fragment's filters through ProductCategoryClickListener2.
                if (aCategoriesList != null) {
                    fragment.category2Adapter.setNewData(aCategoriesList);
                    fragment.category2Adapter.categoryClickListener = new ProductCategoryClickListener2(fragment);
                }
            } else {
                AppUtils.showError(fragment.activity, rStatus, fragment.message);
            }
        } else {
            Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(@NonNull Object response) {
        // The cast assumes the stream emits ApiResponse; any other type throws ClassCastException.
        ApiResponse aResponse = (ApiResponse) response;
        fragment.blogResponse = aResponse;
    }

    @Override
    public void onError(@NonNull Throwable t) {
        // The error path only hides the category layout; the search and cart layouts stay as they
        // were.
        fragment.categoryLayout.setVisibility(View.GONE);
        Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
