/*
 * Supplies the WebView client for ProductDetailsFragment. On an SSL certificate error, it prepares
 * a non-cancelable message dialog carrying the invalid-certificate text. Its confirm and cancel
 * buttons both dismiss the dialog and cancel the load through the SslErrorHandler, so neither
 * button proceeds with the page. Both shouldOverrideUrlLoading overloads return
 * fragment.isPriceHidden(), so the WebView loads a link itself only when that method returns
 * false.
 */
package app.ui.listeners;

import android.annotation.TargetApi;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.ProductDetailsFragment;

import app.common.MessageUtils;
import app.util.AppUtils;

import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class ProductDetailsWebViewClient extends WebViewClient {

    public final ProductDetailsFragment fragment;

    public ProductDetailsWebViewClient(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public void onReceivedSslError(WebView webView, final SslErrorHandler sslErrorHandler, SslError sslError) {
        DialogPlusBuilder createDialogBuilder = MessageUtils.createDialogBuilder(this.fragment.activity, 17);
        FrameLayout.LayoutParams layoutParams = createDialogBuilder.getContentParams();
        // -1 is MATCH_PARENT, -2 is WRAP_CONTENT
        layoutParams.width = -1;
        layoutParams.height = -2;
        createDialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
        // Not cancelable, so back or outside taps do not close it and one of the buttons has to be
        // pressed.
        createDialogBuilder.setCancelable(false);
        createDialogBuilder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogController, View view) {
                if (view.getId() == R.id.confirm_button) {
                    dialogController.dismiss();
                    sslErrorHandler.cancel();
                } else if (view.getId() == R.id.cancel_button) {
                    dialogController.dismiss();
                    sslErrorHandler.cancel();
                }
            }
        });
        createDialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
        // Left and right margins are 30 dp each, converted to pixels for the current display.
        createDialogBuilder.setMargin(AppUtils.dpToPx(this.fragment.activity, 30.0f), 0, AppUtils.dpToPx(this.fragment.activity, 30.0f), 0);
        createDialogBuilder.setInAnimation(R.anim.slide_in_bottom);
        createDialogBuilder.setOutAnimation(R.anim.slide_out_bottom);
        ((TextView) MessageUtils.findDialogView(createDialogBuilder, R.id.content_text_view)).setText(this.fragment.activity.getString(R.string.text_notification_ssl_cert_invalid));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Uri.parse(str);
        // Returning true tells the WebView that the URL is handled here and is not loaded;
        // returning false lets the WebView load it.
        return this.fragment.isPriceHidden();
    }

    /**
     * Variant for API 24 and later that receives a WebResourceRequest; it gives the same answer as
     * the string overload.
     */
    @Override
    @TargetApi(24)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        webResourceRequest.getUrl();
        return this.fragment.isPriceHidden();
    }
}
