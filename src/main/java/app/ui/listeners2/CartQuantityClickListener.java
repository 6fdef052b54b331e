/*
 * Sends a cart item's quantity to the server when the row's quantity control is tapped. It copies
 * the cart id and quantity into a fresh CartItem and issues the update through RxJava. The request
 * runs on the io scheduler and its result is delivered on the main thread to a CartRequestObserver
 * built with the fragment and the tapped control.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.CartItem;
import app.ui.listeners.CartRequestObserver;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.fragments.CartFragment;
import com.pelvovo.android.atomypp.views.adapters.CartAdapter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class CartQuantityClickListener implements View.OnClickListener {

    public final CartAdapter adapter;
    public final CartItem item;
    public final CartAdapter.ItemViewHolder holder;

    public CartQuantityClickListener(CartAdapter adapter, CartItem item, CartAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The adapter's deleteListener gates this click and must be the CartFragment, since the
        // cast below relies on it.
        CartAdapter.OnDeleteListener deleteListener = adapter.deleteListener;
        if (deleteListener != null) {
            CartItem cartItem = item;
            holder.getLayoutPosition();
            View quantityModifyLayout = holder.mQuantityModifyLayout;
            CartFragment fragment = (CartFragment) deleteListener;
            if (cartItem != null) {
                int cartId = cartItem.getCartId();
                int quantity = cartItem.getQuantity();
                // A new service instance is created on every tap rather than kept between clicks.
                ApiService api = AppUtils.createApiService(fragment.activity, ApiService.class, "https://api.shop.example/",
                        "patchMeCartQuantity", "");
                // blocks repeated clicks until the request finishes
                quantityModifyLayout.setClickable(false);
                // Only cartId and quantity are set on the new request object, so a cart id of 12
                // with quantity 3 sends just those two values.
                CartItem request = new CartItem();
                request.setCartId(cartId);
                request.setQuantity(quantity);
                CompositeDisposable disposables = fragment.disposables;
                Observable<ApiResponse> call = api.updateCartQuantity(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                CartRequestObserver observer = new CartRequestObserver(fragment, quantityModifyLayout);
                call.subscribe(observer);
                // Added after subscribe so the fragment's CompositeDisposable holds the live
                // subscription and can cancel it along with the fragment's other requests.
                disposables.add(observer);
            }
        }
    }
}
