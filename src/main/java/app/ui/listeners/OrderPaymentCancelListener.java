package app.ui.listeners;

import android.view.View;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Order;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyOrderFragment;

// Order payment cancellation confirmation..
public class OrderPaymentCancelListener implements b.q.a.h_2 {

    // CLASS MEMBER VARIABLES ======================================================================
    // Fragment..
    public final MyOrderFragment fragment;
    // Order data object..
    public final Order object;
    // List item position..
    public final int position;

    // CLASS CONSTRUCTOR ===========================================================================
    public OrderPaymentCancelListener(MyOrderFragment fragment, Order data, int position) {
        // Keeps the order and its list position. The position is handed on to
        // OrderPaymentCancelObserver together with the clicked view.
        this.fragment = fragment;
        this.object = data;
        this.position = position;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void a(b.q.a.a controller, View view) {

        // Confirmation button..
        if (view.getId() == R.id.confirm_button) {

            // Dismiss the dialog..
            controller.b();
            // Cancel the order..
            String partnerOrderId = this.object.getPartnerOrderId();
            // Initialize the API service..
            ApiService apiService = AppUtils.createApiService(this.fragment.activity,
                    ApiService.class,
                    "https://api.partnershop.example/",
                    "postMeOrderAtomyPaymentCancel",
                    "");
            // Display the progress bar, and disable interaction with the clicked view..
            this.fragment.mLoadingIndicator.setVisibility(View.VISIBLE);
            // Only the clicked view is disabled here, and that same view is given to the observer
            // below.
            view.setClickable(false);
            // Build the request body..
            Order cancelRequest = new Order();
            // The request body carries only the partner order ID.
            cancelRequest.setPartnerOrderId(partnerOrderId);
            // Initiate the call..
            j.a.a.c.a disposables = this.fragment.disposables;
            j.a.a.b.d_2<ApiResponse> request = apiService.postOrderPaymentCancel(cancelRequest)
                    .d(j.a.a.h.a.b)
                    .a(j.a.a.a.a.b_2.a());
            // The observer gets the fragment, the clicked view and the list position of the order.
            OrderPaymentCancelObserver observer = new OrderPaymentCancelObserver(
                    this.fragment,
                    view,
                    this.position);
            request.b(observer);
            // Add the observer to the disposables..
            disposables.c(observer);

            // Optional cancel button..
        } else if (view.getId() == R.id.cancel_button) {

            // Close the dialog..
            controller.b();
        }

    }

}
