/*
 * A LinearLayoutManager whose canScrollVertically always returns false, so a RecyclerView using it
 * does not scroll vertically by itself. Construction only hands the context to the superclass.
 */
package app.ui.listeners2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.views.adapters.LifePlanUserAdapter;

public class NonScrollingLinearLayoutManager extends LinearLayoutManager {

  public NonScrollingLinearLayoutManager(LifePlanUserAdapter adapter, Context context) {
    super(context);
  }

  @Override
  public boolean canScrollVertically() {
    return false;
  }
}
