package app.ui.listeners;

import android.view.View;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Product;
import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

// Listener for confirmation of deleting the product..
public class ProductDeleteListener implements OnClickListener {

    // CLASS MEMBER VARIABLES ======================================================================
    // Fragment..
    public final MyProductModifyFragment fragment;
    // Product data object..
    public final Product product;
    // List item position..
    public final int position;

    // CLASS CONSTRUCTOR ===========================================================================
    public ProductDeleteListener(MyProductModifyFragment fragment, Product data, int position) {
        // Keeps the product and its list position for the request started on confirm.
        this.fragment = fragment;
        this.product = data;
        this.position = position;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void onClick(DialogPlus controller, View view) {

        // Confirmation button..
        if (view.getId() == R.id.confirm_button) {

            // Dismiss the dialog..
            controller.dismiss();
            // Initialize the API service..
            ApiService apiService = AppUtils.createApiService(this.fragment.activity,
                    ApiService.class,
                    "https://api.partnershop.example/",
                    "deleteMeSalePartnerProduct",
                    "");
            // Create the complete API endpoint by adding the ID of the product..
            String apiEndpoint = MessageUtils.buildUrl(view, false, "v1/me/sale/partner-product/")
                    .append(this.product.getPartnerProductId())
                    .toString();
            // Initiate the call..
            CompositeDisposable disposables = this.fragment.disposables;
            // The endpoint ends with the product ID. For example, product 42 gives a path ending
            // in v1/me/sale/partner-product/42.
            Observable<ApiResponse> request = apiService.deleteUrlEntry(apiEndpoint)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // The delete result is handled by ProductSaleToggleCallback. The view passed is the
            // dialog's confirm button.
            ProductSaleToggleCallback callback = new ProductSaleToggleCallback(
                    this.fragment,
                    view,
                    this.position);
            request.subscribe(callback);
            // Add the observer to the disposables..
            disposables.add(callback);

            // Optional cancel button..
        } else if (view.getId() == R.id.cancel_button) {

            // Close the dialog..
            controller.dismiss();
        }

    }

}
