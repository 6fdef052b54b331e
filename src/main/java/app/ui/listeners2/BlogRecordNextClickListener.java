/*
 * Moves a blog record pager one page forward when a row's next arrow is tapped. The adapter's
 * arrowClickListener must be a BlogRecordAdapterListener. Its fragment supplies recordCount, the
 * ViewPager, and the activity used for the toast at the last page.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Blog;
import app.common.MessageUtils;
import app.ui.listeners.BlogRecordAdapterListener;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogRecordFragment;
import com.pelvovo.android.atomypp.views.adapters.BlogRecordAdapter;

public class BlogRecordNextClickListener implements View.OnClickListener {

    public final BlogRecordAdapter adapter;
    public final Blog item;
    public final BlogRecordAdapter.ItemViewHolder holder;

    public BlogRecordNextClickListener(BlogRecordAdapter adapter, Blog item, BlogRecordAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.arrowClickListener != null) {
            int layoutPosition = holder.getLayoutPosition();
            ConstraintLayout arrowLeftLayout = holder.mArrowLeftLayout;
            // Any other arrowClickListener type makes this cast throw ClassCastException.
            BlogRecordFragment fragment = ((BlogRecordAdapterListener) adapter.arrowClickListener).fragment;
            // The last page is recordCount - 1. With 4 pages, a tap at position 3 shows the
            // last-position toast instead of moving.
            if (layoutPosition == fragment.recordCount - 1) {
                AppCompatActivity activity = fragment.activity;
                MessageUtils.showToast(activity, R.string.text_position_last, activity, Toast.LENGTH_SHORT);
            } else {
                // The row's layout position is taken as the current page, so tapping at position 1
                // of 4 smooth-scrolls to page 2.
                fragment.mViewPager.setCurrentItem(layoutPosition + 1, true);
            }
        }
    }

}
