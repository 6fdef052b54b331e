/*
 * Opens an SNS share action sheet for a liked post. The MyPostLikeFragment is taken from the
 * adapter's deleteCallback. The post id, the post itself and the action type "sns" are stored on
 * the fragment. An ActionSheet with a cancel button and two share options is then shown, with the
 * fragment as its listener, so the fragment's callback can read the stored post and action type.
 * No login check is made on this path.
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

public class PostLikeSnsClickListener implements View.OnClickListener {
    public final MyPostLikeAdapter adapter;
    public final Post post;
    public final MyPostLikeAdapter.ItemViewHolder holder;

    public PostLikeSnsClickListener(MyPostLikeAdapter adapter, Post post, MyPostLikeAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.deleteCallback != null) {
            Post post = this.post;
            holder.getLayoutPosition();
            ImageView snsImageView = holder.mSnsImageView;
            MyPostLikeFragment fragment = (MyPostLikeFragment) adapter.deleteCallback;
            if (post != null) {
                // The stored fields are overwritten on each click, so the sheet's callback sees
                // the post from the most recent click.
                fragment.postId = post.getPostId();
                fragment.blogPost = post;
                // actionType records that this sheet was opened for sharing, as opposed to any
                // other sheet the same fragment listens to.
                fragment.actionType = "sns";
                FragmentActivity activity = fragment.activity;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                String cancelTitle = fragment.activity.getString(R.string.label_cancel);
                // Option order matters: index 0 is the label_kakao_talk entry and index 1 is
                // label_sns_other.
                String[] otherTitles = {fragment.activity.getString(R.string.label_kakao_talk),
                        fragment.activity.getString(R.string.label_sns_other)};
                String name = ActionSheet.class.getName();
                Bundle bundle = MessageUtils.createBundle("cancel_button_title", cancelTitle);
                // true for cancelable_ontouchoutside lets a touch outside the sheet dismiss it
                // without choosing an option.
                bundle.putStringArray("other_button_titles", otherTitles);
                bundle.putBoolean("cancelable_ontouchoutside", true);
                // The bundle becomes the sheet's arguments through Fragment.instantiate, and the
                // sheet is then shown under the "actionSheet" tag.
                ActionSheet sheet = (ActionSheet) Fragment.instantiate(activity, name, bundle);
                sheet.setActionSheetListener(fragment);
                sheet.show(supportFragmentManager, "actionSheet");
            }
        }
    }
}
