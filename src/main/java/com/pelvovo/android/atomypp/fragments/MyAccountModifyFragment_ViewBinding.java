package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import f.b.b_2;
import f.b.c_2;

/**
 * Binds this fragment's views from the inflated layout and wires its four click handlers. The
 * constructor runs from ButterKnife.bind in onCreateView, so every id used here must exist in
 * fragment_my_account_modify.
 */
public class MyAccountModifyFragment_ViewBinding implements Unbinder {
  @UiThread
  public MyAccountModifyFragment_ViewBinding(final MyAccountModifyFragment target, View source) {
    target.mHeaderLayout = c_2.a( c_2.b(source,R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    // This view is both stored in a field and given a click handler, so it is looked up once and
    // reused.
    View view1 = c_2.b(source,R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = c_2.a(view1, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    view1.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = c_2.a(c_2.b(source,R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = c_2.a(c_2.b(source,R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = c_2.a(c_2.b(source,R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = c_2.a(c_2.b(source,R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    View view2 = c_2.b(source,R.id.user_profile_image_view, "field 'mUserProfileImageView' and method 'onUserImageClicked'");
    target.mUserProfileImageView = c_2.a(view2, R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    view2.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onUserImageClicked();
      }
    });
    target.mNameAppCompatEditText = c_2.a(c_2.b(source,R.id.name_app_compat_edit_text, "field 'mNameAppCompatEditText'"), R.id.name_app_compat_edit_text, "field 'mNameAppCompatEditText'", AppCompatEditText.class);
    target.mNicknameAppCompatEditText = c_2.a(c_2.b(source,R.id.nickname_app_compat_edit_text, "field 'mNicknameAppCompatEditText'"), R.id.nickname_app_compat_edit_text, "field 'mNicknameAppCompatEditText'", AppCompatEditText.class);
    target.mUsernameTextView = c_2.a(c_2.b(source,R.id.username_text_view, "field 'mUsernameTextView'"), R.id.username_text_view, "field 'mUsernameTextView'", TextView.class);
    target.mMobileNoTextView = c_2.a(c_2.b(source,R.id.mobile_no_text_view, "field 'mMobileNoTextView'"), R.id.mobile_no_text_view, "field 'mMobileNoTextView'", TextView.class);
    View view3 = c_2.b(source,R.id.write_button, "field 'mWriteButton' and method 'onMyAccountModifyClicked'");
    target.mWriteButton = c_2.a(view3, R.id.write_button, "field 'mWriteButton'", StateButton.class);
    view3.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onMyAccountModifyClicked();
      }
    });
    // This id is also used inside the verification dialog layout. The two lookups search different
    // view trees, so they do not clash.
    target.mLoadingIndicator = c_2.a(c_2.b(source,R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // This layout only gets a click handler and is not stored in any field.
    View view4 = c_2.b(source,R.id.mobile_no_verify_layout, "method 'onMobileNoVerifyClicked'");
    view4.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onMobileNoVerifyClicked();
      }
    });
  }
}
