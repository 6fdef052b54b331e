/*
 * Shows one blog's records in a ViewPager2 and handles the header's back button. onCreateView
 * inflates the layout and binds the views. onViewCreated then reads blogId and headerTitle from
 * the arguments, sets up the header and calls loadBlogRecord. loadBlogRecord requests
 * v1/blog/record/<blogId> on an IO thread and hands the main-thread results to a
 * BlogRecordLoadCallback that is given this fragment.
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
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.ui.listeners.BlogRecordLoadCallback;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.views.adapters.BlogRecordAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 *   블로그 기록: 블로그의 기록을 한 장씩 넘겨 보고, 내 블로그이면 삭제
 */
public class BlogRecordFragment extends BaseFragment {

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
    @BindView(R.id.no_data_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mNoDataLayout;
    @BindView(R.id.view_pager)
    @SuppressLint("NonConstantResourceId")
    public ViewPager2 mViewPager;
    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    /**
     *  블로그 ID, 제목
     */
    public int blogId = 0;
    /**
     * Stays empty when the arguments have no headerTitle, so the header text is then blank rather
     * than null.
     */
    public String headerTitle = "";

    /**
     *  기록 응답, 목록, 개수
     */
    public ApiResponse recordInfo = null;
    public List<Blog> recordList;
    public int recordCount = 0;
    public String recordText = "";
    /**
     *  내 블로그 여부 (삭제 버튼 표시)
     */
    public boolean isLoaded = false;

    public BlogRecordAdapter blogRecordAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_blog_record, container, false);
        // Binding has to happen before the view is returned, or every bound field is still null
        // when onViewCreated uses it.
        ButterKnife.bind(this, rootView);
        ButterKnife.setDebug(false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, blogId stays 0 and the request goes to v1/blog/record/0.
        if (getArguments() != null) {
            blogId = getArguments().getInt("blogId");
            // The null check keeps the empty default, so setText below never receives null.
            if (getArguments().getString("headerTitle") != null) {
                headerTitle = getArguments().getString("headerTitle");
            }
        }

        // 헤더 설정
        mHeaderLayout.setBackgroundColor(AppUtils.getColorCompat(activity, R.color.white));
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(headerTitle);

        // Runs after blogId is read from the arguments, because the request path is built from it.
        loadBlogRecord();
    }

    /**
     *   블로그 기록 목록 요청
     */
    public final void loadBlogRecord() {
        ApiService service = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "getBlogRecord", "");
        // The indicator is shown before subscribing, and nothing in this method hides it again.
        mLoadingIndicator.setVisibility(View.VISIBLE);
        // With blogId 42 the path is v1/blog/record/42. subscribeOn runs the call on an IO thread,
        // and observeOn delivers results on the main thread so the callback can touch views.
        Observable<ApiResponse> request = service.getUrlDocument("v1/blog/record/" + blogId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        BlogRecordLoadCallback callback = new BlogRecordLoadCallback(this);
        request.subscribe(callback);
        // The callback is subscribed and also kept in the fragment's disposables, so it can be
        // disposed together with them.
        disposables.add(callback);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.header_left_layout)
    public void onBackClicked() {
        // The back arrow uses the activity's own back handling, so this screen is left the same
        // way as with the system back key.
        activity.onBackPressed();
    }
}
