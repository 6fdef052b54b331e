// Stand-in for the Naver login SDK 4.x (com.nhn.android.naverlogin.ui.view.OAuthLoginButton): the Naver login button, a plain button that shows the layout's label; the app sets its own click listener.
package com.nhn.android.naverlogin.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class OAuthLoginButton extends AppCompatButton {

    public OAuthLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
