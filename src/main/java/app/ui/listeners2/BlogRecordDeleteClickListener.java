/*
 * Handles the delete tap on a blog record row. It acts only when the adapter has an item click
 * listener, which it casts to BlogRecordAdapterListener2. It then assembles a centered,
 * non-cancelable DialogPlus builder that uses the choice-message layout and carries a
 * confirm-delete text. A BlogRecordDeleteListener is bound to the builder with the record and the
 * row's position. The adapter, record and view holder are fixed at construction, but the position
 * is read from the holder when the tap happens, so it reflects where the row sits at that moment.
 */
package app.ui.listeners2;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.views.adapters.BlogRecordAdapter;

import app.api.model.Blog;
import app.ui.listeners.BlogRecordAdapterListener2;
import app.ui.listeners.BlogRecordDeleteListener;

import app.util.AppUtils;

import app.common.MessageUtils;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public class BlogRecordDeleteClickListener implements View.OnClickListener {
  public final BlogRecordAdapter adapter;
  public final Blog item;
  public final BlogRecordAdapter.ItemViewHolder holder;

  public BlogRecordDeleteClickListener(BlogRecordAdapter adapter, Blog item, BlogRecordAdapter.ItemViewHolder holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // With no item click listener the tap does nothing. Any listener that is set must be a
    // BlogRecordAdapterListener2, or the cast throws a ClassCastException.
    if (adapter.itemClickListener != null) {
      final BlogRecordAdapterListener2 listener = (BlogRecordAdapterListener2) adapter.itemClickListener;
      final Blog item = this.item;
      final int position = holder.getLayoutPosition();
      final StateButton mDeleteButton = holder.mDeleteButton;

      if (item != null) {
        // The builder is created against the activity of the listener's record fragment, and that
        // same activity also supplies the confirmation string below.
        DialogPlusBuilder dialog = MessageUtils.createDialogBuilder(listener.recordFragment.activity, Gravity.CENTER);
        FrameLayout.LayoutParams layoutParams = dialog.getContentParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
        dialog.setCancelable(false);
        // The delete handler receives the position captured at this tap, so it works on that row
        // index even if rows move later.
        dialog.setOnClickListener(new BlogRecordDeleteListener(listener, item, position));
        dialog.setContentBackgroundResource(R.drawable.radius_default_white);
        // 30dp of margin on each side keeps the full-width dialog off the screen edges.
        dialog.setMargin(AppUtils.dpToPx(listener.recordFragment.activity, 30.0F), 0, AppUtils.dpToPx(listener.recordFragment.activity, 30.0F), 0);
        dialog.setInAnimation(R.anim.slide_in_bottom);
        dialog.setOutAnimation(R.anim.slide_out_bottom);
        // The text view is looked up through the builder only after the content holder is set
        // above. It is cast to TextView with no null check.
        TextView contentTextView = (TextView) MessageUtils.findDialogView(dialog, R.id.content_text_view);
        contentTextView.setText(listener.recordFragment.activity.getString(R.string.text_confirm_delete2));
      }
    }
  }
}
