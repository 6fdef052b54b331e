/*
 * Shows one image at full width in a WebView, under a header with a back button. onCreate takes
 * the image address from the "url" argument, onCreateView inflates the layout and binds views
 * through ButterKnife, and onViewCreated configures the header and WebView and loads a small HTML
 * page that wraps the image. The host activity, set in BaseFragment.onAttach, must be present
 * before onViewCreated and onBackClicked run, since both use it.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtils;
import app.common.MessageUtils;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;

public class BannerDetailsFragment extends BaseFragment {
    @BindView(R.id.header_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLayout;
    @BindView(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLeftLayout;
    @BindView(R.id.header_left_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderLeftImageView;
    @BindView(R.id.header_center_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderCenterLayout;
    @BindView(R.id.header_center_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderCenterImageView;
    @BindView(R.id.header_center_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mHeaderCenterTextView;
    @BindView(R.id.header_right_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderRightLayout;
    @BindView(R.id.header_right_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderRightImageView;
    @BindView(R.id.web_view)
    @SuppressLint("NonConstantResourceId")
    public WebView mWebView;

    /**
     * Stays null when the arguments have no non-empty "url".
     */
    public String imageUrl;

    /**
     * No view id is given here; the binding class attaches this handler to clicks on
     * header_left_layout.
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("url"))) {
            imageUrl = getArguments().getString("url");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner_details, container, false);
        // Binding must happen here, before onViewCreated reads the bound fields.
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHeaderLayout.setBackgroundColor(AppUtils.getColorCompat(activity, R.color.white));
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterImageView.setVisibility(View.VISIBLE);
        mHeaderCenterImageView.setImageResource(2131231046);

        WebSettings webSettings = mWebView.getSettings();
        // Pinch zoom works while the on-screen zoom buttons stay hidden, and the wide viewport
        // lets the page's viewport meta tag set the layout width.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        // Cached copies are used even when expired, and the network is only used when nothing is
        // cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        StringBuilder sb = new StringBuilder();
        // The viewport meta tag and max-width: 100% scale a wide image down to the screen width,
        // while height: auto keeps its aspect ratio.
        sb.append("<html><head><title></title><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">");
        sb.append("<style>img{display: inline; height: auto; max-width: 100%;}</style>");
        // The image address goes between these quotes. When imageUrl is null, StringBuilder.append
        // writes the four characters null as the src.
        sb.append("</head><body style=\"margin: 0; padding: 0\"><center><img src=\"");
        // 따옴표로 속성을 벗어나지 않도록 인코딩
        sb.append(imageUrl != null ? imageUrl.replace("\"", "%22") : null);
        sb.append("\" /></center></body></html>");
        String html = sb.toString();
        // With a null base URL the page gets about:blank as its origin, so imageUrl must be an
        // absolute address for the image to load.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Builds a dialog in which confirm calls handler.proceed to keep loading despite
                // the certificate error, and cancel calls handler.cancel to stop loading.
                // setCancelable(false) means it cannot be dismissed by back or an outside tap.
                DialogPlusBuilder builder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
                builder.setContentWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
                builder.setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
                builder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                builder.setCancelable(false);
                builder.setOnClickListener((dialog, view1) -> {
                    if (view1.getId() == R.id.confirm_button) {
                        dialog.dismiss();
                        handler.proceed();
                    } else if (view1.getId() == R.id.cancel_button) {
                        dialog.dismiss();
                        handler.cancel();
                    }
                });
                builder.setContentBackgroundResource(R.drawable.radius_default_white);
                builder.setMargin(AppUtils.dpToPx(activity, 30.0F), 0, AppUtils.dpToPx(activity, 30.0F), 0);
                builder.setInAnimation(R.anim.slide_in_bottom);
                builder.setOutAnimation(R.anim.slide_out_bottom);

                // The content layout is the shared choice dialog, so its text view is filled with
                // the certificate-error message.
                TextView textView = (TextView) MessageUtils.findDialogView(builder, R.id.content_text_view);
                textView.setText(activity.getString(R.string.text_notification_ssl_cert_invalid));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Deferring to the default returns false, so links tapped in the page load inside
                // this WebView.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }
}
