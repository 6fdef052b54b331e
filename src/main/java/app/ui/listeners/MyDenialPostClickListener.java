package app.ui.listeners;

import android.view.View;

import app.api.model.Post;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyDenialPostFragment;

public class MyDenialPostClickListener implements b.q.a.h_2 {

    public final Post post;
    public final int position;
    public final MyDenialPostFragment fragment;

    public MyDenialPostClickListener(MyDenialPostFragment fragment, Post post, int position) {
        this.fragment = fragment;
        this.post = post;
        this.position = position;
    }

    @Override
    public void a(b.q.a.a dialogController, View v) {
        // Both buttons call dialogController.b() first, and only confirm then deletes the post.
        // Clicks on any other view do nothing.
        if (v.getId() == R.id.confirm_button) {
            dialogController.b();
            fragment.deletePost(post, v);
        } else if (v.getId() == R.id.cancel_button) {
            dialogController.b();
        }
    }
}
