/*
 * Shows a guide screen whose header has a back button and a title text taken from resources.
 * onCreateView inflates the layout and binds the annotated views through ButterKnife.
 * onViewCreated then makes the header parts visible and sets the title, using the host activity
 * from BaseFragment.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;

public class BlogCertificationGuideFragment extends BaseFragment {
    @BindView(R.id.header_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLayout;
    @BindView(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLeftLayout;
    @BindView(R.id.header_left_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderLeftImageView;
    @BindView(R.id.header_center_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderCenterLayout;
    @BindView(R.id.header_center_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderCenterImageView;
    @BindView(R.id.header_center_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mHeaderCenterTextView;
    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    /**
     * The binding class attaches this handler to clicks on header_left_layout. activity must be
     * set, or the call throws.
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_certification_guide, container, false);
        // Fields are filled here, before onViewCreated reads them.
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the banner screen, this header's background colour is not set here, and the
        // center shows text rather than an image.
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        // The title string is read through activity, so the fragment must already be attached to
        // an AppCompatActivity.
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog111));
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
