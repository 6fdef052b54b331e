/*
 * Copies a tapped product category into the modify fragment's filter fields and shows its name
 * path in the description view. The level-one and level-two IDs become filterTag1 and filterTag2,
 * with an empty string when one is missing. filterTag3 is cleared, and filterTag4 receives the
 * same HTML label that is rendered.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import app.api.model.ProductCategory2;
import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductCategory2Adapter;

// Click listener for the product category..
public class ProductCategorySelectListener implements ProductCategory2Adapter.OnCategoryClickListener {

    // CLASS MEMBER VARIABLES ======================================================================
    // Fragment..
    public final MyProductModifyFragment fragment;

    // CLASS CONSTRUCTOR ===========================================================================
    public ProductCategorySelectListener(MyProductModifyFragment fragment) {
        this.fragment = fragment;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void onCategoryClick(ProductCategory2 data, int position, View view) {

        // Category IDs..
        if (!TextUtils.isEmpty(data.getPartnerProductCategory1Id())) this.fragment.filterTag1 = data.getPartnerProductCategory1Id();
        else this.fragment.filterTag1 = "";
        // The second-level ID follows the same rule: an empty or null value is stored as an empty
        // string.
        if (!TextUtils.isEmpty(data.getPartnerProductCategory2Id())) this.fragment.filterTag2 = data.getPartnerProductCategory2Id();
        else this.fragment.filterTag2 = "";
        // The third-level tag is reset on every choice, so a value left from an earlier selection
        // does not carry over.
        this.fragment.filterTag3 = "";

        // Category names..
        String productCategoryName = "";
        // Both names must be present; if either is empty, the label stays empty, which clears the
        // description and filterTag4.
        if (!TextUtils.isEmpty(data.getPartnerProductCategory1Name()) && !TextUtils.isEmpty(data.getPartnerProductCategory2Name())) {
            // For names A and B the label is "A > " followed by B wrapped in bold tags with font
            // color #191919.
            productCategoryName = data.getPartnerProductCategory1Name() + " > "
                    + "<b><font color=\"#191919\">" + data.getPartnerProductCategory2Name() + "</font></b>";
        }
        this.fragment.filterTag4 = productCategoryName;
        // setHtml renders the markup, while filterTag4 keeps the raw HTML string.
        this.fragment.descriptionTextView.setHtml(productCategoryName);
    }

}
