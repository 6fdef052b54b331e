/*
 * Observer for the product category request of a BlogProductFragment, writing its state into the
 * fragment's public fields rather than its own. Each onNext overwrites the fragment's
 * blogResponse, so onComplete() acts on the last response stored. categoryLayout is hidden in both
 * terminal paths. On status 0 a new vertical layout manager, a new ProductCategory1Adapter and a
 * header are installed. A non-zero status goes to AppUtils.showError, and a missing response shows
 * the network toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.ApiResponse;
import app.api.model.ProductCategory1;
import app.util.AppUtils;
import app.common.MessageUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductCategory1Adapter;

import java.util.List;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Fills the category list of a BlogProductFragment. onNext stores the response, onComplete() builds the list
 * from it, and onError only reports a network failure.
 */
public class BlogProductLoadCallback extends DisposableObserver {

    public final BlogProductFragment fragment;

    public BlogProductLoadCallback(BlogProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        this.fragment.categoryLayout.setVisibility(View.GONE);
        // 응답결과 구분값 (0:성공, 그 외:실패), 실패일 경우 서버 에러메시지 추출
        final int remoteResponseStatusCode = this.fragment.blogResponse != null ? this.fragment.blogResponse.getResponseStatusCode() : 0;
        // With no response the message is null, which keeps the generic exception text set below.
        final String remoteResponseMessage = this.fragment.blogResponse != null ? this.fragment.blogResponse.getMessage() : null;

        // message starts as the generic exception text and is replaced only by a non-empty server
        // message, so a null message keeps the generic text for showError.
        this.fragment.message = this.fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(remoteResponseMessage)) {
            this.fragment.message = remoteResponseMessage;
        }

        if (this.fragment.blogResponse != null) {
            if (remoteResponseStatusCode == 0) {
                // 서버 결과정상
                final List<ProductCategory1> categories = this.fragment.blogResponse.getProductCategory1List();

                // A new layout manager and adapter are created on every successful completion,
                // replacing any from an earlier load instead of updating them.
                this.fragment.linearLayoutManager = new LinearLayoutManager(this.fragment.activity);
                this.fragment.linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                this.fragment.categoryRecyclerView.setLayoutManager(this.fragment.linearLayoutManager);
                this.fragment.category1Adapter = new ProductCategory1Adapter(this.fragment.activity);

                this.fragment.categoryRecyclerView.setAdapter(this.fragment.category1Adapter);

                // Inflated against the RecyclerView for its layout params but not attached,
                // because the header is handed to the adapter through addHeaderView.
                View header = this.fragment.activity.getLayoutInflater().inflate(R.layout.item_product_category1_header, this.fragment.categoryRecyclerView, false);
                this.fragment.categoryButtonLayout = header.findViewById(R.id.all_category_title_layout);
                // Tapping this header layout clears the fragment's filter and sort through
                // BlogProductClickListener and reloads the product list.
                this.fragment.categoryButtonLayout.setOnClickListener(new BlogProductClickListener(fragment));
                this.fragment.category1Adapter.addHeaderView(header);

                // With a null category list the header is still added, but no data and no category
                // click listener are set.
                if (categories != null) {
                    this.fragment.category1Adapter.setNewData(categories);
                    this.fragment.category1Adapter.categoryClickListener = new ProductCategoryClickListener(fragment);
                }
            } else {
                // 예외 오류 메시지
                AppUtils.showError(this.fragment.activity, remoteResponseStatusCode, this.fragment.message);
            }
        } else {
            // 네트워크 오류 메시지
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNext(@NonNull Object remoteResponse) {
        // Unchecked cast. onComplete() reads the response from this field.
        this.fragment.blogResponse = (ApiResponse) remoteResponse;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Same first step as onComplete(), so the loading area is hidden on a stream error too; no
        // response field is read here.
        this.fragment.categoryLayout.setVisibility(View.GONE);
        // 네트워크 오류 메시지
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }
}
