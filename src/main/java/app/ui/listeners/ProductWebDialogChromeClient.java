/*
 * A chrome client for a popup web view: closing the window dismisses the dialog that hosts it,
 * without calling the superclass handler.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.webkit.WebView;

import com.pelvovo.android.atomypp.fragments.ProductDetailsFragment;

public class ProductWebDialogChromeClient extends ProductDetailsFragment.FullscreenChromeClient {

    public final Dialog dialog;

    public ProductWebDialogChromeClient(ProductWebChromeClient webChromeClient, Dialog dialog) {
        webChromeClient.fragment.super();
        this.dialog = dialog;
    }

    @Override
    public void onCloseWindow(WebView window) {
        dialog.dismiss();
    }
}
