/*
 * Fills each row of a message list from a PushNotice: a link marker, an avatar, the sender name, a
 * relative time and the message text, and makes the whole row clickable. convert runs whenever a
 * recycled holder is given a new item, so each branch writes every view it touches, resetting text
 * to empty and clearing stale images instead of skipping them. The avatar is a bundled icon for
 * three group codes and a remote image loaded with Glide for every other code. The messageType
 * field is shared across rows and holds the group code of whichever item was bound last.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.PushNotice;
import app.ui.listeners2.MyMessageClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyMessageAdapter extends BaseQuickAdapter<PushNotice, MyMessageAdapter.ItemViewHolder> {

    public interface MessageActionListener {
    }

    public MessageActionListener listener;
    public AppCompatActivity activity;
    public String messageType = "";

    /**
     * Rows are inflated from item_my_message, and the activity is kept as the Glide context for
     * every avatar load.
     */
    public MyMessageAdapter(AppCompatActivity activity) {
        super(R.layout.item_my_message);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull ItemViewHolder baseViewHolder, PushNotice o) {
        ItemViewHolder holder = (ItemViewHolder) baseViewHolder;
        PushNotice item = (PushNotice) o;

        // A null item returns before any view is touched, so the recycled views keep their
        // previous content.
        if(item == null)
            return;

        if(item.isLink()) {
            holder.mLinkImageView.setVisibility(View.VISIBLE);
        } else {
            holder.mLinkImageView.setVisibility(View.GONE);
        }

        messageType = item.getGroupCode();

        // Codes 10000, 20004 and 20005 each map to a bundled drawable; any other code, for example
        // 20001, falls to the remote avatar branch.
        if(messageType.equals("10000")) {
            holder.mUserProfileImageView.setImageResource(R.drawable.icon_notice);
        } else if(messageType.equals("20004")) {
            holder.mUserProfileImageView.setImageResource(R.drawable.app_icon);
        } else if(messageType.equals("20005")) {
            holder.mUserProfileImageView.setImageResource(R.drawable.icon_warning);
        } else {
            // The branch is chosen by the full image URI being non-empty, although the thumbnail
            // is what loads first, decoded as ARGB_8888. The fallback request shows its own error
            // drawable when the full image also fails.
            if(!TextUtils.isEmpty(item.getProfileImageUri())) {
                // falls back to the full profile image when the thumbnail cannot be loaded
                Glide.with(activity)
                    .load(item.getProfileMediumThumbnailUri())
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .placeholder(2131230932)
                    .error(
                        Glide.with(activity)
                            .load(item.getProfileImageUri())
                            .placeholder(2131230932)
                            .error(2131230933)
                    )
                    .into(holder.mUserProfileImageView);
            } else {
                // Clearing cancels any load still running for this recycled view, so a late result
                // from an earlier row cannot replace the fixed drawable set next.
                Glide.with(activity).clear(holder.mUserProfileImageView);
                holder.mUserProfileImageView.setImageResource(2131230933);
            }
        }

        if(!TextUtils.isEmpty(item.getName())) {
            holder.mNameTextView.setText(item.getName());
        } else {
            holder.mNameTextView.setText("");
        }

        if(!TextUtils.isEmpty(item.getCreatedAtPassing())) {
            // A bullet and a space go in front of the passing time, so "3 min" is shown as "∙ 3
            // min".
            final StringBuilder builder = new StringBuilder("∙ ");
            builder.append(item.getCreatedAtPassing());
            holder.mDateTextView.setText(builder.toString());
        } else {
            holder.mDateTextView.setText("");
        }

        if(!TextUtils.isEmpty(item.getMessage())) {
            holder.mTextsTextView.setText(item.getMessage());
        } else {
            holder.mTextsTextView.setText("");
        }

        // A new listener is attached on every bind so a click always carries the item now shown in
        // this holder.
        holder.mLayout.setOnClickListener(
                new MyMessageClickListener(this, item, holder)
        );
    }

    /**
     * Holds the six row views; the fields are public because the binding class assigns them
     * directly.
     */
    public static class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.layout)
        @SuppressLint("NonConstantResourceId")
        public ConstraintLayout mLayout;

        @BindView(R.id.user_profile_image_view)
        @SuppressLint("NonConstantResourceId")
        public CircleImageView mUserProfileImageView;

        @BindView(R.id.name_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mNameTextView;

        @BindView(R.id.date_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mDateTextView;

        @BindView(R.id.texts_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mTextsTextView;

        @BindView(R.id.link_image_view)
        @SuppressLint("NonConstantResourceId")
        public ImageView mLinkImageView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills every field before the adapter's convert reads any
            // of them.
            ButterKnife.bind(this, itemView);

            ButterKnife.setDebug(false);
        }
    }
}
