/*
 * Binds the blog-details fragment's header, tab and list views from an inflated layout into its
 * fields, and wires five clickable views to its handler methods, using ButterKnife. The
 * constructor runs on the UI thread with the inflated root. For each id it looks up the view,
 * checks its type and assigns the fragment field. For clickable views it also keeps its own
 * reference and installs a debouncing listener. unbind reverses this once: it drops the fragment,
 * nulls the fragment's fields, then detaches every listener through the kept references, so a
 * later call fails.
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

import com.pelvovo.android.atomypp.R;

public class BlogDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it becomes null in unbind, and that null is how a repeated unbind is
   * detected and rejected.
   */
  private BlogDetailsFragment target;
  /**
   * References to the views that got click listeners, kept here because unbind nulls the
   * fragment's own fields before it detaches the listeners and would otherwise have no way to
   * reach these views.
   */
  private View viewHeaderLeftLayout;
  private View viewHeaderSmallRightLayout2;
  private View viewHeaderSmallRightLayout;
  private View viewLifePlanTabTextView;
  private View viewShoppingTabTextView;

  @UiThread
  public BlogDetailsFragment_ViewBinding(final BlogDetailsFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, naming the field in its message,
    // and castView throws if the view is not a ConstraintLayout, so a layout that no longer
    // matches fails here at bind time rather than later with a null or a wrong type.
    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // This one view serves both a field and a click handler, so the description passed for lookup
    // errors names both.
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    viewHeaderLeftLayout = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
    // double tap calls onBackClicked once; the anonymous class captures target, which is why
    // unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    // Same pattern as the back button: bound to a field, kept for unbind, and routed to
    // onDynamicLinkClicked.
    view = Utils.findRequiredView(source, R.id.header_small_right_layout2, "field 'mHeaderSmallRightLayout2' and method 'onDynamicLinkClicked'");
    target.mHeaderSmallRightLayout2 = Utils.castView(view, R.id.header_small_right_layout2, "field 'mHeaderSmallRightLayout2'", ConstraintLayout.class);
    viewHeaderSmallRightLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onDynamicLinkClicked();
      }
    });
    target.mHeaderSmallRightImageView2 = Utils.castView(Utils.findRequiredView(source, R.id.header_small_right_image_view2, "field 'mHeaderSmallRightImageView2'"), R.id.header_small_right_image_view2, "field 'mHeaderSmallRightImageView2'", ImageView.class);
    // Second small right header view, routed to onMainClicked; it is independent of the layout2
    // view above despite the similar id.
    view = Utils.findRequiredView(source, R.id.header_small_right_layout, "field 'mHeaderSmallRightLayout' and method 'onMainClicked'");
    target.mHeaderSmallRightLayout = Utils.castView(view, R.id.header_small_right_layout, "field 'mHeaderSmallRightLayout'", ConstraintLayout.class);
    viewHeaderSmallRightLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onMainClicked();
      }
    });
    target.mHeaderSmallRightImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_small_right_image_view, "field 'mHeaderSmallRightImageView'"), R.id.header_small_right_image_view, "field 'mHeaderSmallRightImageView'", ImageView.class);
    target.mBlogTabTextView = Utils.castView(Utils.findRequiredView(source, R.id.blog_tab_text_view, "field 'mBlogTabTextView'"), R.id.blog_tab_text_view, "field 'mBlogTabTextView'", TextView.class);
    // The tab underline views are assigned without castView because their fields take a plain
    // View, so only the lookup can fail.
    target.mBlogTabLine = Utils.findRequiredView(source, R.id.blog_tab_line, "field 'mBlogTabLine'");
    // Only the life-plan and shopping tabs get click handlers here; the blog tab text and line are
    // bound as fields with no listener.
    view = Utils.findRequiredView(source, R.id.life_plan_tab_text_view, "field 'mLifePlanTabTextView' and method 'onLifePlanTabClicked'");
    target.mLifePlanTabTextView = Utils.castView(view, R.id.life_plan_tab_text_view, "field 'mLifePlanTabTextView'", TextView.class);
    viewLifePlanTabTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onLifePlanTabClicked();
      }
    });
    target.mLifePlanTabLine = Utils.findRequiredView(source, R.id.life_plan_tab_line, "field 'mLifePlanTabLine'");
    view = Utils.findRequiredView(source, R.id.shopping_tab_text_view, "field 'mShoppingTabTextView' and method 'onShoppingTabClicked'");
    target.mShoppingTabTextView = Utils.castView(view, R.id.shopping_tab_text_view, "field 'mShoppingTabTextView'", TextView.class);
    viewShoppingTabTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onShoppingTabClicked();
      }
    });
    target.mShoppingTabLine = Utils.findRequiredView(source, R.id.shopping_tab_line, "field 'mShoppingTabLine'");
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mGridRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.grid_recycler_view, "field 'mGridRecyclerView'"), R.id.grid_recycler_view, "field 'mGridRecyclerView'", RecyclerView.class);
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before any other work makes a second call hit the
    // null check and throw IllegalStateException instead of touching views twice.
    BlogDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLayout = null;
    target.mHeaderLeftLayout = null;
    target.mHeaderLeftImageView = null;
    target.mHeaderCenterLayout = null;
    target.mHeaderCenterImageView = null;
    target.mHeaderCenterTextView = null;
    target.mHeaderSmallRightLayout2 = null;
    target.mHeaderSmallRightImageView2 = null;
    target.mHeaderSmallRightLayout = null;
    target.mHeaderSmallRightImageView = null;
    target.mBlogTabTextView = null;
    target.mBlogTabLine = null;
    target.mLifePlanTabTextView = null;
    target.mLifePlanTabLine = null;
    target.mShoppingTabTextView = null;
    target.mShoppingTabLine = null;
    target.mRecyclerView = null;
    target.mGridRecyclerView = null;
    target.mLoadingIndicator = null;

    // Listeners are removed through the kept references because the fragment's fields were nulled
    // above; left in place, each view would keep the fragment reachable through the target its
    // listener captured.
    viewHeaderLeftLayout.setOnClickListener(null);
    viewHeaderLeftLayout = null;

    viewHeaderSmallRightLayout2.setOnClickListener(null);
    viewHeaderSmallRightLayout2 = null;

    viewHeaderSmallRightLayout.setOnClickListener(null);
    viewHeaderSmallRightLayout = null;

    viewLifePlanTabTextView.setOnClickListener(null);
    viewLifePlanTabTextView = null;

    viewShoppingTabTextView.setOnClickListener(null);
    viewShoppingTabTextView = null;
  }
}
