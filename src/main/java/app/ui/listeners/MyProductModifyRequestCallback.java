/*
 * Builds the category list of the product modify screen from a category request. onNext keeps the
 * ApiResponse on the fragment's productResponse field and onComplete reads it back. On a zero
 * status it installs a vertical LinearLayoutManager and a new ProductCategory1Adapter on the
 * category RecyclerView, and adds a header row whose all-category layout gets a
 * ProductModifyResetListener. The adapter is then filled with the first-level categories when that
 * list is present. Both terminal paths hide filterLayout.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductCategory1Adapter;

import java.util.List;

import app.api.model.ApiResponse;
import app.api.model.ProductCategory1;
import app.util.AppUtils;
import app.common.MessageUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class MyProductModifyRequestCallback extends DisposableObserver {

    public final MyProductModifyFragment fragment;

    public MyProductModifyRequestCallback(MyProductModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(@NonNull Object response) {
        fragment.productResponse = (ApiResponse) response;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        fragment.filterLayout.setVisibility(View.GONE);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        fragment.filterLayout.setVisibility(View.GONE);
        int statusCode = fragment.productResponse != null ? fragment.productResponse.getResponseStatusCode() : 0;
        String message = fragment.productResponse != null ? fragment.productResponse.getMessage() : null;
        // The generic exception text is the default, replaced by any non-empty server message; it
        // is shown only for a non-zero status.
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            fragment.errorMessage = message;
        }
        if (fragment.productResponse != null) {
            if (statusCode == 0) {
                List<ProductCategory1> product1List = fragment.productResponse.getProductCategory1List();

                // A new layout manager and adapter are created on every successful completion,
                // replacing whatever the RecyclerView held before.
                fragment.layoutManager = new LinearLayoutManager(fragment.activity);
                fragment.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                fragment.categoryRecyclerView.setLayoutManager(fragment.layoutManager);

                /*
                * Make an instance of Adapter
                 */
                fragment.category1Adapter = new ProductCategory1Adapter(fragment.activity);
                fragment.categoryRecyclerView.setAdapter(fragment.category1Adapter);

                // The header is inflated with the RecyclerView as parent for its layout params but
                // not attached (false); the adapter takes it through addHeaderView.
                View allCategoryTitleView = fragment.activity.getLayoutInflater().inflate(R.layout.item_product_category1_header, fragment.categoryRecyclerView, false);
                fragment.category2Layout = (ConstraintLayout) allCategoryTitleView.findViewById(R.id.all_category_title_layout);
                fragment.category2Layout.setOnClickListener(new ProductModifyResetListener(fragment));

                // The header is added whether or not categories arrived.
                fragment.category1Adapter.addHeaderView(allCategoryTitleView);

                // With a null list, neither the data nor the category pick listener is set.
                if (product1List != null) {
                    fragment.category1Adapter.setNewData(product1List);
                    fragment.category1Adapter.categoryClickListener = new ProductCategoryPickListener(fragment);
                }
            } else {
                AppUtils.showError(fragment.activity, statusCode, fragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
