/*
 * Chrome client for a popup WebView shown inside a dialog. When the popup's page closes its own
 * window, the dialog is dismissed.
 */
package com.pelvovo.android.atomypp.fragments;

import android.app.Dialog;
import android.webkit.WebView;

// 새 창이 닫히면 해당 다이얼로그를 닫음
public class DialogChromeClient extends WebFragment.FullscreenChromeClient
{
    public final Dialog dialog;

    public DialogChromeClient(WindowChromeClient windowChromeClient, Dialog dialog)
    {
        windowChromeClient.webFragment.super();
        this.dialog = dialog;
    }

    @Override
    public void onCloseWindow(WebView window)
    {
        dialog.dismiss();
    }
}
