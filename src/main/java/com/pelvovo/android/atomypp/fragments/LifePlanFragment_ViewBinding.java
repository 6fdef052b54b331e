/*
 * Connects LifePlanFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it into the matching fragment field, and attaches debouncing click listeners that call
 * the fragment's click handlers. Utils.findRequiredView and castView receive a description naming
 * the field or method, so a missing or wrongly typed view is reported by name. unbind nulls every
 * fragment field and removes the listeners from the views kept in fields. It may run only once,
 * because a second call finds target null and throws.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.pelvovo.android.atomypp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class LifePlanFragment_ViewBinding implements Unbinder
{
    /**
     * Fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private LifePlanFragment target;
    /**
     * These views are kept so that unbind can remove the click listeners set on them.
     */
    private View viewHeaderRightLayout;
    private View viewLifePlan1ImageView;
    private View viewLifePlan2ImageView;
    private View viewLifePlan3ImageView;
    private View viewLifePlan4ImageView;

    /**
     * Runs on the UI thread with the inflated root as source; every view looked up here must exist
     * in that layout.
     */
    @UiThread
    public LifePlanFragment_ViewBinding(LifePlanFragment target, View source)
    {
        this.target = target;

        target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field \'mHeaderLayout\'"), R.id.header_layout, "field \'mHeaderLayout\'", ConstraintLayout.class);
        target.mHeaderLeftLogoLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_left_logo_layout, "field \'mHeaderLeftLogoLayout\'"), R.id.header_left_logo_layout, "field \'mHeaderLeftLogoLayout\'", ConstraintLayout.class);
        target.mHeaderLeftLogoImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_logo_image_view, "field \'mHeaderLeftLogoImageView\'"), R.id.header_left_logo_image_view, "field \'mHeaderLeftLogoImageView\'", ImageView.class);
        // One lookup serves both the field and the search click handler, so the description names
        // both.
        View view = Utils.findRequiredView(source, R.id.header_right_layout, "field \'mHeaderRightLayout\' and method \'onSearchClicked\'");
        target.mHeaderRightLayout = Utils.castView(view, R.id.header_right_layout, "field \'mHeaderRightLayout\'", ConstraintLayout.class);
        viewHeaderRightLayout = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession and calls doClick
        // for the rest, so a double tap does not start two activities.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onSearchClicked();
            }
        });
        target.mHeaderRightImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_right_image_view, "field \'mHeaderRightImageView\'"), R.id.header_right_image_view, "field \'mHeaderRightImageView\'", ImageView.class);
        target.mBottomNavigation = Utils.castView(Utils.findRequiredView(source, R.id.bottom_navigation, "field \'mBottomNavigation\'"), R.id.bottom_navigation, "field \'mBottomNavigation\'", AHBottomNavigation.class);
        target.mNestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.nested_scroll_view, "field \'mNestedScrollView\'"), R.id.nested_scroll_view, "field \'mNestedScrollView\'", NestedScrollView.class);
        // Each plan icon is both a bound field and a click target that calls its own handler on
        // the fragment.
        view = Utils.findRequiredView(source, R.id.life_plan1_image_view, "field \'mLifePlan1ImageView\' and method \'onLifePlan1ImageClicked\'");
        target.mLifePlan1ImageView = Utils.castView(view, R.id.life_plan1_image_view, "field \'mLifePlan1ImageView\'", ImageView.class);
        viewLifePlan1ImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onLifePlan1ImageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.life_plan2_image_view, "field \'mLifePlan2ImageView\' and method \'onLifePlan2ImageClicked\'");
        target.mLifePlan2ImageView = Utils.castView(view, R.id.life_plan2_image_view, "field \'mLifePlan2ImageView\'", ImageView.class);
        viewLifePlan2ImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onLifePlan2ImageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.life_plan3_image_view, "field \'mLifePlan3ImageView\' and method \'onLifePlan3ImageClicked\'");
        target.mLifePlan3ImageView = Utils.castView(view, R.id.life_plan3_image_view, "field \'mLifePlan3ImageView\'", ImageView.class);
        viewLifePlan3ImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onLifePlan3ImageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.life_plan4_image_view, "field \'mLifePlan4ImageView\' and method \'onLifePlan4ImageClicked\'");
        target.mLifePlan4ImageView = Utils.castView(view, R.id.life_plan4_image_view, "field \'mLifePlan4ImageView\'", ImageView.class);
        viewLifePlan4ImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onLifePlan4ImageClicked();
            }
        });
        target.mLifePlanExplanationTextView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_explanation_text_view, "field \'mLifePlanExplanationTextView\'"), R.id.life_plan_explanation_text_view, "field \'mLifePlanExplanationTextView\'", HtmlTextView.class);
        target.mLifePlanUserRecyclerView = Utils.castView(Utils.findRequiredView(source,
                R.id.life_plan_user_recycler_view, "field \'mLifePlanUserRecyclerView\'")
                ,R.id.life_plan_user_recycler_view, "field \'mLifePlanUserRecyclerView\'",
                RecyclerView.class);
        target.mLifePlanRecyclerView = Utils.castView(Utils.findRequiredView(source,
                R.id.life_plan_recycler_view, "field \'mLifePlanRecyclerView\'"),
                R.id.life_plan_recycler_view, "field \'mLifePlanRecyclerView\'",
                RecyclerView.class);
        target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field \'mLoadingIndicator\'"),
                R.id.loading_indicator_layout, "field \'mLoadingIndicator\'",
                ConstraintLayout.class);
        // These two layouts have no field; they are looked up only to attach their handlers, and
        // no reference to them is kept.
        Utils.findRequiredView(source, R.id.life_plan_user_more_layout, "method \'onLifePlanUserMoreClicked\'")
            .setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v)
                {
                    target.onLifePlanUserMoreClicked();
                }
        }
        );
        Utils.findRequiredView(source, R.id.life_plan_more_layout, "method \'onLifePlanMoreClicked\'")
            .setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onLifePlanMoreClicked();
            }
        }
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read and cleared first, so a repeated unbind throws IllegalStateException
        // instead of nulling the fields twice.
        LifePlanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references into the view hierarchy.
        target.mHeaderLayout = null;
        target.mHeaderLeftLogoLayout = null;
        target.mHeaderLeftLogoImageView = null;
        target.mHeaderRightLayout = null;
        target.mHeaderRightImageView = null;
        target.mBottomNavigation = null;
        target.mNestedScrollView = null;
        target.mLifePlan1ImageView = null;
        target.mLifePlan2ImageView = null;
        target.mLifePlan3ImageView = null;
        target.mLifePlan4ImageView = null;
        target.mLifePlanExplanationTextView = null;
        target.mLifePlanUserRecyclerView = null;
        target.mLifePlanRecyclerView = null;
        target.mLoadingIndicator = null;

        // Removing each listener drops the anonymous listener's reference back to the fragment.
        viewHeaderRightLayout.setOnClickListener(null);
        viewHeaderRightLayout = null;

        viewLifePlan1ImageView.setOnClickListener(null);
        viewLifePlan1ImageView = null;

        viewLifePlan2ImageView.setOnClickListener(null);
        viewLifePlan2ImageView = null;

        viewLifePlan3ImageView.setOnClickListener(null);
        viewLifePlan3ImageView = null;

        viewLifePlan4ImageView.setOnClickListener(null);
        viewLifePlan4ImageView = null;
    }
}
