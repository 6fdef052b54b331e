package app.ui.listeners;

import android.view.View;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Order;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyOrderFragment;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

// Order payment cancellation confirmation..
public class OrderPaymentCancelListener implements OnClickListener {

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
        // OrderActionObserver together with the clicked view.
        this.fragment = fragment;
        this.object = data;
        this.position = position;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void onClick(DialogPlus controller, View view) {

        // Confirmation button..
        if (view.getId() == R.id.confirm_button) {

            // Dismiss the dialog..
            controller.dismiss();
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
            CompositeDisposable disposables = this.fragment.disposables;
            Observable<ApiResponse> request = apiService.cancelVendorPayment(cancelRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // The observer gets the fragment, the clicked view and the list position of the order.
            OrderActionObserver observer = new OrderActionObserver(
                    this.fragment,
                    view,
                    this.position);
            request.subscribe(observer);
            // Add the observer to the disposables..
            disposables.add(observer);

            // Optional cancel button..
        } else if (view.getId() == R.id.cancel_button) {

            // Close the dialog..
            controller.dismiss();
        }

    }

}
