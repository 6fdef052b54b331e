package app.ui.listeners;

import android.view.View;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Product;
import app.helpers.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;

// Listener for confirmation of deleting the product..
public class ProductDeleteListener implements b.q.a.h_2 {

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
    public void a(b.q.a.a controller, View view) {

        // Confirmation button..
        if (view.getId() == R.id.confirm_button) {

            // Dismiss the dialog..
            controller.b();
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
            j.a.a.c.a disposables = this.fragment.disposables;
            // The endpoint ends with the product ID. For example, product 42 gives a path ending
            // in v1/me/sale/partner-product/42.
            j.a.a.b.d_2<ApiResponse> request = apiService.deleteUrlEntry(apiEndpoint)
                    .d(j.a.a.h.a.b)
                    .a(j.a.a.a.a.b_2.a());
            // The delete result is handled by ProductSaleToggleCallback. The view passed is the
            // dialog's confirm button.
            ProductSaleToggleCallback callback = new ProductSaleToggleCallback(
                    this.fragment,
                    view,
                    this.position);
            request.b(callback);
            // Add the observer to the disposables..
            disposables.c(callback);

            // Optional cancel button..
        } else if (view.getId() == R.id.cancel_button) {

            // Close the dialog..
            controller.b();
        }

    }

}
