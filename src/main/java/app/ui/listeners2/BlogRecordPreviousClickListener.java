/*
 * Moves a blog record pager back one page when the row's previous control is tapped. It reaches
 * the fragment and its ViewPager through the adapter's delete click listener, cast to
 * BlogRecordAdapterItemListener.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Blog;
import app.common.MessageUtils;
import app.ui.listeners.BlogRecordAdapterItemListener;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.views.adapters.BlogRecordAdapter;

public class BlogRecordPreviousClickListener implements View.OnClickListener {
  public final BlogRecordAdapter adapter;
  public final Blog item;
  public final BlogRecordAdapter.ItemViewHolder holder;

  public BlogRecordPreviousClickListener(BlogRecordAdapter adapter, Blog item, BlogRecordAdapter.ItemViewHolder holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    if (adapter.deleteClickListener != null) {
      BlogRecordAdapterItemListener listener = (BlogRecordAdapterItemListener) adapter.deleteClickListener;
      final int position = holder.getLayoutPosition();
      final ConstraintLayout leftLayout = holder.mArrowRightLayout;

      // Position 0 has no earlier page, so a short toast is shown and the pager stays put. For
      // example, a tap on position 3 smooth-scrolls to page 2.
      if (position == 0) {
        MessageUtils.showToast(listener.fragment.activity, R.string.text_position_first, listener.fragment.activity, Toast.LENGTH_SHORT);
        return;
      }
      listener.fragment.mViewPager.setCurrentItem(position - 1, true);
    }
  }
}
