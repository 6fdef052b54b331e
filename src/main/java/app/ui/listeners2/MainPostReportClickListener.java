/*
 * Opens a one-option report action sheet for a feed post. Before showing the sheet it records the
 * post id, the tapped report icon and the sheet mode on the MainFragment. The fragment is set as
 * the sheet's listener, so that state is already in place when the fragment receives the user's
 * choice. Showing the sheet sends no request by itself.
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

public class MainPostReportClickListener implements View.OnClickListener {

    public final MainPostAdapter adapter;
    public final Post item;
    public final MainPostAdapter.ItemViewHolder holder;

    public MainPostReportClickListener(MainPostAdapter adapter, Post item, MainPostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MainPostAdapter.ReportListener reportListener = adapter.reportListener;
        if (reportListener != null) {
            Post post = item;
            holder.getLayoutPosition();
            ImageView reportImageView = holder.mReportImageView;
            MainFragment fragment = (MainFragment) reportListener;
            if (post != null) {
                // Written before the sheet appears. Tapping report on another post overwrites all
                // three fields, so only the latest tapped post is kept.
                fragment.reportPostId = post.getPostId();
                fragment.reportTargetView = reportImageView;
                fragment.sheetMode = "report";
                // shows the report action sheet; the fragment receives the choice
                FragmentActivity activity = fragment.activity;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                String cancelTitle = fragment.activity.getString(R.string.label_cancel);
                // One button besides cancel, so the sheet offers a single option.
                String[] otherTitles = {fragment.activity.getString(R.string.text_guide_blog6)};
                String name = ActionSheet.class.getName();
                Bundle bundle = MessageUtils.createBundle("cancel_button_title", cancelTitle);
                bundle.putStringArray("other_button_titles", otherTitles);
                // Lets a tap outside the sheet dismiss it.
                bundle.putBoolean("cancelable_ontouchoutside", true);
                // Created through Fragment.instantiate with its arguments bundle, then shown on
                // the activity's support fragment manager under the tag actionSheet.
                ActionSheet sheet = (ActionSheet) Fragment.instantiate(activity, name, bundle);
                sheet.setActionSheetListener(fragment);
                sheet.show(supportFragmentManager, "actionSheet");
            }
        }
    }
}
