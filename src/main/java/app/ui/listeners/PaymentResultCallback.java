package app.ui.listeners;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import com.pelvovo.android.atomypp.fragments.PaymentResultFragment;

public class PaymentResultCallback extends j.a.a.g.a {

    public PaymentResultCallback(PaymentResultFragment paymentResultFragment) {
    }

    /**
     * The cast throws ClassCastException if the result is not an ApiResponse.
     */
    @Override
    public void c(@NonNull Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
    }

    @Override
    public void a() {
    }

    @Override
    public void onError(@NonNull Throwable th) {
    }
}
