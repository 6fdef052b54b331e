/*
 * Click handler for a DialogPlus confirmation dialog in MyDenialPostFragment, bound to one Post
 * and its list position. The dialog passes in the clicked view, and the listener branches on that
 * view's id.
 */
package app.ui.listeners;

import android.view.View;

import app.api.model.Post;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyDenialPostFragment;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class MyDenialPostClickListener implements OnClickListener {

    public final Post post;
    public final int position;
    public final MyDenialPostFragment fragment;

    public MyDenialPostClickListener(MyDenialPostFragment fragment, Post post, int position) {
        this.fragment = fragment;
        this.post = post;
        this.position = position;
    }

    @Override
    public void onClick(DialogPlus dialogController, View v) {
        // Both buttons call dialogController.dismiss() first, and only confirm then deletes the post.
        // Clicks on any other view do nothing.
        if (v.getId() == R.id.confirm_button) {
            dialogController.dismiss();
            // The clicked view, not the list position, is passed to deletePost along with the
            // post. The stored position is never read here.
            fragment.deletePost(post, v);
        } else if (v.getId() == R.id.cancel_button) {
            dialogController.dismiss();
        }
    }
}
