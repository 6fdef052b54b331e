/*
 * Observer for the product details request, whose onComplete turns the stored ApiResponse into
 * fragment state and views. On status 0 it copies the option lists, option data and cart summary
 * into fragment fields. In shopping mode it then shows the cart controls and sets up the option
 * spinners by the product's option count. After that it fills the price, sold-out state, image,
 * name, point, partner id and an HTML WebView, and finally recalculates the total. A non-zero
 * status goes to AppUtils.showError, and a missing response to a network toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.api.model.CartSummary;
import app.api.model.Product;
import app.api.model.ProductOption;
import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.ProductDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.observers.DisposableObserver;

import com.bumptech.glide.Glide;

/**
 * Callback for the product details request. onNext stores the response in fragment.cartResponse and a
 * renders it into the fragment's views. onError only hides the loader and shows a network toast.
 */
public class ProductDetailsCallback extends DisposableObserver {

    public final ProductDetailsFragment fragment;

    public ProductDetailsCallback(ProductDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);

        // Status 0 and a null message are only defaults for a missing response; the null check on
        // the response below sends that case to the network toast.
        int responseStatusCode = fragment.cartResponse != null ? fragment.cartResponse.getResponseStatusCode() : 0;
        String message = fragment.cartResponse != null ? fragment.cartResponse.getMessage() : null;
        // errorMessage is the exception text unless the server sent a non-empty message, and only
        // the showError branch uses it.
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(message)) {
            fragment.errorMessage = message;
        }

        // Read once into a local; every later read in this method goes through this reference.
        ApiResponse response = fragment.cartResponse;
        if (response != null) {
            if (responseStatusCode == 0) {
                Product product = response.getProductData();
                // These are copied even when null; later code checks selectedOption1, option1Items
                // and option2Items each for null before use.
                fragment.option1Items = response.getProductOption1List();
                fragment.option2Items = response.getProductOption2List();
                fragment.selectedOption1 = response.getProductOptionData();
                CartSummary cartSummary = response.getCartSumData();
                if (product != null) {
                    // storedQuantity takes the product's option count, which drives the spinners
                    // below: 0 shows none, 1 shows only the first, and 2 or more shows both. With
                    // no product the previous value is kept.
                    fragment.storedQuantity = product.getOptionCount();
                    fragment.cartRequest.setPartnerProductId(product.getPartnerProductId());
                }
                ProductOption optionTitle = fragment.selectedOption1;
                if (optionTitle != null) {
                    if (!TextUtils.isEmpty(optionTitle.getOption1Title())) {
                        // A non-empty first option title goes to pendingLocale, later used as the
                        // first spinner's prompt and hint; an empty title leaves the field
                        // unchanged.
                        fragment.pendingLocale = fragment.selectedOption1.getOption1Title();
                    }
                    if (!TextUtils.isEmpty(fragment.selectedOption1.getOption2Title())) {
                        // Likewise the second title goes to pendingWebViewCode, the second
                        // spinner's prompt and hint.
                        fragment.pendingWebViewCode = fragment.selectedOption1.getOption2Title();
                    }
                }
                if (fragment.isShopping) {
                    fragment.mButtonLayoutLine.setVisibility(View.VISIBLE);
                    fragment.mButtonLayout.setVisibility(View.VISIBLE);
                    fragment.mCartAddLayout.setVisibility(View.VISIBLE);
                    // The quantity text is reset to 1 every time the details load in shopping
                    // mode.
                    fragment.mQuantityTextView.setText(String.valueOf(1));
                    // With a cart summary the cart bar is refreshed; without one the button row
                    // and its line are hidden, while the cart add layout stays visible.
                    if (cartSummary != null) {
                        fragment.updateCartBar(cartSummary);
                    } else {
                        fragment.mButtonLayoutLine.setVisibility(View.GONE);
                        fragment.mButtonLayout.setVisibility(View.GONE);
                    }
                    // For example, a count of 2 shows both option layouts, takes the price from
                    // the first option2 entry and builds the first spinner. A count of 1 builds
                    // only the first spinner and takes its price from the first option1 entry.
                    if (fragment.storedQuantity > 0) {
                        fragment.mOption1Layout.setVisibility(View.VISIBLE);
                        if (fragment.storedQuantity > 1) {
                            fragment.mOption1Spinner.setPrompt(fragment.pendingLocale);
                            fragment.mOption1Spinner.setHint(fragment.pendingLocale);
                            List<ProductOption> option2List = fragment.option2Items;
                            if (option2List != null) {
                                fragment.selectedOption2Price = option2List.get(0).getPrice();
                                fragment.updateTotalPrice();
                            }
                        }
                        List<ProductOption> option1List = fragment.option1Items;
                        if (option1List != null) {
                            if (fragment.storedQuantity == 1) {
                                fragment.selectedOption2Price = option1List.get(0).getPrice();
                                fragment.updateTotalPrice();
                            }
                            // Labels are rebuilt from option names in list order, one per option,
                            // so spinner index i matches option1Items entry i.
                            fragment.option1Labels = new ArrayList<>();
                            for (ProductOption option : fragment.option1Items) {
                                fragment.option1Labels.add(option.getOptionName());
                            }
                            ArrayAdapter adapter = new ArrayAdapter<>(fragment.activity, android.R.layout.simple_spinner_item,
                                    fragment.option1Labels);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            fragment.mOption1Spinner.setAdapter(adapter);
                            fragment.mOption1Spinner.setOnItemSelectedListener(new ProductOptionSpinnerListener(fragment));
                            fragment.mOption1Spinner.setSelection(0);
                        }
                        if (fragment.storedQuantity > 1) {
                            fragment.mOption2Layout.setVisibility(View.VISIBLE);
                            fragment.mOption2Spinner.setPrompt(fragment.pendingWebViewCode);
                            fragment.mOption2Spinner.setHint(fragment.pendingWebViewCode);
                            // Called after the prompt and hint are set on the second spinner and
                            // the first spinner is set up.
                            fragment.setupOption2Spinner();
                        }
                    }
                } else {
                    // Outside shopping mode only the button row and its line are hidden; the
                    // option layouts and cart add layout are left as they were.
                    fragment.mButtonLayoutLine.setVisibility(View.GONE);
                    fragment.mButtonLayout.setVisibility(View.GONE);
                }
                if (product != null) {
                    // option1SelectIndex receives the product price; for a product with option
                    // count 0 it is also copied into selectedOption2Price, the price used when
                    // there are no spinners.
                    fragment.option1SelectIndex = product.getPrice();
                    if (!TextUtils.isEmpty(product.getSellingPriceText())) {
                        fragment.mSellingPriceTextView.setText(product.getSellingPriceText());
                    } else {
                        fragment.mSellingPriceTextView.setText("");
                    }
                    // Sold-out views are shown only for products without options; a product with
                    // options always hides them.
                    if (product.getOptionCount() == 0) {
                        fragment.selectedOption2Price = fragment.option1SelectIndex;
                        if (product.isSoldOut()) {
                            fragment.mSoldOutView.setVisibility(View.VISIBLE);
                            fragment.mSoldOutTextView.setVisibility(View.VISIBLE);
                            String soldOutText = fragment.activity.getString(R.string.label_sold_out);
                            // Label priority is discontinued, then sale completed, then plain sold
                            // out; for example, a product that is both discontinued and sale
                            // completed shows the discontinued label.
                            String saleCompletedText = product.isSaleCompleted()
                                    ? fragment.activity.getString(R.string.label_sale_completed) : soldOutText;
                            String statusText = product.isDiscontinued()
                                    ? fragment.activity.getString(R.string.label_discontinued) : saleCompletedText;
                            fragment.mSoldOutTextView.setText(statusText);
                        } else {
                            fragment.mSoldOutView.setVisibility(View.GONE);
                            fragment.mSoldOutTextView.setVisibility(View.GONE);
                        }
                    } else {
                        fragment.mSoldOutView.setVisibility(View.GONE);
                        fragment.mSoldOutTextView.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(product.getImageUrl())) {
                        // The drawable passed to error() is the same one set directly when there is no
                        // image URL.
                        Glide.with(fragment.activity).load(product.getImageUrl()).placeholder(2131230932).error(2131230931)
                                .into(fragment.mProductImageView);
                    } else {
                        fragment.mProductImageView.setImageResource(2131230931);
                    }
                    if (!TextUtils.isEmpty(product.getProductName())) {
                        fragment.mProductNameTextView.setText(product.getProductName());
                    } else {
                        fragment.mProductNameTextView.setText("");
                    }
                    if (!TextUtils.isEmpty(product.getPoint())) {
                        fragment.mPointTextView.setText(product.getPoint());
                    } else {
                        fragment.mPointTextView.setText("");
                    }
                    if (!TextUtils.isEmpty(product.getPartnerProductId())) {
                        fragment.mPartnerProductIdTextView.setText(product.getPartnerProductId());
                    } else {
                        fragment.mPartnerProductIdTextView.setText("");
                    }
                    // Non-empty HTML is shown in a WebView with JavaScript, multiple windows,
                    // automatic window opening, third-party cookies and zoom enabled, and is
                    // loaded straight from the string.
                    if (!TextUtils.isEmpty(product.getHtmlContent())) {
                        fragment.mHtmlLayout.setVisibility(View.VISIBLE);
                        String htmlContent = product.getHtmlContent();
                        fragment.mWebView.setWebChromeClient(new ProductWebChromeClient(fragment));
                        fragment.mWebView.setWebViewClient(new ProductDetailsWebViewClient(fragment));
                        WebSettings settings = fragment.mWebView.getSettings();
                        settings.setJavaScriptEnabled(true);
                        settings.setSupportMultipleWindows(true);
                        settings.setJavaScriptCanOpenWindowsAutomatically(true);
                        fragment.mWebView.setWebChromeClient(new ProductWebChromeClient(fragment));
                        fragment.mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                        CookieManager cookieManager = CookieManager.getInstance();
                        cookieManager.setAcceptCookie(true);
                        cookieManager.setAcceptThirdPartyCookies(fragment.mWebView, true);
                        settings.setBuiltInZoomControls(true);
                        // Built-in zoom stays on but the on-screen zoom buttons are hidden, so
                        // only pinch zoom is left.
                        settings.setDisplayZoomControls(false);
                        settings.setUseWideViewPort(true);
                        // Cached resources are used whenever present, even if expired, and the
                        // network is used only when nothing is cached.
                        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                        // Null base and history URLs; the string is read as text/html in UTF-8.
                        fragment.mWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
                    } else {
                        fragment.mHtmlLayout.setVisibility(View.GONE);
                    }
                } else {
                    // With no product data the HTML area is hidden.
                    fragment.mHtmlLayout.setVisibility(View.GONE);
                }
                // Runs after all price fields above are set, including the option-count-0 case, so
                // the total reflects this response.
                fragment.updateTotalPrice();
            } else {
                // A non-zero status shows errorMessage together with the status code.
                AppUtils.showError(fragment.activity, responseStatusCode, fragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNext(@NonNull Object response) {
        // Only stores the response; onComplete renders it after the stream ends.
        fragment.cartResponse = (ApiResponse) response;
    }

    @Override
    public void onError(@NonNull Throwable t) {
        // Only the loader is reset here, so the rest of the screen keeps whatever it showed before
        // the request.
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
