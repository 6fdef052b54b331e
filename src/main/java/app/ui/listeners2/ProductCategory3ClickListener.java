/*
 * Applies a picked third-level product category to the screen that opened the category list. The
 * adapter's listener must be a ProductCategory2ClickForwarder, whose stored
 * ProductCategory2Adapter supplies sourceTag and both fragment references. For
 * MyProductModifyFragment, the three category ids go into filterTag1 to filterTag3 and the
 * breadcrumb HTML into filterTag4 and descriptionTextView. For BlogProductFragment, the ids go
 * into option1Filter, option2Filter and minPrice, and the HTML into maxPrice and
 * categoryHtmlTextView.
 */
package app.ui.listeners2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.api.model.ProductCategory3;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductCategory3Adapter;

public class ProductCategory3ClickListener implements View.OnClickListener {
    public final ProductCategory3Adapter adapter;
    public final ProductCategory3 category;
    public final ProductCategory3Adapter.ItemViewHolder holder;

    public ProductCategory3ClickListener(final ProductCategory3Adapter adapter,
                                         final ProductCategory3 category,
                                         final ProductCategory3Adapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.category = category;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        final ProductCategory3Adapter.OnItemClickListener listener = this.adapter.categoryClickListener;
        // Without a listener the tap is ignored, and the forwarder cast below depends on this
        // listener being set.
        if (listener == null) return;

        final ProductCategory3 category = this.category;
        holder.getLayoutPosition();
        final TextView category3TextView = holder.mCategory3TextView;
        final ProductCategory2ClickForwarder forwarder = (ProductCategory2ClickForwarder) listener;
        // A null category ends the tap before any fragment field changes.
        if (category == null) return;

        // sourceTag must be non-null or equals throws. Any name other than the two
        // handled here leaves both fragments untouched.
        final boolean isModifyFragment = forwarder.adapter.sourceTag.equals("MyProductModifyFragment");
        // category path shown as "first > second > <bold third>"
        String html = "";
        if (isModifyFragment) {
            final MyProductModifyFragment fragment = forwarder.adapter.myProductModifyFragment;
            // Null or empty ids are stored as "", so each field holds a non-null string after a
            // tap.
            if (!TextUtils.isEmpty(category.getPartnerProductCategory1Id())) {
                fragment.filterTag1 = category.getPartnerProductCategory1Id();
            } else {
                fragment.filterTag1 = "";
            }
            if (!TextUtils.isEmpty(category.getPartnerProductCategory2Id())) {
                fragment.filterTag2 = category.getPartnerProductCategory2Id();
            } else {
                fragment.filterTag2 = "";
            }
            if (!TextUtils.isEmpty(category.getPartnerProductCategory3Id())) {
                fragment.filterTag3 = category.getPartnerProductCategory3Id();
            } else {
                fragment.filterTag3 = "";
            }
            // The breadcrumb is built only if all three names are non-empty; otherwise html stays
            // "" and the text view is set to empty. For names A, B and C the result is A > B >
            // <b><font color="#191919">C</font></b>.
            if (!TextUtils.isEmpty(category.getPartnerProductCategory1Name()) && !TextUtils.isEmpty(category.getPartnerProductCategory2Name())
                    && !TextUtils.isEmpty(category.getPartnerProductCategory3Name())) {
                html = category.getPartnerProductCategory1Name() + " > " + category.getPartnerProductCategory2Name()
                        + " > <b><font color=\"#191919\">" + category.getPartnerProductCategory3Name() + "</font></b>";
            }
            // The same string is kept in the field and rendered into the view.
            fragment.filterTag4 = html;
            fragment.descriptionTextView.setHtml(html);
        } else if (forwarder.adapter.sourceTag.equals("BlogProductFragment")) {
            final BlogProductFragment fragment = forwarder.adapter.blogProductFragment;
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
            if (!TextUtils.isEmpty(category.getPartnerProductCategory3Id())) {
                // On this screen the third category id is stored in minPrice.
                fragment.minPrice = category.getPartnerProductCategory3Id();
            } else {
                fragment.minPrice = "";
            }
            if (!TextUtils.isEmpty(category.getPartnerProductCategory1Name()) && !TextUtils.isEmpty(category.getPartnerProductCategory2Name())
                    && !TextUtils.isEmpty(category.getPartnerProductCategory3Name())) {
                html = category.getPartnerProductCategory1Name() + " > " + category.getPartnerProductCategory2Name()
                        + " > <b><font color=\"#191919\">" + category.getPartnerProductCategory3Name() + "</font></b>";
            }
            // maxPrice receives the breadcrumb HTML, the same string rendered just below.
            fragment.maxPrice = html;
            fragment.categoryHtmlTextView.setHtml(html);
        }
    }
}
