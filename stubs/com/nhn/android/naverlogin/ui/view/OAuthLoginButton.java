// Stand-in for the Naver login SDK 4.x (com.nhn.android.naverlogin.ui.view.OAuthLoginButton): the Naver login image button; the app sets its own click listener.
package com.nhn.android.naverlogin.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class OAuthLoginButton extends AppCompatImageButton {

    public OAuthLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
