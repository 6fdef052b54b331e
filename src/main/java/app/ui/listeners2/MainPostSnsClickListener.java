/*
 * Opens a share action sheet for a post on the main feed. The adapter's SNS listener must be the
 * MainFragment. The post is stored on it as reportPostId and blogPost, and sheetMode is set to
 * sns. The fragment is also set as the sheet's listener, so it holds those fields when a button is
 * chosen. The sheet is built from a bundle with a cancel title and two button titles, then shown
 * through the activity's support fragment manager.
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
import com.pelvovo.android.atomypp.fragments.MainFragment;
import com.pelvovo.android.atomypp.views.adapters.MainPostAdapter;

public class MainPostSnsClickListener implements View.OnClickListener {
    public final MainPostAdapter adapter;
    public final Post post;
    public final MainPostAdapter.ItemViewHolder holder;

    public MainPostSnsClickListener(final MainPostAdapter adapter, final Post post,
                                    final MainPostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        final MainPostAdapter.SnsListener listener = adapter.snsListener;
        if (listener == null) return;

        final Post post = this.post;
        holder.getLayoutPosition();
        final ImageView snsImageView = holder.mSnsImageView;
        final MainFragment fragment = (MainFragment) listener;
        // A null post stops here, before any fragment state is written.
        if (post == null) return;

        fragment.reportPostId = post.getPostId();
        fragment.blogPost = post;
        // These fields are written before the sheet is shown, so the fragment's sheet callback can
        // tell which post and mode the choice belongs to.
        fragment.sheetMode = "sns";
        final FragmentActivity activity = fragment.activity;
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        final String cancelTitle = fragment.activity.getString(R.string.label_cancel);
        // The array order is the button order: label_kakao_talk first, then label_sns_other.
        final String[] otherTitles = {fragment.activity.getString(R.string.label_kakao_talk),
                fragment.activity.getString(R.string.label_sns_other)};
        final String name = ActionSheet.class.getName();
        final Bundle bundle = MessageUtils.createBundle("cancel_button_title", cancelTitle);
        bundle.putStringArray("other_button_titles", otherTitles);
        // Touching outside the sheet dismisses it.
        bundle.putBoolean("cancelable_ontouchoutside", true);
        // The sheet is created by class name, with the bundle as its arguments.
        final ActionSheet sheet = (ActionSheet) Fragment.instantiate(activity, name, bundle);
        sheet.setActionSheetListener(fragment);
        // show the sheet only once and only while the fragment manager is alive
        sheet.show(fragmentManager, "actionSheet");
    }
}
