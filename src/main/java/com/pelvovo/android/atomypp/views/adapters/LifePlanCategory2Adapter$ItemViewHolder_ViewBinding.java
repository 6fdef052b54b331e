/*
 * Looks up the row container and the category-2 name label by id in a row's root view, casts them
 * to ConstraintLayout and TextView, and stores them in LifePlanCategory2Adapter.ItemViewHolder. A
 * missing id or a wrong widget type throws an exception naming the field instead of leaving it
 * null.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.Utils;

public class LifePlanCategory2Adapter$ItemViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public LifePlanCategory2Adapter$ItemViewHolder_ViewBinding(LifePlanCategory2Adapter.ItemViewHolder target, View source) {
        target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
        target.mLifePlanCategory2NameTextView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category2_name_text_view, "field 'mLifePlanCategory2NameTextView'"), R.id.life_plan_category2_name_text_view, "field 'mLifePlanCategory2NameTextView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
