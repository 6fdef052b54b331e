/*
 * Shows a delete action sheet for one of the user's own comments. The click is acted on only when
 * the adapter's layoutListener is set, and that listener is cast to MyPostCommentFragment. Before
 * the sheet opens, the comment, its layout position and its action view are stored on the
 * fragment. The fragment is also registered as the sheet's listener, so its callback has the
 * selected comment, position and view at hand when an option is picked. No login check is made on
 * this path.
 */
package app.ui.listeners2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.api.model.Comment;
import app.common.MessageUtils;

import com.baoyz.actionsheet.ActionSheet;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostCommentFragment;
import com.pelvovo.android.atomypp.views.adapters.MyCommentAdapter;

public class MyCommentDeleteClickListener implements View.OnClickListener {
    public final MyCommentAdapter adapter;
    public final Comment comment;
    public final MyCommentAdapter.ItemViewHolder holder;

    public MyCommentDeleteClickListener(MyCommentAdapter adapter, Comment comment, MyCommentAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.layoutListener != null) {
            Comment comment = this.comment;
            int layoutPosition = holder.getLayoutPosition();
            ImageView actionImageView = holder.mActionImageView;
            MyPostCommentFragment fragment = (MyPostCommentFragment) adapter.layoutListener;
            if (comment != null) {
                // All three fields are written before the sheet is shown. Because the fragment
                // keeps them, a later click on another row overwrites them.
                fragment.comment = comment;
                fragment.commentPosition = layoutPosition;
                fragment.commentView = actionImageView;
                FragmentActivity activity = fragment.activity;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                String cancelTitle = fragment.activity.getString(R.string.label_cancel);
                // There is a single non-cancel option, the delete label, so index 0 of
                // other_button_titles is the delete choice.
                String[] otherTitles = {fragment.activity.getString(R.string.label_delete_link)};
                String name = ActionSheet.class.getName();
                // These argument keys follow the ActionSheet library: a cancel title, the option
                // titles, and true so that a touch outside the sheet dismisses it.
                Bundle bundle = MessageUtils.createBundle("cancel_button_title", cancelTitle);
                bundle.putStringArray("other_button_titles", otherTitles);
                bundle.putBoolean("cancelable_ontouchoutside", true);
                // Fragment.instantiate creates the ActionSheet by class name and attaches the
                // bundle as its arguments, which is how the titles reach the sheet.
                ActionSheet sheet = (ActionSheet) Fragment.instantiate(activity, name, bundle);
                sheet.setActionSheetListener(fragment);
                // The "actionSheet" tag registers the sheet with the activity's support
                // FragmentManager.
                sheet.show(supportFragmentManager, "actionSheet");
            }
        }
    }
}
