/*
 * Applies a top-level product category chosen in the product list and loads its subcategories. The
 * category id becomes option1Filter, or empty when missing, and the second-level filter and
 * minPrice are cleared. An HTML header built from the category name is stored in maxPrice and
 * shown in categoryHtmlTextView. categoryLayout is then shown, and second-level categories for
 * option1Filter are requested, with results delivered to BlogProductCallback on the main thread.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductCategory1Adapter;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.ProductCategory1;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public class ProductCategoryClickListener implements ProductCategory1Adapter.OnCategoryClickListener {

    public final BlogProductFragment fragment;

    public ProductCategoryClickListener(BlogProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCategoryClick(ProductCategory1 item, int position, View view) {
        if (!TextUtils.isEmpty(item.getPartnerProductCategory1Id())) {
            fragment.option1Filter = item.getPartnerProductCategory1Id();
        } else {
            fragment.option1Filter = "";
        }

        // Clearing option2Filter drops any subcategory picked under the previously chosen
        // top-level category.
        fragment.option2Filter = "";

        fragment.minPrice = "";

        // A name "Skin" gives <b><font color="#191919">Skin</font></b>. With no name, the header
        // stays empty. The same HTML goes to maxPrice and to categoryHtmlTextView.
        String rating = "";
        if (!TextUtils.isEmpty(item.getPartnerProductCategory1Name())) {
            rating = MessageUtils.newStringBuilder("<b><font color=\"#191919\">")
                    .append(item.getPartnerProductCategory1Name())
                    .append("</font></b>")
                    .toString();
        }

        fragment.maxPrice = rating;

        fragment.categoryHtmlTextView.setHtml(rating);

        final ApiService mApi = AppUtils.createApiService(fragment.activity, ApiService.class, "https://api.app-service.example/", "getPartnerProductCategory2", "");

        fragment.categoryLayout.setVisibility(View.VISIBLE);

        // An empty option1Filter is still sent when the item has no id.
        final Observable<ApiResponse> apiRequest = mApi.getPartnerProductCategory2(fragment.option1Filter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        BlogProductCallback callback = new BlogProductCallback(fragment);
        apiRequest.subscribe(callback);
        // Registered in fragment.disposables with the fragment's other subscriptions so it is
        // disposed together with them.
        fragment.disposables.add(callback);
    }

}
