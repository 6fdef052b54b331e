/*
 * Shows the partner accounts for a login as a vertical list and decides where the back key leads
 * while this screen is open. onCreate registers the fragment as MainActivity's back-press handler
 * and reads the back flag, user data and partner list from the arguments. onCreateView inflates
 * and binds the layout, and onViewCreated then builds the header and fills the list with a guide
 * row followed by the partners. handleBackPress either lets the activity perform its normal back
 * step or opens MainActivity aimed at the main screen.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.ApiResponse;
import app.api.model.UserProfile;
import app.api.util.UserPreferenceStore;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.LoginPartnerUserSelectAdapter;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class LoginPartnerUserSelectFragment extends BaseFragment implements LoginPartnerUserSelectAdapter.UserSelectListener, MainActivity.BackPressHandler {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_layout) public ConstraintLayout mHeaderLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_left_layout) public ConstraintLayout mHeaderLeftLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_left_image_view) public ImageView mHeaderLeftImageView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_layout) public ConstraintLayout mHeaderCenterLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_image_view) public ImageView mHeaderCenterImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_text_view) public TextView mHeaderCenterTextView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.loading_indicator_layout) public ConstraintLayout mLoadingIndicator;

    public UserPreferenceStore dialogHelper;

    public ApiResponse partnerInfo = null;
    public String selectedUserId = "";
    public boolean isRefreshing = false;
    /**
     * Stays true when the fragment has no arguments. When arguments exist but lack isAllowBack,
     * Bundle.getBoolean returns false, and back then reopens MainActivity instead of popping.
     */
    public boolean allowBack = true;

    public UserProfile userData = null;
    /**
     * Stays null when there are no arguments or no partnerUserList entry. onViewCreated then shows
     * a count of 0 and adds no rows.
     */
    public List<UserProfile> partnerUserList = null;

    public String defaultValue = "10000";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // After the superclass call, the fragment installs itself as the host's back-press
        // handler. The cast requires the host activity to be a MainActivity.
        super.onCreate(savedInstanceState);
        // 백버튼 처리 핸들러
        ((MainActivity)activity).backPressHandler = this;

        dialogHelper = new UserPreferenceStore(activity);

        // Arguments are optional. Without them, allowBack keeps its default of true and both data
        // fields stay null.
        if (getArguments() != null) {
            allowBack = getArguments().getBoolean("isAllowBack");
            userData = getArguments().getParcelable("userData");
            partnerUserList = getArguments().getParcelableArrayList("partnerUserList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_login_partner_user_select, container, false);
        // Fills the annotated fields from the inflated layout. They are null until this runs, so
        // onViewCreated depends on it having completed.
        ButterKnife.bind(this, mView);
        ButterKnife.setDebug(false);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefreshing) {
            isRefreshing = false;

        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 헤더 설정
        mHeaderLayout.setBackgroundColor(AppUtils.getColorCompat(activity, R.color.white));
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);

        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_login36));

        // 해당 계정의 파트너 스토어 리스트 구성
        int storeCount = 0;
        // 파트너 정보 존재할 경우
        if (partnerUserList != null) {
            // The size taken here only feeds the header text. The rows themselves come from
            // setNewData below.
            storeCount = partnerUserList.size();
        }


        // 유저 리스트 구성
        // Set the layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // 아답터
        final LoginPartnerUserSelectAdapter adapter = new LoginPartnerUserSelectAdapter(activity);
        // The header row is built after the adapter is attached and is added to the adapter rather
        // than the RecyclerView. It is inflated against the RecyclerView for layout params but
        // left unattached.
        mRecyclerView.setAdapter(adapter);
        // Header view
        View guideHeader = activity.getLayoutInflater().inflate(R.layout.item_login_partner_user_select_header, mRecyclerView, false);
        TextView guide1TextView = guideHeader.findViewById(R.id.guide1_text_view);
        // Example: with three partners, String.valueOf(3) yields "3", which fills the placeholder
        // in text_guide_blog134. With a null list the text shows 0.
        guide1TextView.setText(String.format(activity.getString(R.string.text_guide_blog134), String.valueOf(storeCount)));
        HtmlTextView guide2HtmlTextView = guideHeader.findViewById(R.id.guide1_html_text_view);
        guide2HtmlTextView.setHtml(activity.getString(R.string.text_guide_blog135));

        // The header is added before any data so it sits above the partner rows, and it appears
        // even when no partners were given.
        adapter.addHeaderView(guideHeader);
        // 파트너 정보 존재할 경우
        if (partnerUserList != null) {
            // The listener is set only on this path, so with a null list the adapter never
            // receives a selection listener.
            adapter.setNewData(partnerUserList);
            adapter.userSelectListener = this;
        }

    }

    /**
     * With allowBack set, the press is passed to the activity with this handler removed, then the
     * handler is reinstalled so later presses come here again. Otherwise the screen is not popped.
     * Instead, a new MainActivity is started with a targetFragment extra of MainFragment.
     */
    @Override
    public void handleBackPress() {
        // 백버튼 후처리
        if (allowBack) {
            // Detach the handler so the activity performs its default back navigation
            ((MainActivity)activity).backPressHandler = null;
            activity.onBackPressed();
            ((MainActivity)activity).backPressHandler = this;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("targetFragment", "MainFragment");
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    @OnClick({R.id.header_left_layout, })
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

}
