/*
 * Observer for a PaymentResultFragment request that takes no action. The constructor keeps no
 * reference to the fragment, onNext only casts the item to ApiResponse, and onComplete and onError
 * are empty.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import com.pelvovo.android.atomypp.fragments.PaymentResultFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class PaymentResultCallback extends DisposableObserver {

    public PaymentResultCallback(PaymentResultFragment paymentResultFragment) {
    }

    @Override
    public void onNext(@NonNull Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable th) {
    }
}
