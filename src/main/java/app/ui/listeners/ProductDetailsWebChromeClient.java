/*
 * Web chrome client for the product details screen that adds no behaviour of its own. The fragment
 * argument is not stored, and the one override returns the superclass poster.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

import androidx.annotation.Nullable;

import com.pelvovo.android.atomypp.fragments.ProductDetailsFragment;

public class ProductDetailsWebChromeClient extends WebChromeClient {

    // CLASS CONSTRUCTOR ===========================================================================
    public ProductDetailsWebChromeClient(ProductDetailsFragment fragment) {
    }

    @Override
    @Nullable
    public Bitmap getDefaultVideoPoster() {
        return super.getDefaultVideoPoster();
    }

}
