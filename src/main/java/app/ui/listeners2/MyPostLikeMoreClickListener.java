/*
 * Handles the "more" tap on a liked post by asking the fragment's adapter to rebind that row with
 * the actionMoreTexts payload; the adapter's shareCallback must be a MyPostLikeFragment for the
 * cast to succeed.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.TextView;

import app.api.model.Post;

import com.pelvovo.android.atomypp.fragments.MyPostLikeFragment;
import com.pelvovo.android.atomypp.views.adapters.MyPostLikeAdapter;

public class MyPostLikeMoreClickListener implements View.OnClickListener {

    public final MyPostLikeAdapter.ItemViewHolder viewHolder;
    public final MyPostLikeAdapter adapter;
    public final Post post;

    public MyPostLikeMoreClickListener(MyPostLikeAdapter adapter, Post post, MyPostLikeAdapter.ItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.post = post;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if(adapter.shareCallback!=null){
            int layoutPosition = viewHolder.getLayoutPosition();
            TextView textView = viewHolder.mShortGuideTextsTextView;
            // Redraw the item so that its texts are shown in full
            ((MyPostLikeFragment) adapter.shareCallback).adapter.notifyItemChanged(layoutPosition, "actionMoreTexts");
        }
    }
}
