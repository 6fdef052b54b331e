/*
 * Reacts to a selection in the product option spinner by reading the chosen item from option1Items
 * at the same position. Depending on the fragment's storedQuantity, it either requests the next
 * option step, handled by ProductDetailsLoadCallback, or takes the item's price and recomputes the
 * total.
 */
package app.ui.listeners;

import android.view.View;

import androidx.annotation.Nullable;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.fragments.ProductDetailsFragment;
import com.tiper.MaterialSpinner;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * Custom listener that updates the selected product option
 */
public class ProductOptionSpinnerListener implements MaterialSpinner.OnItemSelectedListener {

	public final ProductDetailsFragment detailsFragment;
	
	public ProductOptionSpinnerListener(ProductDetailsFragment detailsFragment) {
		this.detailsFragment = detailsFragment;
	}
	
	@Override
	public void onItemSelected(MaterialSpinner spinner, @Nullable View view, int position, long id) {
		detailsFragment.selectedOption2Value = detailsFragment.option1Items.get(position).getOptionId();
		// With an option count above 1 the selected id drives a further request; otherwise its price
		// is taken directly and the total recomputed.
		if (detailsFragment.storedQuantity > 1) {
			detailsFragment.pendingText = detailsFragment.selectedOption2Value;

			//Load the options of the next step.
			final ApiService apiService = AppUtils.createApiService(detailsFragment.activity, ApiService.class, "https://api.shop.example/", "getPartnerProductOptionStep2", "");

			// The selected id is appended to the relative path, so an id of 7 requests
			// v1/partner/product/option-step2/7.
			String apiUrl = MessageUtils.newStringBuilder("v1/partner/product/option-step2/").append(detailsFragment.pendingText).toString();

			// Shown before the request; ProductDetailsLoadCallback hides it on completion or
			// error.
			detailsFragment.mLoadingIndicator.setVisibility(View.VISIBLE);

			Observable<ApiResponse> request = apiService.getUrlRecord(apiUrl)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
			ProductDetailsLoadCallback callback = new ProductDetailsLoadCallback(detailsFragment);
			request.subscribe(callback);
			// Added to the fragment's disposables so the request can be disposed along with the
			// fragment's other requests.
			detailsFragment.disposables.add(callback);

		}
		else {
			// No request on this path: the price from the same position feeds updateTotalPrice
			// directly.
			detailsFragment.selectedOption2Price = detailsFragment.option1Items.get(position).getOptionPrice();
			detailsFragment.updateTotalPrice();
		}
	}
	
	@Override
	public void onNothingSelected(MaterialSpinner spinner) {

	}

}
