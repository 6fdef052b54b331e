/*
 * Binds the six views of one message row to the public fields of MyMessageAdapter.ItemViewHolder.
 * Each view is looked up by resource id in the row's root view and its type is checked before it
 * is assigned. ButterKnife.bind in the holder's constructor reaches this constructor, so every
 * field is set before the adapter's convert first reads it.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyMessageAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public MyMessageAdapter$ItemViewHolder_ViewBinding(MyMessageAdapter.ItemViewHolder target, View source) {
        // findRequiredView throws IllegalStateException naming the field when the id is absent
        // from the row, and castView throws when the view is not a ConstraintLayout, so a layout
        // change fails at bind time instead of leaving a null field.
        target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field \'mLayout\'"), R.id.layout, "field \'mLayout\'", ConstraintLayout.class);
        target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field \'mUserProfileImageView\'"), R.id.user_profile_image_view, "field \'mUserProfileImageView\'", CircleImageView.class);
        target.mNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.name_text_view, "field \'mNameTextView\'"), R.id.name_text_view, "field \'mNameTextView\'", TextView.class);
        target.mDateTextView = Utils.castView(Utils.findRequiredView(source, R.id.date_text_view, "field \'mDateTextView\'"), R.id.date_text_view, "field \'mDateTextView\'", TextView.class);
        target.mTextsTextView = Utils.castView(Utils.findRequiredView(source, R.id.texts_text_view, "field \'mTextsTextView\'"), R.id.texts_text_view, "field \'mTextsTextView\'", TextView.class);
        target.mLinkImageView = Utils.castView(Utils.findRequiredView(source, R.id.link_image_view, "field \'mLinkImageView\'"), R.id.link_image_view, "field \'mLinkImageView\'", ImageView.class);
    }

    /**
     * Releases nothing; the holder's fields keep their view references after unbinding.
     */
    @Override
    @UiThread
    public void unbind() {
    }
}
