/*
 * RxJava observer for the next-step product option request started by
 * ProductOptionSpinnerListener. onNext stores the ApiResponse on the fragment as cartResponse.
 * onComplete hides the loading indicator the spinner listener showed, and on a zero status with a
 * non-null option list it replaces option2Items and rebuilds the second option spinner. A non-zero
 * status goes to AppUtils.showError with the server or generic message, and a missing response or
 * a stream error gives the network-failure toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.ProductDetailsFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Custom callback that loads product option data
 */
public class ProductDetailsLoadCallback extends DisposableObserver {

    public final ProductDetailsFragment productDetailsFragment;

	public ProductDetailsLoadCallback(ProductDetailsFragment productDetailsFragment) {
		this.productDetailsFragment = productDetailsFragment;
	}

	//Receives the response.
	@Override
	public void onNext(@NonNull Object value) {
        final ApiResponse response = (ApiResponse) value;
        // Stored as cartResponse on the fragment for onComplete() to read.
        productDetailsFragment.cartResponse = response;
	}
	
	//Called when the request completes.
	@Override
	public void onComplete() {
		productDetailsFragment.mLoadingIndicator.setVisibility(View.GONE);

		if (productDetailsFragment.cartResponse != null) {
	        final int statusCode = productDetailsFragment.cartResponse.getResponseStatusCode();
	        String statusMessage = productDetailsFragment.cartResponse.getMessage();
	        // The generic exception text is used unless the server sent a non-empty message.
	        productDetailsFragment.errorMessage = productDetailsFragment.activity.getString(R.string.error_message_exception);
	        if (!TextUtils.isEmpty(statusMessage)) {
	            productDetailsFragment.errorMessage = statusMessage;
	        }

			//Process result
			if (statusCode == 0) {
				// A null option list on success leaves the current option2Items and spinner
				// unchanged.
				if (productDetailsFragment.cartResponse.getProductOptionList() != null) {
					productDetailsFragment.option2Items = productDetailsFragment.cartResponse.getProductOptionList();
					productDetailsFragment.setupOption2Spinner();
				}
			} else {
				//Show error message from server.
				AppUtils.showError(productDetailsFragment.activity, statusCode, productDetailsFragment.errorMessage);
			}
		}
		else {
			//No response received
			MessageUtils.showToast(productDetailsFragment.activity, R.string.error_message_network_connection_fail, productDetailsFragment.activity, Toast.LENGTH_SHORT);
		}

	}
	
	@Override
	public void onError(@NonNull Throwable e) {
		// Hidden here too, since onComplete is not called after an error.
		productDetailsFragment.mLoadingIndicator.setVisibility(View.GONE);
		MessageUtils.showToast(productDetailsFragment.activity, R.string.error_message_network_connection_fail, productDetailsFragment.activity, Toast.LENGTH_SHORT);
	}

}
