// Stand-in for StateButton (com.deadline.statebutton.StateButton): a button; the app only uses View methods on it.
package com.deadline.statebutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Only the two-argument constructor is given, and the library's state attributes (per-state
 * colors, radius, stroke) are passed through unread.
 */
public class StateButton extends AppCompatButton {

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
