package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;

import f.b.b_2;
import f.b.c_2;

/**
 * Looks up every bound view of MyBlogCertificationFragment by ID, casts it to the field's type and
 * wires the click handlers. It must run on the UI thread, before the fragment touches any bound
 * field.
 */
public class MyBlogCertificationFragment_ViewBinding implements Unbinder {
    @UiThread
    public MyBlogCertificationFragment_ViewBinding(MyBlogCertificationFragment target, View source) {
        target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // This view is both stored in a field and clickable, so its description names the field
        // and onBackClicked.
        View headerLeftView = c_2.b(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = c_2.a(headerLeftView, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        headerLeftView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onBackClicked();
            }
        });
        target.mHeaderLeftImageView = c_2.a(c_2.b(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = c_2.a(c_2.b(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = c_2.a(c_2.b(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderCenterTextView = c_2.a(c_2.b(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        target.mStatusTitleTextView = c_2.a(c_2.b(source, R.id.status_title_text_view, "field 'mStatusTitleTextView'"), R.id.status_title_text_view, "field 'mStatusTitleTextView'", TextView.class);
        target.mStatusTitleTextView2 = c_2.a(c_2.b(source, R.id.status_title_text_view2, "field 'mStatusTitleTextView2'"), R.id.status_title_text_view2, "field 'mStatusTitleTextView2'", TextView.class);
        target.mStatusTextView = c_2.a(c_2.b(source, R.id.status_text_view, "field 'mStatusTextView'"), R.id.status_text_view, "field 'mStatusTextView'", TextView.class);
        target.mDateTextView = c_2.a(c_2.b(source, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);
        target.mDenialLayout = c_2.a(c_2.b(source, R.id.denial_layout, "field 'mDenialLayout'"), R.id.denial_layout, "field 'mDenialLayout'", ConstraintLayout.class);
        target.mDenialTextView = c_2.a(c_2.b(source, R.id.denial_text_view, "field 'mDenialTextView'"), R.id.denial_text_view, "field 'mDenialTextView'", TextView.class);
        // Taps on the denied-post button go to onDenialPostClicked.
        View denialPostView = c_2.b(source, R.id.denial_post_button, "field 'mDenialPostButton' and method 'onDenialPostClicked'");
        target.mDenialPostButton = c_2.a(denialPostView, R.id.denial_post_button, "field 'mDenialPostButton'", StateButton.class);
        denialPostView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onDenialPostClicked();
            }
        });
        target.mButtonSpace = c_2.a(c_2.b(source, R.id.button_space, "field 'mButtonSpace'"), R.id.button_space, "field 'mButtonSpace'", Space.class);
        // Taps on the request button go to onBlogCertificationRequestClicked, which opens the
        // confirm dialog.
        View requestView = c_2.b(source, R.id.request_button, "field 'mRequestButton' and method 'onBlogCertificationRequestClicked'");
        target.mRequestButton = c_2.a(requestView, R.id.request_button, "field 'mRequestButton'", StateButton.class);
        requestView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onBlogCertificationRequestClicked();
            }
        });
        target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
        // row1_text_view1 has no field. Only its click is bound, and it opens the certification
        // guide.
        c_2.b(source, R.id.row1_text_view1, "method 'onBlogCertificationGuideClicked'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onBlogCertificationGuideClicked();
            }
        });
    }
}
