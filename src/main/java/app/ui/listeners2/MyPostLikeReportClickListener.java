/*
 * Shows a one-button action sheet for reporting a liked post. The adapter's image callback must be
 * the MyPostLikeFragment. It records the post id, this row's report view and actionType report,
 * and is then set as the sheet's listener so its callback can act on those fields. A null callback
 * or post stops before any state is written.
 */
package app.ui.listeners2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.api.model.Post;
import app.common.MessageUtils;

import com.baoyz.actionsheet.ActionSheet;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostLikeFragment;
import com.pelvovo.android.atomypp.views.adapters.MyPostLikeAdapter;

public class MyPostLikeReportClickListener implements View.OnClickListener {
    public final MyPostLikeAdapter adapter;
    public final Post post;
    public final MyPostLikeAdapter.ItemViewHolder holder;

    public MyPostLikeReportClickListener(final MyPostLikeAdapter adapter, final Post post,
                                         final MyPostLikeAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        final MyPostLikeAdapter.PostLikeImageCallback listener = adapter.imageCallback;
        if (listener == null) return;

        final Post post = this.post;
        holder.getLayoutPosition();
        final ImageView reportImageView = holder.mReportImageView;
        final MyPostLikeFragment fragment = (MyPostLikeFragment) listener;
        if (post == null) return;

        fragment.postId = post.getPostId();
        // The report view taken from this row's holder is stored with the post id.
        fragment.reportButton = reportImageView;
        fragment.actionType = "report";
        final FragmentActivity activity = fragment.activity;
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        final String cancelTitle = fragment.activity.getString(R.string.label_cancel);
        // The single button is text_guide_blog6, so the sheet offers one choice plus cancel.
        final String[] otherTitles = {fragment.activity.getString(R.string.text_guide_blog6)};
        final String name = ActionSheet.class.getName();
        final Bundle bundle = MessageUtils.createBundle("cancel_button_title", cancelTitle);
        bundle.putStringArray("other_button_titles", otherTitles);
        // Touching outside the sheet dismisses it.
        bundle.putBoolean("cancelable_ontouchoutside", true);
        final ActionSheet sheet = (ActionSheet) Fragment.instantiate(activity, name, bundle);
        // The fragment receives the sheet's result and reads the fields set above.
        sheet.setActionSheetListener(fragment);
        // show the sheet only once and only while the fragment manager is alive
        sheet.show(fragmentManager, "actionSheet");
    }
}
