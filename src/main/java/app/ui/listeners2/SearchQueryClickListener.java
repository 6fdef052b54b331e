/*
 * Reruns a saved search when its row is tapped. The adapter's query click listener is cast to
 * SearchFragment, the row's query string is copied into the fragment's query field, and
 * performSearch is called.
 */
package app.ui.listeners2;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.SearchCondition;

import com.pelvovo.android.atomypp.fragments.SearchFragment;
import com.pelvovo.android.atomypp.views.adapters.SearchAdapter;

public class SearchQueryClickListener implements View.OnClickListener {
  public final SearchAdapter adapter;
  public final SearchCondition item;
  public final SearchAdapter.ItemViewHolder holder;

  public SearchQueryClickListener(SearchAdapter adapter, SearchCondition item, SearchAdapter.ItemViewHolder holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    if (adapter.queryClickListener != null) {
      SearchFragment fragment = (SearchFragment) adapter.queryClickListener;
      final SearchCondition item = this.item;
      final int position = holder.getLayoutPosition();
      final ConstraintLayout mQueryLayout = holder.mQueryLayout;

      // A null item or an empty query changes nothing and runs no search, so the fragment's
      // current query is kept.
      if (item != null && !TextUtils.isEmpty(item.getQuery())) {
        // The query field is updated before performSearch is called, and both steps happen only
        // together.
        fragment.query = item.getQuery();
        fragment.performSearch();
      }
    }
  }
}
