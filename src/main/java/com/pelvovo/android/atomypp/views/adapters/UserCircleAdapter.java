/*
 * Shows a list of UserProfile items as rows with a round profile image, a name and spacer views.
 * Each ItemViewHolder has its view fields filled by ButterKnife when it is built. BaseQuickAdapter
 * then calls convert for each row: convert sets spacer visibility, loads the image through Glide,
 * sets the name, and attaches a UserCircleClickListener made from this adapter, the profile and
 * the holder.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.UserProfile;
import app.ui.listeners2.UserCircleClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCircleAdapter extends BaseQuickAdapter<UserProfile, UserCircleAdapter.ItemViewHolder> {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public static class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.user_profile_image_view)
        @SuppressLint("NonConstantResourceId")
        public CircleImageView mUserProfileImageView;

        @BindView(R.id.name_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mNameTextView;

        @BindView(R.id.layout)
        @SuppressLint("NonConstantResourceId")
        public ConstraintLayout mLayout;

        @BindView(R.id.space1)
        @SuppressLint("NonConstantResourceId")
        public Space mSpace1;
        @BindView(R.id.space2)
        @SuppressLint("NonConstantResourceId")
        public Space mSpace2;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding must finish before convert reads the fields; a missing view id makes
            // construction fail.
            ButterKnife.bind(this, itemView);
            // Turns off ButterKnife's debug logging.
            ButterKnife.setDebug(false);
        }
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, UserProfile item) {

        ItemViewHolder holder = (ItemViewHolder) helper;

        UserProfile userProfile = (UserProfile) item;

        // A null item leaves the row showing whatever the reused holder last held.
        if (userProfile!=null) {

            // Every branch sets both spacers, so a recycled holder never keeps a visibility from
            // its old position; only the row at layout position 0 shows the first spacer.
            if (holder.getLayoutPosition()==0) {
                holder.mSpace1.setVisibility(View.VISIBLE);
                holder.mSpace2.setVisibility(View.GONE);
            }
            else if (holder.getLayoutPosition() + 1==0) {
                holder.mSpace1.setVisibility(View.GONE);
                holder.mSpace2.setVisibility(View.VISIBLE);
            }
            else {
                holder.mSpace1.setVisibility(View.GONE);
                holder.mSpace2.setVisibility(View.GONE);
            }

            // With a null or empty URI, Glide is skipped and the error drawable is set directly.
            // Otherwise the placeholder shows while loading and the same error drawable shows if
            // the load fails.
            if (!TextUtils.isEmpty(userProfile.getProfileImageUri())) {
                Glide.with(holder.mUserProfileImageView).load(userProfile.getProfileImageUri()).placeholder(2131230932).error(2131230933).into(holder.mUserProfileImageView);
            }
            else
                holder.mUserProfileImageView.setImageResource(2131230933);

            // The name is cleared explicitly so a reused holder does not show the previous
            // profile's name.
            if (!TextUtils.isEmpty(userProfile.getName()))
                holder.mNameTextView.setText(userProfile.getName());
            else
                holder.mNameTextView.setText("");

            // Each bind sets a new listener, replacing the one left from the holder's previous
            // item.
            holder.mLayout.setOnClickListener(new UserCircleClickListener(this, userProfile, holder));
        }

    }

    protected UserCircleAdapter() {
        super(0);
    }
}
