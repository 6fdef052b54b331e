/*
 * Reacts to a choice in the first option spinner of BlogProductFragment. The chosen option's value
 * is always recorded. When the product has more than one option level, that value also becomes the
 * step-1 value and the second-step options are fetched from v1/partner/product/option-step2/ plus
 * that value, with BlogProductCallback3 handling the reply. With a single option level, the
 * choice's price is applied directly.
 */
package app.ui.listeners;

import android.view.View;

import androidx.annotation.Nullable;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.tiper.MaterialSpinner;

import app.common.MessageUtils;
import app.util.AppUtils;

import app.api.ApiService;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class BlogProductSpinnerListener implements MaterialSpinner.OnItemSelectedListener {

    public final BlogProductFragment fragment;

    public BlogProductSpinnerListener(BlogProductFragment blogProductFragment) {
        this.fragment = blogProductFragment;
    }

    @Override
    public void onNothingSelected(MaterialSpinner materialSpinner) {
    }

    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, @Nullable View view, int i, long l) {
        // Index i comes from the spinner and must be a valid position in optionsList1.
        this.fragment.selectedOption2Value = this.fragment.optionsList1.get(i).getValue();
        if (this.fragment.optionCount > 1) {
            this.fragment.selectedOption1Value = this.fragment.selectedOption2Value;
            ApiService atomyApi = AppUtils.createApiService(this.fragment.activity, ApiService.class, "https://api.mall.example/", "getPartnerProductOptionStep2", "");
            this.fragment.mLoadingIndicator.setVisibility(View.VISIBLE);
            BlogProductCallback3 callback = new BlogProductCallback3(this.fragment);
            atomyApi.getUrlRecord(MessageUtils.newStringBuilder("v1/partner/product/option-step2/").append(this.fragment.selectedOption1Value).toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
            // The callback joins the fragment's disposables container alongside its other
            // requests.
            this.fragment.disposables.add(callback);
            return;
        }
        // On the single-level path, the option's own price becomes the unit price and
        // updatePriceText refreshes the price text.
        this.fragment.unitPrice = this.fragment.optionsList1.get(i).getPrice();
        this.fragment.updatePriceText();
    }
}
