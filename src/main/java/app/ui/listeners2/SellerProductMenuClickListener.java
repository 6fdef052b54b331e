/*
 * Handles a tap on a seller's product row and chooses one of four outcomes, tested in order. A
 * locked product gets a guide message dialog, and a required login shows the login dialog. A
 * product already on sale gets a confirmation dialog wired to ProductDeleteListener, and any other
 * product is put on sale through an API request. The adapter's saleListener must be the hosting
 * MyProductModifyFragment. The request runs on an IO thread, reports to ProductSaleCallback on the
 * main thread, and is tracked in the fragment's disposables.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Product;
import app.common.MessageUtils;
import app.ui.listeners.ProductDeleteListener;
import app.ui.listeners.ProductSaleCallback;
import app.util.AppUtils;

import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;
import com.pelvovo.android.atomypp.views.adapters.SellerProductAdapter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SellerProductMenuClickListener implements View.OnClickListener {
    public final SellerProductAdapter adapter;
    public final Product item;
    public final SellerProductAdapter.ItemViewHolder holder;

    public SellerProductMenuClickListener(SellerProductAdapter adapter, Product item, SellerProductAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        SellerProductAdapter.OnSaleButtonClickListener saleListener = adapter.saleListener;
        if (saleListener != null) {
            Product item = this.item;
            // The position is taken at tap time and handed to ProductDeleteListener or
            // ProductSaleCallback, whichever branch runs.
            int layoutPosition = holder.getLayoutPosition();
            View mLayout = holder.mLayout;
            MyProductModifyFragment fragment = (MyProductModifyFragment) saleListener;
            if (item != null) {
                // Order matters: the locked check comes before the login check, so a locked
                // product shows its message even when login would be required.
                if (item.isLocked()) {
                    Activity activity = fragment.activity;
                    AppUtils.showMessageDialog(activity, activity.getString(R.string.text_guide_product13), "", false);
                } else if (AppUtils.isLoginRequired(fragment.activity, "ActionProduct")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else if (item.isOnSale()) {
                    // Already on sale: ask for confirmation in a bottom dialog
                    DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(fragment.activity, 17);
                    FrameLayout.LayoutParams params = dialogBuilder.getContentParams();
                    // Both sizes are -2 (WRAP_CONTENT), so this dialog's content fits its text in
                    // width and height rather than spanning the screen.
                    params.width = -2;
                    params.height = -2;
                    dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.setOnClickListener(new ProductDeleteListener(fragment, item, layoutPosition));
                    dialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
                    dialogBuilder.setMargin(AppUtils.dpToPx(fragment.activity, 30.0F), 0, AppUtils.dpToPx(fragment.activity, 30.0F), 0);
                    dialogBuilder.setInAnimation(R.anim.slide_in_bottom);
                    dialogBuilder.setOutAnimation(R.anim.slide_out_bottom);
                    ((TextView) MessageUtils.findDialogView(dialogBuilder, R.id.content_text_view))
                            .setText(fragment.activity.getString(R.string.text_guide_product12));
                } else {
                    ApiService api = AppUtils.createApiService(fragment.activity, ApiService.class, "https://api.shop.example/",
                            "postMeSalePartnerProduct", "");
                    // mLayout stops taking clicks before the request starts, and that same view is
                    // handed to ProductSaleCallback together with the position.
                    mLayout.setClickable(false);
                    // Only the partner product id is set on this fresh request body; every other
                    // Product field keeps its default.
                    Product request = new Product();
                    request.setPartnerProductId(item.getPartnerProductId());
                    CompositeDisposable disposables = fragment.disposables;
                    Observable<ApiResponse> single = api.postPartnerProduct(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    ProductSaleCallback callback = new ProductSaleCallback(fragment, mLayout, layoutPosition);
                    single.subscribe(callback);
                    // The callback is added after it subscribes. A disposed composite would
                    // dispose it at once.
                    disposables.add(callback);
                }
            }
        }
    }
}
