/*
 * A chrome client for WebFragment's WebView that opens script-created windows in a full-screen
 * dialog and answers file inputs with an image chooser. Popups get their own WebView with a
 * DialogChromeClient, so closing the popup page dismisses its dialog, while closing the main page
 * performs a back press. The file chooser stores the WebView's callback and a camera file path in
 * the fragment, and starts the chooser for result code 1 so that WebFragment.onActivityResult can
 * answer the callback.
 */
package com.pelvovo.android.atomypp.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.pelvovo.android.atomypp.R;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class WindowChromeClient extends WebFragment.FullscreenChromeClient
{
    /**
     * It must be the enclosing instance used for the inner FullscreenChromeClient, since
     * fullscreen handling uses that fragment's activity and WebView.
     */
    public final WebFragment webFragment;

    public WindowChromeClient(WebFragment webFragment)
    {
        webFragment.super();
        this.webFragment = webFragment;
    }

    @Override
    public void onCloseWindow(WebView window)
    {
        super.onCloseWindow(window);
        // The main page closing its window leaves this screen through the activity's back
        // handling.
        webFragment.activity.onBackPressed();
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg)
    {
        WebView newWebView = new WebView(webFragment.activity);
        WebSettings settings = newWebView.getSettings();
        // Popups copy the fragment's JavaScript setting. Other settings keep their defaults.
        settings.setJavaScriptEnabled(webFragment.javaScriptEnabled);

        final Dialog dialog = new Dialog(webFragment.activity);
        dialog.setContentView(newWebView);

        WindowManager.LayoutParams params = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        // Closing the popup page dismisses only this dialog, not the fragment.
        newWebView.setWebChromeClient(new DialogChromeClient(WindowChromeClient.this, dialog));
        // Returning false keeps all navigation inside the popup WebView instead of going through
        // the fragment's URL handling.
        newWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
            {
                return false;
            }
        });
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
        resultMsg.sendToTarget();

        return true;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams)
    {
        // Only one file request can be pending, so an older callback is answered with null before
        // it is replaced.
        if (webFragment.filePathCallback != null) webFragment.filePathCallback.onReceiveValue(null);
        webFragment.filePathCallback = filePathCallback;

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A camera option is offered only if some app can take pictures and a file for the photo
        // could be created.
        if (takePictureIntent.resolveActivity(webFragment.activity.getPackageManager()) != null)
        {
            File imageFile = null;
            try
            {
                imageFile = webFragment.createImageFile();
                takePictureIntent.putExtra("PhotoPath", webFragment.cameraImagePath);
            }
            catch (IOException ex)
            {
                String msg = "Unable to create Image File : " + ex;
            }

            // 파일이 있을 경우에만 추가
            if (imageFile != null)
            {
                // Saved so parseResultUri can return the photo, because the camera writes to
                // EXTRA_OUTPUT and may return no data.
                webFragment.cameraImagePath = "file:" + imageFile.getAbsolutePath();
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
            }
            else takePictureIntent = null;
        }

        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent[] intentArray;
        // 카메라 인텐트가 있을 경우
        if (takePictureIntent != null) intentArray = new Intent[]{takePictureIntent};
            // 카메라 인텐트가 없을 경우
        else intentArray = new Intent[0];

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        // Gallery or file picking is the main choice, and the camera intent, if any, is added as
        // an extra entry in the same chooser.
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, webFragment.activity.getString(R.string.text_photo_select));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        // Request code 1 matches the check in WebFragment.onActivityResult, which answers the
        // stored callback.
        webFragment.startActivityForResult(chooserIntent, 1);

        return true;
    }
}
