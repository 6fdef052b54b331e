/*
 * Looks up the five views a LifePlanGraphAdapter row uses, including the choice mark image, casts
 * each to its widget type and stores it in the holder's public fields. The holder's constructor
 * runs this through ButterKnife.bind, so both the full bind and the partial update can read the
 * fields directly.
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

public class LifePlanGraphAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public LifePlanGraphAdapter$ItemViewHolder_ViewBinding(LifePlanGraphAdapter.ItemViewHolder target, View source) {
        target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
        target.mLifePlanImageView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_image_view, "field 'mLifePlanImageView'"), R.id.life_plan_image_view, "field 'mLifePlanImageView'", ImageView.class);
        // mChoiceImageView is the one view written by both the full bind and the "graphChoice"
        // payload update. A layout without this id fails here with an exception.
        target.mChoiceImageView = Utils.castView(Utils.findRequiredView(source, R.id.choice_image_view, "field 'mChoiceImageView'"), R.id.choice_image_view, "field 'mChoiceImageView'", ImageView.class);
        target.mLifePlanCategory2TextView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category2_text_view, "field 'mLifePlanCategory2TextView'"), R.id.life_plan_category2_text_view, "field 'mLifePlanCategory2TextView'", TextView.class);
        target.mTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.title_text_view, "field 'mTitleTextView'"), R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
