/*
 * Hosts a WebView screen whose content and behaviour are chosen by fragment arguments: raw HTML, a
 * single image, a form POST, a payment page, or a plain URL load. onCreate reads the arguments
 * into fields, and onViewCreated uses them to set up the header, configure the WebView, load the
 * content and install the key, navigation and chrome handlers. Navigation goes through
 * handleUrlLoading, which turns intent, store and other app-scheme URLs into activity launches and
 * keeps http(s) pages in this WebView. File inputs and popups are handled by WindowChromeClient,
 * which shares filePathCallback and cameraImagePath with this fragment and sends its chooser
 * result back through onActivityResult with request code 1. Back presses come from the hardware
 * key, the header button and MainActivity, and all of them route a payment page through a
 * cancel-confirmation dialog.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import app.ui.listeners.FullscreenUiListener;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * Registered as MainActivity's back-press handler in onCreate, so activity-level back presses
 * reach handleBackPress.
 */
@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class WebFragment extends BaseFragment implements MainActivity.BackPressHandler
{
//region Members
    @BindView(R.id.header_left_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderLeftImageView;
    @BindView(R.id.header_center_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderCenterImageView;
    @BindView(R.id.header_right_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderRightImageView;
    @BindView(R.id.header_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderLayout;
    @BindView(R.id.header_left_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderLeftLayout;
    @BindView(R.id.header_center_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderCenterLayout;
    @BindView(R.id.header_right_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderRightLayout;
    @BindView(R.id.header_center_text_view) @SuppressLint("NonConstantResourceId") public TextView mHeaderCenterTextView;
    @BindView(R.id.web_view) @SuppressLint("NonConstantResourceId") public WebView mWebView;
    // 파일 선택 결과 콜백
    public ValueCallback<Uri[]> filePathCallback;
    // A "file:" URI string for the photo file prepared for the camera. parseResultUri falls back
    // to it when the chooser result carries no data string.
    public String cameraImagePath;

    // Chosen from the arguments: "html", "image", "post" and "payment" each load content
    // differently in onViewCreated, and any other value does a plain URL load. "payment" also
    // makes every back path ask before leaving.
    public String action = "";
    public String title = "";
    public String url = "";
    public String data = "";
    public String html = "";
    // Also copied into popup WebViews created by WindowChromeClient.onCreateWindow.
    public boolean javaScriptEnabled = false;
    // True until the first handleBackPress call, so only that first press can be diverted to the
    // payment cancel dialog.
    public boolean firstBackPressPending = true;
    // Holds the most recent payment cancel dialog built by showPaymentCancelDialog.
    public DialogPlus dialog;
    // Set while handling an order result and passed on as the "message" extra to the result
    // screen.
    public String resultMessage = "";
//endregion
//region Lifecycle
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 백버튼 재정의
        ((MainActivity) this.activity).backPressHandler = this;

        // Each string field is overwritten only when its argument is non-empty, so missing keys
        // keep the "" defaults.
        if (getArguments() != null)
        {
            if (!TextUtils.isEmpty(getArguments().getString("type")))
            {
                String type = getArguments().getString("type");
            }
            if (!TextUtils.isEmpty(getArguments().getString("action")))
            {
                action = getArguments().getString("action");
            }
            if (!TextUtils.isEmpty(getArguments().getString("title")))
            {
                title = getArguments().getString("title");
            }
            if (!TextUtils.isEmpty(getArguments().getString("url")))
            {
                url = getArguments().getString("url");
            }
            if (!TextUtils.isEmpty(getArguments().getString("data")))
            {
                data = getArguments().getString("data");
            }
            if (!TextUtils.isEmpty(getArguments().getString("html")))
            {
                html = getArguments().getString("html");
            }
            // Bundle.getBoolean returns false when the key is absent, so JavaScript stays off
            // unless it is requested.
            javaScriptEnabled = getArguments().getBoolean("isJavaScriptEnabled");
        }
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_web, container, false);
        // Fills the @BindView fields, so it must run before onViewCreated touches any header view
        // or mWebView.
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        mHeaderLayout.setBackgroundColor(AppUtils.getColorCompat(activity, R.color.white));
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(R.drawable.ic_arrow_left);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        // An empty title shows the logo image in the header instead of text.
        if (!TextUtils.isEmpty(title))
        {
            mHeaderCenterTextView.setVisibility(View.VISIBLE);
            mHeaderCenterTextView.setText(title);
        }
        else
        {
            mHeaderCenterImageView.setVisibility(View.VISIBLE);
            mHeaderCenterImageView.setImageResource(R.drawable.actionbar_logo);
        }

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(javaScriptEnabled);
        // Together with the next line, this routes window.open calls to
        // WindowChromeClient.onCreateWindow instead of loading them into this WebView.
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);

        switch (action)
        {
            // The raw HTML argument is loaded with a null base URL and cache-first loading, with
            // zoom enabled but the on-screen zoom controls hidden.
            case "html":
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                settings.setUseWideViewPort(true);
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                break;
            case "image":
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                settings.setUseWideViewPort(true);
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                String content = "";
                // The url is used as an img src inside a small page whose viewport and max-width:
                // 100% scale the image down to the screen width.
                content = "<html><head><title></title><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><style>img{display: inline; height: auto; max-width: 100%;}</style></head>"
                        + "<body style=\"margin: 0; padding: 0\"><center><img src=\"" + url + "\" /></center></body></html>";
                mWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                break;
            case "post":
                String postData = "";
                try
                {
                    // The data argument is form-encoded into a single "data" field, for example "a
                    // b&c" becomes "data=a+b%26c".
                    postData = "data=" + URLEncoder.encode(data, "UTF-8");
                }
                catch (UnsupportedEncodingException e)
                {
                    // If encoding fails, postData stays "" and an empty body is posted to url.
                    e.printStackTrace();
                    String msg = "UnsupportedEncodingException error : " + e;
                }

                mWebView.postUrl(url, postData.getBytes());
                break;
            case "payment":
                // Payment pages may load http resources inside https pages and may set third-party
                // cookies in this WebView.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.setAcceptThirdPartyCookies(mWebView, true);

                mWebView.loadUrl(url);
                break;
            default:
                mWebView.loadUrl(url);
                break;
        }

        mWebView.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // On a key-down, Back is consumed: it steps back in WebView history first, and
                // only with no history does it leave or ask to cancel a payment.
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    switch (keyCode)
                    {
                        case KeyEvent.KEYCODE_BACK:
                            if (mWebView.canGoBack()) mWebView.goBack();
                            else
                            {
                                if (action.equals("payment")) showPaymentCancelDialog();
                                else activity.onBackPressed();
                            }

                            return true;
                    }
                    // Other keys pressed down are left to the WebView.
                    return false;
                }
                return true;
            }
        });

        // Both shouldOverrideUrlLoading overloads, the WebResourceRequest one and the older String
        // one, go through handleUrlLoading so navigation is handled the same way on all API
        // levels.
        mWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            @TargetApi(Build.VERSION_CODES.N)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
            {
                return handleUrlLoading(request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                return handleUrlLoading(Uri.parse(url));
            }

            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error)
            {
                // The certificate error stays pending until the user picks a button;
                // handler.proceed continues the load and handler.cancel stops it.
                DialogPlusBuilder builder = DialogPlus.newDialog(activity);
                builder.setGravity(Gravity.CENTER);
                builder.setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT);
                builder.setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
                builder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                // The dialog cannot be dismissed without a choice, so the SslErrorHandler is
                // always answered by one of the two buttons.
                builder.setCancelable(false);
                builder.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(DialogPlus controller, View v)
                    {
                        if (v.getId() == R.id.confirm_button)
                        {
                            controller.dismiss();

                            handler.proceed();
                        }
                        else if (v.getId() == R.id.cancel_button)
                        {
                            controller.dismiss();

                            handler.cancel();
                        }
                    }
                });
                builder.setContentBackgroundResource(R.drawable.radius_default_white);
                builder.setMargin(AppUtils.dpToPx(activity, 30.0F), 0, AppUtils.dpToPx(activity, 30.0F), 0);
                builder.setInAnimation(R.anim.slide_in_bottom);
                builder.setOutAnimation(R.anim.slide_out_bottom);

                DialogPlus sslDialog = builder.create();
                sslDialog.show();

                TextView mContentTextView = (TextView) sslDialog.findViewById(R.id.content_text_view);
                mContentTextView.setText(activity.getString(R.string.text_notification_ssl_cert_invalid));
            }

            // Returns true when the URL has been dealt with here (launched, loaded or ignored), so
            // the WebView does not load it itself. Returns false to let the WebView continue.
            private boolean handleUrlLoading(Uri uri)
            {
                String urlString = String.valueOf(uri);

                if (urlString.startsWith("intent:"))
                {
                    final String appName = activity.getPackageName();
                    String intentName = null;
                    String scheme = "";
                    String packageName = "";
                    // The index of "#Intent;" marks where the target URI ends inside an intent:
                    // URL. It is -1 when that marker is absent.
                    int beforeIndex = urlString.indexOf("#Intent;");
                    String[] strArr = urlString.split("#");
                    intentName = strArr[0];
                    strArr = strArr[1].split(";");
                    for (String s : strArr)
                    {
                        if (s.startsWith("scheme=")) scheme = s.replace("scheme=", "");
                        if (s.startsWith("package=")) packageName = s.replace("package=", "");
                    }
                    // An intent addressed to this app's own package is handled inside the app and
                    // never loaded or launched externally.
                    if (appName.equals(packageName))
                    {
                        if (intentName.replace("intent://", "").startsWith("atomy"))
                        {
                            Uri appUri = Uri.parse(intentName);
                            String param = appUri.getQueryParameter("group");

                            if (!TextUtils.isEmpty(param))
                            {
                                switch (param)
                                {
                                    case "order":
                                        // This value stays as the status code when the "status"
                                        // parameter is absent, so the result screen receives it
                                        // alongside the failure message.
                                        int responseStatusCode = -1000000;
                                        boolean isOrderSuccess = false;
                                        if (!TextUtils.isEmpty(appUri.getQueryParameter("status")))
                                        {
                                            String status = appUri.getQueryParameter("status");
                                            responseStatusCode = Integer.parseInt(Objects.requireNonNull(status));

                                            // Only status "1" counts as success. Any other number,
                                            // or a missing status, gives the failure message.
                                            if (responseStatusCode == 1)
                                            {
                                                resultMessage = activity.getString(R.string.text_guide_order8);
                                                isOrderSuccess = true;
                                            }
                                            else resultMessage = activity.getString(R.string.text_guide_order9);
                                        }
                                        else resultMessage = activity.getString(R.string.text_guide_order9);

                                        String orderId = "";
                                        if (!TextUtils.isEmpty(appUri.getQueryParameter("order_id"))) orderId = appUri.getQueryParameter("order_id");

                                        // If the result screen needs a login, the login dialog is
                                        // shown instead and the result is not forwarded.
                                        if (AppUtils.isLoginRequired(activity, "PaymentResultFragment"))
                                        {
                                            AppUtils.showLoginDialog(activity);
                                            return true;
                                        }

                                        // MainActivity is started with these extras so it can open
                                        // PaymentResultFragment with the order outcome.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("targetFragment", "PaymentResultFragment");
                                        bundle.putInt("responseStatusCode", responseStatusCode);
                                        bundle.putString("partnerOrderId", orderId);
                                        bundle.putInt("partnerId", 2);
                                        bundle.putBoolean("isOrderSuccess", isOrderSuccess);
                                        bundle.putString("message", resultMessage);

                                        Intent intent = new Intent(activity, MainActivity.class);
                                        intent.putExtras(bundle);
                                        activity.startActivity(intent);
                                        return true;
                                    // Unknown group values are consumed without any action.
                                    default:
                                        return true;
                                }
                            }
                            else return true;
                        }
                        else return true;
                    }
                    else
                    {
                        // For another app's intent, the embedded target URI is rebuilt with its
                        // own scheme and opened directly. Without a "#Intent;" marker, control
                        // falls through to the final return false.
                        if (beforeIndex >= 0)
                        {
                            try
                            {
                                String marketUrl = scheme + ":" + urlString.substring(7, beforeIndex);
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
                                return true;
                            }
                            catch (ActivityNotFoundException e)
                            {
                                // If no installed app can open the rebuilt URI, the store page for
                                // the intent's package is opened instead.
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                                return true;
                            }
                        }
                    }
                }
                else if (urlString.startsWith("market://details?id="))
                {
                    // Store links are always handed to an external activity rather than loaded in
                    // the WebView.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlString)));
                    return true;
                }
                else if (urlString.startsWith("https://") || urlString.startsWith("http://"))
                {
                    // Web URLs are loaded explicitly into this same WebView, so links never leave
                    // the fragment.
                    mWebView.loadUrl(urlString);
                    return true;
                }
                // 카카오톡 스킴 처리
                else if (urlString.startsWith("kakaotalk"))
                {
                    Intent kakaoIntent = new Intent(Intent.ACTION_VIEW);
                    kakaoIntent.setData(Uri.parse(urlString));
                    try
                    {
                        startActivity(kakaoIntent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                        Toast.makeText(activity, activity.getString(R.string.error_message_connection), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                else
                {
                    try
                    {
                        Intent intent;
                        try
                        {
                            // Any other scheme is parsed as an intent URI. The browsable category
                            // and the cleared component and selector limit it to activities that
                            // accept browsable VIEW intents, not a named component.
                            intent = Intent.parseUri(urlString, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                        }
                        catch (URISyntaxException ex)
                        {
                            Toast.makeText(activity, activity.getString(R.string.error_message_connection), Toast.LENGTH_SHORT).show();
                            return false;
                        }

                        PackageManager packageManager = activity.getPackageManager();
                        String pkg = intent.getPackage();

                        // An intent with no package is launched as it is. A package with no launch
                        // intent (not installed) sends the user to its store page instead.
                        if (pkg == null || packageManager.getLaunchIntentForPackage(pkg) != null) startActivity(intent);
                        else
                        {
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                            marketIntent.setData(Uri.parse("market://details?id=" + intent.getPackage()));
                            startActivity(marketIntent);
                        }

                        return true;
                    }
                    catch (ActivityNotFoundException e)
                    {
                        // When nothing can handle the intent, a toast is shown and the fragment's
                        // starting url is posted again with the same encoded data as the "post"
                        // action.
                        Toast.makeText(activity, activity.getString(R.string.error_message_connection), Toast.LENGTH_SHORT).show();

                        String postData = "";
                        try
                        {
                            postData = "data=" + URLEncoder.encode(data, "UTF-8");
                        }
                        catch (UnsupportedEncodingException ex)
                        {
                            ex.printStackTrace();
                            String msg = "UnsupportedEncodingException error : " + ex;
                        }

                        mWebView.postUrl(url, postData.getBytes());

                        return false;
                    }
                }
                // Reached only by an intent: URL for another package that has no "#Intent;"
                // marker, so the WebView handles it itself.
                return false;
            }
        });

        // Handles popups, window closing, file choosers and full-screen video for this WebView.
        mWebView.setWebChromeClient(new WindowChromeClient(WebFragment.this));
    }

    @Override
    public void onPause()
    {
        super.onPause();
        try
        {
            // Calls WebView.onPause by reflection so the WebView pauses along with the fragment.
            // Any failure is printed and swallowed so the fragment lifecycle continues.
            Class.forName("android.webkit.WebView").getMethod("onPause", (Class[]) null).invoke(mWebView, (Object[]) null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        try
        {
            // Resumes the WebView the same way the fragment's onPause paused it.
            Class.forName("android.webkit.WebView").getMethod("onResume", (Class[]) null).invoke(mWebView, (Object[]) null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one WindowChromeClient.onShowFileChooser uses for its chooser.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK)
        {
            if (filePathCallback == null)
            {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }

            // The chooser result holds one URI: the picked content's data string, or the camera
            // file path if the camera returned no data.
            Uri[] results = new Uri[]{parseResultUri(data)};

            filePathCallback.onReceiveValue(results);
            // Clearing the callback after answering it stops a later result from being delivered
            // twice.
            filePathCallback = null;
        }
        else
        {
            // On cancel or any other result the pending callback gets null, which tells the
            // WebView that no file was chosen.
            if (filePathCallback != null) filePathCallback.onReceiveValue(null);
            filePathCallback = null;
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
//endregion
//region OnClick
    @OnClick(R.id.header_left_layout) @SuppressLint("NonConstantResourceId")
    public void onBackClicked()
    {
        if (action.equals("payment")) showPaymentCancelDialog();
        else activity.onBackPressed();
    }
//endregion
//region Overrides
    @Override
    public void handleBackPress()
    {
        // Only the first back press on a payment page shows the cancel dialog. Every other press
        // goes straight to the activity's own back handling.
        if (firstBackPressPending)
        {
            firstBackPressPending = false;

            if (action.equals("payment"))
            {
                showPaymentCancelDialog();
                return;
            }
        }
        ((MainActivity) activity).backPressHandler = null;
        // The handler is cleared just around this call, so the activity sees no handler while it
        // performs its back action.
        activity.onBackPressed();
        ((MainActivity) activity).backPressHandler = this;
    }
//endregion
//region Etc

    public class FullscreenChromeClient extends WebChromeClient
    {
        /**
         * Non-null exactly while a full-screen view is attached to the decor view.
         */
        public View customView;
        /**
         * Orientation and UI visibility saved by onShowCustomView and restored by
         * onHideCustomView.
         */
        public int originalOrientation;
        public int originalUiVisibility;
        public CustomViewCallback customViewCallback;

        @Override
        public Bitmap getDefaultVideoPoster()
        {
            // Returns a blank 10x10 bitmap, which stands in as the poster image shown for a video
            // before it plays.
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void onHideCustomView()
        {
            ((FrameLayout) activity.getWindow().getDecorView()).removeView(this.customView);
            // Clearing customView lets the next onShowCustomView attach a view instead of hiding
            // one.
            this.customView = null;
            activity.getWindow().getDecorView().setSystemUiVisibility(originalUiVisibility);
            activity.setRequestedOrientation(originalOrientation);
            // This needs a prior onShowCustomView, because it dereferences the callback that call
            // stored.
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            mWebView.clearFocus();
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onShowCustomView(View view, CustomViewCallback customViewCallback)
        {
            // A show request while a view is already up only hides the current one. The new view
            // is not attached.
            if (this.customView != null)
            {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // The current UI visibility and requested orientation are saved before they change, so
            // onHideCustomView can restore them.
            this.originalUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = activity.getRequestedOrientation();
            // The view is added to the decor view at full size, since -1 is MATCH_PARENT, so it
            // covers the whole window, header included.
            this.customViewCallback = customViewCallback;
            ((FrameLayout) activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
            activity.getWindow().getDecorView().setSystemUiVisibility(3846);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            this.customView.setOnSystemUiVisibilityChangeListener(new FullscreenUiListener(this));
        }
    }

    // Asks before leaving a payment. Confirm dismisses the dialog and starts MainActivity on
    // CartFragment, and cancel only dismisses it so the payment page stays.
    public final void showPaymentCancelDialog()
    {
        DialogPlusBuilder builder = DialogPlus.newDialog(activity);
        builder.setGravity(Gravity.CENTER);
        builder.setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        builder.setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        builder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
        builder.setCancelable(false);
        builder.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(DialogPlus controller, View v)
            {
                if (v.getId() == R.id.confirm_button)
                {
                    controller.dismiss();

                    // These extras tell MainActivity to open CartFragment through its main-link
                    // path.
                    Bundle bundle = new Bundle();
                    bundle.putString("targetFragment", "CartFragment");
                    bundle.putBoolean("isMainLink", true);

                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
                else if (v.getId() == R.id.cancel_button) controller.dismiss();
            }
        });
        builder.setContentBackgroundResource(R.drawable.radius_default_white);
        builder.setMargin(AppUtils.dpToPx(activity, 30.0F), 0, AppUtils.dpToPx(activity, 30.0F), 0);
        builder.setInAnimation(R.anim.slide_in_bottom);
        builder.setOutAnimation(R.anim.slide_out_bottom);

        // Kept in the dialog field after it is shown.
        dialog = builder.create();
        dialog.show();

        TextView mContentTextView = (TextView) dialog.findViewById(R.id.content_text_view);
        mContentTextView.setText(activity.getString(R.string.text_confirm_payment_cancel));
    }

    // Creates an empty .jpg file in the shared Pictures directory for the camera to write into.
    // The name starts with "JPEG_", then a yyyyMMdd_HHmmss timestamp and "_", and createTempFile
    // appends a unique part, so repeated calls never collide.
    public final File createImageFile() throws IOException
    {
        // 파일 만들기
        String imgFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";

        File imageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Throws IOException if the file cannot be created, and onShowFileChooser then drops the
        // camera option.
        return File.createTempFile(imgFileName, ".jpg", imageDirectory);
    }

    // Prefers the URI returned in the result intent (a gallery pick), then the saved camera path.
    // It returns null when neither exists.
    public final Uri parseResultUri(Intent data)
    {
        Uri result = null;
        if (data != null && !TextUtils.isEmpty(data.getDataString())) result = Uri.parse(data.getDataString());
        else if (cameraImagePath != null) result = Uri.parse(cameraImagePath);

        return result;
    }
//endregion
}
