/*
 * Binds the views of a product-details layout to the fields of a ProductDetailsFragment and sends
 * taps on five views to its handler methods. All the work happens in one pass in the constructor.
 * Each id is looked up under the given root, checked against the expected widget class and written
 * straight into the fragment's field, so those fields must stay reachable from this package. Every
 * lookup is required, so the layout must already hold each id when this object is built. A missing
 * id or a wrong widget class throws during construction, and the fields that follow it are never
 * assigned.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;
import com.tiper.MaterialSpinner;

import im.delight.android.webview.AdvancedWebView;

public class ProductDetailsFragment_ViewBinding implements Unbinder {
    /**
     * target is the fragment whose fields are filled and source is the root of its inflated
     * layout. Every lookup searches under source, so source must contain all the ids below, and
     * the constructor must run on the main thread as marked. The quoted strings only name the
     * field or method in the exception thrown when an id is absent or has the wrong class.
     */
    @UiThread
    public ProductDetailsFragment_ViewBinding(ProductDetailsFragment target, View source) {
        target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // The back area is both a bound field and a click target. It is looked up once, and the
        // same View is cast for mHeaderLeftLayout and given the listener, so the two can never
        // point at different views.
        View view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        // DebouncingOnClickListener ignores clicks fired in rapid succession, so a quick double
        // tap on the back area reaches onBackClicked once. Every listener below is built the same
        // way and forwards to exactly one fragment method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked();
            }
        });
        target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        // The product display fields that follow are assigned only here. The fragment can use them
        // once binding has returned, and never before.
        target.mProductImageView = Utils.castView(Utils.findRequiredView(source, R.id.product_image_view, "field 'mProductImageView'"), R.id.product_image_view, "field 'mProductImageView'", ImageView.class);
        target.mSellingPriceTextView = Utils.castView(Utils.findRequiredView(source, R.id.selling_price_text_view, "field 'mSellingPriceTextView'"), R.id.selling_price_text_view, "field 'mSellingPriceTextView'", TextView.class);
        target.mProductNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.product_name_text_view, "field 'mProductNameTextView'"), R.id.product_name_text_view, "field 'mProductNameTextView'", TextView.class);
        target.mPointTextView = Utils.castView(Utils.findRequiredView(source, R.id.point_text_view, "field 'mPointTextView'"), R.id.point_text_view, "field 'mPointTextView'", TextView.class);
        target.mPartnerProductIdTextView = Utils.castView(Utils.findRequiredView(source, R.id.partner_product_id_text_view, "field 'mPartnerProductIdTextView'"), R.id.partner_product_id_text_view, "field 'mPartnerProductIdTextView'", TextView.class);
        target.mHtmlLayout = Utils.castView(Utils.findRequiredView(source, R.id.html_layout, "field 'mHtmlLayout'"), R.id.html_layout, "field 'mHtmlLayout'", ConstraintLayout.class);
        // castView checks the element against AdvancedWebView, so web_view in the layout must be
        // that class or a subclass. A plain WebView there would throw at this line.
        target.mWebView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'", AdvancedWebView.class);
        target.mOption1Layout = Utils.castView(Utils.findRequiredView(source, R.id.option1_layout, "field 'mOption1Layout'"), R.id.option1_layout, "field 'mOption1Layout'", ConstraintLayout.class);
        // Both option spinners must be MaterialSpinner instances for the same reason. Their
        // enclosing option layouts are bound separately, so the fragment can show or hide each
        // option row as a unit.
        target.mOption1Spinner = Utils.castView(Utils.findRequiredView(source, R.id.option1_spinner, "field 'mOption1Spinner'"), R.id.option1_spinner, "field 'mOption1Spinner'", MaterialSpinner.class);
        target.mOption2Layout = Utils.castView(Utils.findRequiredView(source, R.id.option2_layout, "field 'mOption2Layout'"), R.id.option2_layout, "field 'mOption2Layout'", ConstraintLayout.class);
        target.mOption2Spinner = Utils.castView(Utils.findRequiredView(source, R.id.option2_spinner, "field 'mOption2Spinner'"), R.id.option2_spinner, "field 'mOption2Spinner'", MaterialSpinner.class);
        target.mQuantityTextView = Utils.castView(Utils.findRequiredView(source, R.id.quantity_text_view, "field 'mQuantityTextView'"), R.id.quantity_text_view, "field 'mQuantityTextView'", TextView.class);
        target.mCartAddLayout = Utils.castView(Utils.findRequiredView(source, R.id.cart_add_layout, "field 'mCartAddLayout'"), R.id.cart_add_layout, "field 'mCartAddLayout'", ConstraintLayout.class);
        // mButtonLayoutLine and mSoldOutView are stored as plain View with no castView step, so
        // any widget class with these ids is accepted.
        target.mButtonLayoutLine = Utils.findRequiredView(source, R.id.button_layout_line, "field 'mButtonLayoutLine'");
        target.mButtonLayout = Utils.castView(Utils.findRequiredView(source, R.id.button_layout, "field 'mButtonLayout'"), R.id.button_layout, "field 'mButtonLayout'", ConstraintLayout.class);
        target.mCartCountTextView = Utils.castView(Utils.findRequiredView(source, R.id.cart_count_text_view, "field 'mCartCountTextView'"), R.id.cart_count_text_view, "field 'mCartCountTextView'", TextView.class);
        target.mCartSellingPriceTextView = Utils.castView(Utils.findRequiredView(source, R.id.cart_selling_price_text_view, "field 'mCartSellingPriceTextView'"), R.id.cart_selling_price_text_view, "field 'mCartSellingPriceTextView'", TextView.class);
        target.mSoldOutView = Utils.findRequiredView(source, R.id.sold_out_view, "field 'mSoldOutView'");
        target.mSoldOutTextView = Utils.castView(Utils.findRequiredView(source, R.id.sold_out_text_view, "field 'mSoldOutTextView'"), R.id.sold_out_text_view, "field 'mSoldOutTextView'", TextView.class);
        target.mTotalSellingPriceTextView = Utils.castView(Utils.findRequiredView(source, R.id.total_selling_price_text_view, "field 'mTotalSellingPriceTextView'"), R.id.total_selling_price_text_view, "field 'mTotalSellingPriceTextView'", TextView.class);
        // mLoadingIndicator is bound to the ConstraintLayout with id loading_indicator_layout.
        // Changing its visibility therefore affects that whole layout and everything inside it.
        target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
        // The two quantity buttons, the cart icon and the cart view area are bound only for clicks
        // and get no field, so the fragment cannot reach these views through this binding. Their
        // description strings name only the method.
        View view1 = Utils.findRequiredView(source, R.id.quantity_minus_text_view, "method 'onQuantityMinusClicked'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQuantityMinusClicked();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.quantity_plus_text_view, "method 'onQuantityPlusClicked'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQuantityPlusClicked();
            }
        });
        // cart_image_view leads to onAddCartClicked and cart_view_layout leads to
        // onCartViewClicked. Swapping these two ids in the layout swaps which handler each tap
        // reaches, without any error.
        View view3 = Utils.findRequiredView(source, R.id.cart_image_view, "method 'onAddCartClicked'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddCartClicked();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.cart_view_layout, "method 'onCartViewClicked'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCartViewClicked();
            }
        });
    }


    @Override
    public void unbind() {
    }
}
