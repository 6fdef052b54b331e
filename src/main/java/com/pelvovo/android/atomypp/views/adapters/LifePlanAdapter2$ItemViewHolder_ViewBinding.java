/*
 * Looks up six views by id in a LifePlanAdapter2 row's root view, casts each to its widget type
 * and stores it in the matching public field of LifePlanAdapter2.ItemViewHolder. The holder's
 * constructor runs this through ButterKnife.bind, so the fields are set before convert reads them.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.Utils;

public class LifePlanAdapter2$ItemViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public LifePlanAdapter2$ItemViewHolder_ViewBinding(LifePlanAdapter2.ItemViewHolder target, View source) {
        // Each field goes through findRequiredView and then castView. A row layout that lacks one
        // of these ids, or holds a different widget type under it, throws here with the field
        // named, rather than leaving the field null.
        target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
        target.mLifePlanImageView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_image_view, "field 'mLifePlanImageView'"), R.id.life_plan_image_view, "field 'mLifePlanImageView'", ImageView.class);
        target.mGraphIncludeImageView = Utils.castView(Utils.findRequiredView(source, R.id.graph_include_image_view, "field 'mGraphIncludeImageView'"), R.id.graph_include_image_view, "field 'mGraphIncludeImageView'", ImageView.class);
        target.mLifePlanCategory1ImageView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category1_image_view, "field 'mLifePlanCategory1ImageView'"), R.id.life_plan_category1_image_view, "field 'mLifePlanCategory1ImageView'", ImageView.class);
        target.mLifePlanCategory2TextView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category2_text_view, "field 'mLifePlanCategory2TextView'"), R.id.life_plan_category2_text_view, "field 'mLifePlanCategory2TextView'", TextView.class);
        target.mTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.title_text_view, "field 'mTitleTextView'"), R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
