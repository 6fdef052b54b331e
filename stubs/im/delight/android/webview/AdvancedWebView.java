// Stand-in for AdvancedWebView (im.delight.android.webview.AdvancedWebView): a WebView; the app only uses WebView methods on it.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
