/*
 * Shows a sign-up completion screen that greets the user by the name passed in the "name"
 * argument, rendered as HTML. onCreate reads the name and registers this fragment as
 * MainActivity's backPressHandler. onViewCreated formats the greeting with that name. The header
 * back area, the link button and the system back press all call openMainScreen, which starts
 * MainActivity with a bundle asking for MainFragment. onCreate must run before onViewCreated,
 * because userName is filled there.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.MessageUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class LoginFinishFragment extends BaseFragment implements MainActivity.BackPressHandler {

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

    @BindView(R.id.html_text_view1)
    @SuppressLint("NonConstantResourceId")
    public HtmlTextView mHtmlTextView1;

    /**
     * The empty default keeps String.format supplied with a non-null argument when no name was
     * passed.
     */
    public String userName = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing arguments bundle or an empty name leaves the empty default in place.
        if (getArguments() != null) {
            if (!TextUtils.isEmpty(getArguments().getString("name"))) {
                userName = getArguments().getString("name");
            }
        }

        ((MainActivity) activity).backPressHandler = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_finish, container, false);
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);

        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.label_finish_sign_up));

        String text2 = activity.getString(R.string.text_guide_login28);
        // The string resource is used as a format pattern with userName as its single argument;
        // the result goes to the HTML view, so markup in the resource is rendered.
        String text2b = String.format(text2, userName);

        mHtmlTextView1.setHtml(text2b);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.link_button)
    @SuppressLint("NonConstantResourceId")
    public void onLinkClicked() {
        openMainScreen();
    }

    @OnClick(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        openMainScreen();
    }

    /**
     * Called by MainActivity through backPressHandler; the system back press opens the main screen
     * instead of the usual back behaviour.
     */
    @Override
    public void handleBackPress() {
        openMainScreen();
    }

    /**
     * Builds a bundle naming MainFragment as the target and starts MainActivity with it. Nothing
     * here finishes the current activity.
     */
    public final void openMainScreen() {
        Bundle bundle = MessageUtils.createBundle("targetFragment", "MainFragment");

        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
