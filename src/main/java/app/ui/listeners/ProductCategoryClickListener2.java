/*
 * Applies a tapped product category as BlogProductFragment's filter. The partner category ids
 * become option1Filter and option2Filter, blank when missing. minPrice is cleared. An HTML
 * breadcrumb of the two names goes into maxPrice and the category text view.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import app.api.model.ProductCategory2;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductCategory2Adapter;

public class ProductCategoryClickListener2 implements ProductCategory2Adapter.OnCategoryClickListener {
    public final BlogProductFragment fragment;

    public ProductCategoryClickListener2(BlogProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCategoryClick(ProductCategory2 category, int position, View view) {
        // Stays empty unless both names are present, which clears the text view and maxPrice.
        String priceDisplay = "";

        // category must be non-null, since its getters are called at once.
        if (!TextUtils.isEmpty(category.getPartnerProductCategory1Id())) {
            fragment.option1Filter = category.getPartnerProductCategory1Id();
        } else {
            fragment.option1Filter = "";
        }

        if (!TextUtils.isEmpty(category.getPartnerProductCategory2Id())) {
            fragment.option2Filter = category.getPartnerProductCategory2Id();
        } else {
            fragment.option2Filter = "";
        }

        fragment.minPrice = "";

        if (!TextUtils.isEmpty(category.getPartnerProductCategory1Name())
                && !TextUtils.isEmpty(category.getPartnerProductCategory2Name())) {
            // Names "A" and "B" give "A > <b><font color="#191919">B</font></b>", with the second
            // name in bold.
            priceDisplay = category.getPartnerProductCategory1Name()
                    + " > <b><font color=\"#191919\">" + category.getPartnerProductCategory2Name() + "</font></b>";
        }

        fragment.maxPrice = priceDisplay;
        fragment.categoryHtmlTextView.setHtml(priceDisplay);
    }
}
