package app.ui.listeners;

import android.view.View;

import androidx.annotation.Nullable;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.tiper.MaterialSpinner;

import app.api.AtomyApi;
import app.common.MessageUtils;
import app.util.AppUtils;

/**
 * Option spinner listener for BlogProductFragment.
 */
public class BlogProductSpinnerListener implements MaterialSpinner.f_2 {

    public final BlogProductFragment fragment;

    public BlogProductSpinnerListener(BlogProductFragment blogProductFragment) {
        this.fragment = blogProductFragment;
    }

    @Override
    public void b(MaterialSpinner materialSpinner) {
    }

    @Override
    public void a(MaterialSpinner materialSpinner, @Nullable View view, int i, long l) {
        this.fragment.selectedOption2Value = this.fragment.optionsList1.get(i).getValue();
        // With more than one option step, the picked value becomes a path segment for the step-2
        // request (value 12 gives "v1/partner/product/option-step2/12"), and the price waits for
        // BlogProductCallback3. With a single step, the picked option's price is applied directly.
        if (this.fragment.optionCount > 1) {
            this.fragment.selectedOption1Value = this.fragment.selectedOption2Value;
            AtomyApi atomyApi = AppUtils.createApiService(this.fragment.activity, AtomyApi.class, "https://api.mall.example/", "getPartnerProductOptionStep2", "");
            this.fragment.mLoadingIndicator.setVisibility(0);
            BlogProductCallback3 callback = new BlogProductCallback3(this.fragment);
            atomyApi.getUrlRecord(MessageUtils.createStringBuilder("v1/partner/product/option-step2/").append(this.fragment.selectedOption1Value).toString()).d(j.a.a.h.a.b).a(j.a.a.a.a.b_2.a()).b(callback);
            this.fragment.disposables.c(callback);
            return;
        }
        this.fragment.unitPrice = this.fragment.optionsList1.get(i).getPrice();
        this.fragment.updatePriceText();
    }
}
