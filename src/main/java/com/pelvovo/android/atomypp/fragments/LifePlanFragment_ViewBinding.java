package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.pelvovo.android.atomypp.R;

import f.b.b_2;
import f.b.c_2;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class LifePlanFragment_ViewBinding implements Unbinder
{
    @UiThread
    public LifePlanFragment_ViewBinding(LifePlanFragment target, View source)
    {
        // The quoted label names the field being bound, so each label has to match its field name
        // to stay meaningful.
        target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field \'mHeaderLayout\'"), R.id.header_layout, "field \'mHeaderLayout\'", ConstraintLayout.class);
        target.mHeaderLeftLogoLayout = c_2.a(c_2.b(source, R.id.header_left_logo_layout, "field \'mHeaderLeftLogoLayout\'"), R.id.header_left_logo_layout, "field \'mHeaderLeftLogoLayout\'", ConstraintLayout.class);
        target.mHeaderLeftLogoImageView = c_2.a(c_2.b(source, R.id.header_left_logo_image_view, "field \'mHeaderLeftLogoImageView\'"), R.id.header_left_logo_image_view, "field \'mHeaderLeftLogoImageView\'", ImageView.class);
        // This view is fetched once and used both for the field and for the onSearchClicked
        // listener, so the label names both.
        View view = c_2.b(source, R.id.header_right_layout, "field \'mHeaderRightLayout\' and method \'onSearchClicked\'");
        target.mHeaderRightLayout = c_2.a(view, R.id.header_right_layout, "field \'mHeaderRightLayout\'", ConstraintLayout.class);
        view.setOnClickListener(new b_2()
        {
            @Override
            public void a(View v)
            {
                target.onSearchClicked();
            }
        });
        target.mHeaderRightImageView = c_2.a(c_2.b(source, R.id.header_right_image_view, "field \'mHeaderRightImageView\'"), R.id.header_right_image_view, "field \'mHeaderRightImageView\'", ImageView.class);
        target.mBottomNavigation = c_2.a(c_2.b(source, R.id.bottom_navigation, "field \'mBottomNavigation\'"), R.id.bottom_navigation, "field \'mBottomNavigation\'", AHBottomNavigation.class);
        target.mNestedScrollView = c_2.a(c_2.b(source, R.id.nested_scroll_view, "field \'mNestedScrollView\'"), R.id.nested_scroll_view, "field \'mNestedScrollView\'", NestedScrollView.class);
        // The view variable is reused for each clickable image. Each listener must be attached
        // before the variable is reassigned to the next id.
        view = c_2.b(source, R.id.life_plan1_image_view, "field \'mLifePlan1ImageView\' and method \'onLifePlan1ImageClicked\'");
        target.mLifePlan1ImageView = c_2.a(view, R.id.life_plan1_image_view, "field \'mLifePlan1ImageView\'", ImageView.class);
        view.setOnClickListener(new b_2()
        {
            @Override
            public void a(View v)
            {
                target.onLifePlan1ImageClicked();
            }
        });
        view = c_2.b(source, R.id.life_plan2_image_view, "field \'mLifePlan2ImageView\' and method \'onLifePlan2ImageClicked\'");
        target.mLifePlan2ImageView = c_2.a(view, R.id.life_plan2_image_view, "field \'mLifePlan2ImageView\'", ImageView.class);
        view.setOnClickListener(new b_2()
        {
            @Override
            public void a(View v)
            {
                target.onLifePlan2ImageClicked();
            }
        });
        view = c_2.b(source, R.id.life_plan3_image_view, "field \'mLifePlan3ImageView\' and method \'onLifePlan3ImageClicked\'");
        target.mLifePlan3ImageView = c_2.a(view, R.id.life_plan3_image_view, "field \'mLifePlan3ImageView\'", ImageView.class);
        view.setOnClickListener(new b_2()
        {
            @Override
            public void a(View v)
            {
                target.onLifePlan3ImageClicked();
            }
        });
        view = c_2.b(source, R.id.life_plan4_image_view, "field \'mLifePlan4ImageView\' and method \'onLifePlan4ImageClicked\'");
        target.mLifePlan4ImageView = c_2.a(view, R.id.life_plan4_image_view, "field \'mLifePlan4ImageView\'", ImageView.class);
        view.setOnClickListener(new b_2()
        {
            @Override
            public void a(View v)
            {
                target.onLifePlan4ImageClicked();
            }
        });
        target.mLifePlanExplanationTextView = c_2.a(c_2.b(source, R.id.life_plan_explanation_text_view, "field \'mLifePlanExplanationTextView\'"), R.id.life_plan_explanation_text_view, "field \'mLifePlanExplanationTextView\'", HtmlTextView.class);
        // Both lists are bound as plain RecyclerViews. Their layout managers and adapters are set
        // later, once data has loaded.
        target.mLifePlanUserRecyclerView = c_2.a(c_2.b(source,
                R.id.life_plan_user_recycler_view, "field \'mLifePlanUserRecyclerView\'")
                ,R.id.life_plan_user_recycler_view, "field \'mLifePlanUserRecyclerView\'",
                RecyclerView.class);
        target.mLifePlanRecyclerView = c_2.a(c_2.b(source,
                R.id.life_plan_recycler_view, "field \'mLifePlanRecyclerView\'"),
                R.id.life_plan_recycler_view, "field \'mLifePlanRecyclerView\'",
                RecyclerView.class);
        target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field \'mLoadingIndicator\'"),
                R.id.loading_indicator_layout, "field \'mLoadingIndicator\'",
                ConstraintLayout.class);
        // These two layouts have no field in the fragment and are bound only for their click
        // handlers.
        c_2.b(source, R.id.life_plan_user_more_layout, "method \'onLifePlanUserMoreClicked\'")
            .setOnClickListener(new b_2() {
                @Override
                public void a(View v)
                {
                    target.onLifePlanUserMoreClicked();
                }
        }
        );
        c_2.b(source, R.id.life_plan_more_layout, "method \'onLifePlanMoreClicked\'")
            .setOnClickListener(new b_2()
        {
            @Override
            public void a(View v)
            {
                target.onLifePlanMoreClicked();
            }
        }
        );
    }
}
