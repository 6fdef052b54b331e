/*
 * Binds the main blog fragment's header, bottom navigation and list views into its fields, and
 * hooks two header views to the fragment's search and my-blog handlers, using ButterKnife. The
 * constructor runs on the UI thread and resolves each id in the inflated source. It checks each
 * view's type and assigns it, and also keeps the two clickable views here. unbind may run only
 * once: it drops the fragment, nulls its fields, then removes both listeners through the kept
 * references.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.pelvovo.android.atomypp.R;

public class BlogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind so a second unbind throws.
   */
  private BlogFragment target;
  /**
   * The two header views that carry click listeners, held so unbind can still reach them after the
   * fragment's fields are cleared.
   */
  private View viewHeaderRightLayout;
  private View viewHeaderRightLayout2;

  @UiThread
  public BlogFragment_ViewBinding(final BlogFragment target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is missing, and castView
    // throws if the view's class does not match, so a changed layout fails at bind time.
    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    // The left header layout is only bound here, with no click handler, unlike the details binding
    // where it triggers onBackClicked.
    target.mHeaderLeftLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout'"), R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderLeftLogoLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_left_logo_layout, "field 'mHeaderLeftLogoLayout'"), R.id.header_left_logo_layout, "field 'mHeaderLeftLogoLayout'", ConstraintLayout.class);
    target.mHeaderLeftLogoImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_logo_image_view, "field 'mHeaderLeftLogoImageView'"), R.id.header_left_logo_image_view, "field 'mHeaderLeftLogoImageView'", ImageView.class);
    target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    View view;
    // The search view is both a field and a click target, so the lookup description names both the
    // field and onSearchClicked.
    view = Utils.findRequiredView(source, R.id.header_right_layout, "field 'mHeaderRightLayout' and method 'onSearchClicked'");
    target.mHeaderRightLayout = Utils.castView(view, R.id.header_right_layout, "field 'mHeaderRightLayout'", ConstraintLayout.class);
    viewHeaderRightLayout = view;
    // The debouncing listener swallows repeat clicks until it re-enables itself, so one tap opens
    // search once; it captures target and must be removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onSearchClicked();
      }
    });
    target.mHeaderRightImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_right_image_view, "field 'mHeaderRightImageView'"), R.id.header_right_image_view, "field 'mHeaderRightImageView'", ImageView.class);
    // Second right header view, routed to myBlogClicked with the same kept-reference and debounce
    // handling as the search view.
    view = Utils.findRequiredView(source, R.id.header_right_layout2, "field 'mHeaderRightLayout2' and method 'myBlogClicked'");
    target.mHeaderRightLayout2 = Utils.castView(view, R.id.header_right_layout2, "field 'mHeaderRightLayout2'", ConstraintLayout.class);
    viewHeaderRightLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.myBlogClicked();
      }
    });
    target.mHeaderRightImageView2 = Utils.castView(Utils.findRequiredView(source, R.id.header_right_image_view2, "field 'mHeaderRightImageView2'"), R.id.header_right_image_view2, "field 'mHeaderRightImageView2'", ImageView.class);
    // The cast requires the layout to declare an AHBottomNavigation at this id; any other view
    // class makes castView throw.
    target.mBottomNavigation = Utils.castView(Utils.findRequiredView(source, R.id.bottom_navigation, "field 'mBottomNavigation'"), R.id.bottom_navigation, "field 'mBottomNavigation'", AHBottomNavigation.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mGridRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.grid_recycler_view, "field 'mGridRecyclerView'"), R.id.grid_recycler_view, "field 'mGridRecyclerView'", RecyclerView.class);
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling the field first means the fields below are cleared at most
    // once per binding.
    BlogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLayout = null;
    target.mHeaderLeftLayout = null;
    target.mHeaderLeftImageView = null;
    target.mHeaderLeftLogoLayout = null;
    target.mHeaderLeftLogoImageView = null;
    target.mHeaderCenterLayout = null;
    target.mHeaderCenterImageView = null;
    target.mHeaderCenterTextView = null;
    target.mHeaderRightLayout = null;
    target.mHeaderRightImageView = null;
    target.mHeaderRightLayout2 = null;
    target.mHeaderRightImageView2 = null;
    target.mBottomNavigation = null;
    target.mRecyclerView = null;
    target.mGridRecyclerView = null;
    target.mLoadingIndicator = null;

    // Detaching through the kept references is required because the fragment fields were nulled
    // above; otherwise the listeners' captured target would keep the fragment alive from its
    // views.
    viewHeaderRightLayout.setOnClickListener(null);
    viewHeaderRightLayout = null;

    viewHeaderRightLayout2.setOnClickListener(null);
    viewHeaderRightLayout2 = null;
  }
}
