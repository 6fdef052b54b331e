/*
 * Touch handler for the comment input that shows the login dialog whenever the
 * "ActionCommentWrite" action requires a login.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import app.util.AppUtils;
import com.pelvovo.android.atomypp.fragments.CommentFragment;

public class CommentWriteTouchListener implements View.OnTouchListener {

    public final CommentFragment fragment;

    public CommentWriteTouchListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        final boolean loginCheck;

        // The check runs on every touch event, so while logged out each event can call
        // showLoginDialog again.
        loginCheck = AppUtils.isLoginRequired(fragment.activity, "ActionCommentWrite");

        if (loginCheck) { // 로그인 체크
            AppUtils.showLoginDialog(fragment.activity);
            return false;
        }

        // Both paths return false, so the touch is never consumed and the view still processes it.
        return false;
    }
}
