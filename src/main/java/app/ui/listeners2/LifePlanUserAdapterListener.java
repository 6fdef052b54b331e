/*
 * Implements LifePlanAdapter2's life plan click callback and holds the LifePlanUserAdapter passed
 * at construction. The shown class adds nothing beyond storing that reference.
 */
package app.ui.listeners2;

import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter2;
import com.pelvovo.android.atomypp.views.adapters.LifePlanUserAdapter;

public class LifePlanUserAdapterListener implements LifePlanAdapter2.OnLifePlanClickListener {
  public final LifePlanUserAdapter adapter;

  public LifePlanUserAdapterListener(LifePlanUserAdapter adapter) {
    this.adapter = adapter;
  }
}
