/*
 * A chrome client for the product details web view that handles pages opening or closing windows.
 * When a page closes its window, the activity's back navigation runs. A request for a new window
 * gets a new JavaScript-enabled WebView inside a full-screen Dialog, wired to
 * ProductWebDialogChromeClient so that window's own close dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.os.Message;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvovo.android.atomypp.fragments.ProductDetailsFragment;

import java.util.Objects;

public class ProductWebChromeClient extends ProductDetailsFragment.FullscreenChromeClient {

    public final ProductDetailsFragment fragment;

    public ProductWebChromeClient(ProductDetailsFragment fragment) {
        // FullscreenChromeClient is an inner class of ProductDetailsFragment, so the superclass
        // constructor needs the enclosing fragment instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        fragment.activity.onBackPressed();
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
        // 새 웹뷰 생성후 새 다이얼로그 생성
        WebView newWebView = new WebView(fragment.activity);
        newWebView.getSettings().setJavaScriptEnabled(true);
        Dialog dialogDup = new Dialog(fragment.activity);
        dialogDup.setContentView(newWebView);

        // Throws NullPointerException before the layout params are changed if the dialog has no
        // window.
        Objects.requireNonNull(dialogDup.getWindow());
        WindowManager.LayoutParams params = dialogDup.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogDup.getWindow().setAttributes(params);
        dialogDup.show();
        newWebView.setWebChromeClient(new ProductWebDialogChromeClient(this, dialogDup));
        // Returning false lets the new web view load each URL itself.
        newWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
        // Sending the message after the transport receives the new view completes the window
        // creation, and returning true tells WebView that a window was made.
        resultMsg.sendToTarget();
        return true;
    }
}
