/*
 * Shows a list of user profiles, one row each with a name and an account title, and passes a tap
 * on a row to a LoginPartnerSelectClickListener. BaseQuickAdapter inflates
 * item_login_partner_user_select and calls convert for each row. ItemViewHolder fills its view
 * fields through ButterKnife when it is created, so convert can use them directly.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.UserProfile;
import app.ui.listeners2.LoginPartnerSelectClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

public class LoginPartnerUserSelectAdapter extends BaseQuickAdapter<UserProfile, LoginPartnerUserSelectAdapter.ItemViewHolder> {

    public UserSelectListener userSelectListener;

    public LoginPartnerUserSelectAdapter(AppCompatActivity activity) {
        super(R.layout.item_login_partner_user_select);
    }

    @Override
    public void convert(@NonNull final ItemViewHolder holder, UserProfile item) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        UserProfile userProfile = (UserProfile) item;
        if (userProfile != null) {
            if(!TextUtils.isEmpty(userProfile.getName())){
                viewHolder.mNameTextView.setText(userProfile.getName());
            }else {
                viewHolder.mNameTextView.setText("");
            }

            if(!TextUtils.isEmpty(userProfile.getAccountTitle())){
                viewHolder.mAccountTitleTextView.setText(userProfile.getAccountTitle());
            }else {
                viewHolder.mAccountTitleTextView.setText("");
            }

            // A new listener is attached on each bind and replaces the previous one, so a recycled
            // row reports the profile now bound to it.
            viewHolder.mSelectLayout.setOnClickListener(new LoginPartnerSelectClickListener(this, userProfile, viewHolder));
        }
    }

    public static class ItemViewHolder extends BaseViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.select_layout)
        public ConstraintLayout mSelectLayout;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.name_text_view)
        public TextView mNameTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.account_title_text_view)
        public TextView mAccountTitleTextView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }
    }

    public interface UserSelectListener {
    }
}
