/*
 * RxJava observer that receives the second-level categories for the first-level category picked in
 * ProductCategoryPickListener and builds the category list on the modify screen. onNext stores the
 * ApiResponse on the fragment. onComplete hides the filter layout that the pick listener made
 * visible, then on a zero status shows the category sections and installs a fresh vertical
 * LinearLayoutManager and ProductCategory2Adapter on the category RecyclerView. A non-zero status
 * goes to AppUtils.showError, and a missing response or a stream error gives the network-failure
 * toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.model.ApiResponse;
import app.api.model.ProductCategory2;
import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductCategory2Adapter;

import java.util.List;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Custom callback that loads the second-level category list of the selected first-level category
 */

public class MyProductModifyLoadCallback extends DisposableObserver {

    public final MyProductModifyFragment productModifyFragment;

    public MyProductModifyLoadCallback(MyProductModifyFragment modifyFragment) {
        this.productModifyFragment = modifyFragment;
    }

    //Receives the response.
    @Override
    public void onNext(@NonNull Object value) {
        final ApiResponse response = (ApiResponse) value;
        // Stored on the fragment for onComplete() to read once the request completes.
        productModifyFragment.productResponse = response;
    }

    //Called when the request completes.
    @Override
    public void onComplete() {
        // Hidden on every completion path, as in onError, so the filter layout shown by the pick
        // listener does not stay visible.
        productModifyFragment.filterLayout.setVisibility(View.GONE);

        if (productModifyFragment.productResponse != null) {
            final int statusCode = productModifyFragment.productResponse.getResponseStatusCode();

            String statusMessage = productModifyFragment.productResponse.getMessage();
            productModifyFragment.errorMessage = productModifyFragment.activity.getString(R.string.error_message_exception);
            if (!TextUtils.isEmpty(statusMessage)) {
                productModifyFragment.errorMessage = statusMessage;
            }

            //Process result
            if (statusCode == 0) {
                productModifyFragment.category1Layout.setVisibility(View.VISIBLE);
                productModifyFragment.category1ButtonLayout.setVisibility(View.VISIBLE);

                final List<ProductCategory2> items = productModifyFragment.productResponse.getProductCategory2List();

                // A new layout manager is built on each load and stored on the fragment, replacing
                // any left from an earlier selection.
                productModifyFragment.categoryLayoutManager = new LinearLayoutManager(productModifyFragment.activity);
                productModifyFragment.categoryLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                productModifyFragment.categoryRecyclerView.setLayoutManager(productModifyFragment.categoryLayoutManager);

                // A null list counts as 0 items, so the adapter is still created and the list
                // shows empty. A list of 4 categories gives a count of 4.
                int itemCount = 0;
                if (items != null) {
                    itemCount = items.size();
                }

                productModifyFragment.category2Adapter = new ProductCategory2Adapter(productModifyFragment.activity, itemCount, "MyProductModifyFragment", productModifyFragment, null);
                productModifyFragment.categoryRecyclerView.setAdapter(productModifyFragment.category2Adapter);

                // The data and the click listener are attached only when the list exists. With a
                // null list, the empty adapter gets no ProductCategorySelectListener.
                if (items != null) {
                    productModifyFragment.category2Adapter.setNewData(items);
                    productModifyFragment.category2Adapter.categoryClickListener = new ProductCategorySelectListener(productModifyFragment);
                }
            }
            else {
                //Show error message from server.
                AppUtils.showError(productModifyFragment.activity, statusCode, productModifyFragment.errorMessage);
            }
        }
        else {
            //No response received
            MessageUtils.showToast(productModifyFragment.activity, R.string.error_message_network_connection_fail, productModifyFragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // onComplete does not run after an error, so the filter layout is hidden here too.
        productModifyFragment.filterLayout.setVisibility(View.GONE);
        MessageUtils.showToast(productModifyFragment.activity, R.string.error_message_network_connection_fail, productModifyFragment.activity, Toast.LENGTH_SHORT);
    }

}
