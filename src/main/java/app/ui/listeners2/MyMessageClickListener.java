/*
 * Routes a tap on a push notice row in MyMessageFragment to a screen chosen by the notice's group
 * code. Each handled code runs a login check first. A user past it gets a new MainActivity intent
 * whose extras name a targetFragment, mostly with the link id and sometimes with the blog id, and
 * the fragment's reloadPending flag is set just before the activity starts. Unlisted codes, an
 * empty code or a link id of zero or less do nothing.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.PushNotice;

import app.util.AppUtils;

import app.common.MessageUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MyMessageFragment;
import com.pelvovo.android.atomypp.views.adapters.MyMessageAdapter;

public class MyMessageClickListener implements View.OnClickListener {
  public final MyMessageAdapter adapter;
  public final PushNotice item;
  public final MyMessageAdapter.ItemViewHolder holder;

  public MyMessageClickListener(MyMessageAdapter adapter, PushNotice item, MyMessageAdapter.ItemViewHolder holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    if (adapter.listener != null) {
      MyMessageFragment fragment = (MyMessageFragment) adapter.listener;
      final PushNotice item = this.item;
      final int position = holder.getLayoutPosition();
      final ConstraintLayout mLayout = holder.mLayout;

      if (item != null) {
        final String groupCode = item.getGroupCode();
        final int linkId = item.getLinkId();

        // Both a non-empty code and a positive link id are required before any branch runs, even
        // for "20005", which does not forward the link id. For example, code "20002" with link id
        // 0 is ignored.
        if (!TextUtils.isEmpty(groupCode) && linkId > 0) {
          switch (groupCode) {
            // Case "20000" has no body and falls through, so "20000" and "20001" both open
            // CommentFragment with the link id as postId.
            case "20000":
            // 댓글/답글 상세보기  댓글 목록
            case "20001":
              if (!AppUtils.isLoginRequired(fragment.activity, "CommentFragment")) {
                // reloadPending is set only on the path that starts MainActivity; the login-dialog
                // branch leaves it untouched.
                fragment.reloadPending = true;
                Bundle bundle = new Bundle();
                bundle.putString("targetFragment", "CommentFragment");
                bundle.putInt("postId", linkId);
                Intent intent = new Intent(fragment.activity, MainActivity.class);
                intent.putExtras(bundle);
                fragment.activity.startActivity(intent);
              }
              else {
                AppUtils.showLoginDialog(fragment.activity);
              }
              break;
            // 글보기
            case "20002":
              // This follows the same flow as the comment branch, except that the link id is sent
              // as postId to PostDetailsFragment.
              if (!AppUtils.isLoginRequired(fragment.activity, "PostDetailsFragment")) {
                fragment.reloadPending = true;
                Bundle bundle = new Bundle();
                bundle.putString("targetFragment", "PostDetailsFragment");
                bundle.putInt("postId", linkId);
                Intent intent = new Intent(fragment.activity, MainActivity.class);
                intent.putExtras(bundle);
                fragment.activity.startActivity(intent);
              }
              else {
                AppUtils.showLoginDialog(fragment.activity);
              }
              break;
            // 라이프플랜 보기
            case "20003":
              if (!AppUtils.isLoginRequired(fragment.activity, "BlogLifePlanFragment")) {
                fragment.reloadPending = true;
                // Here the link id travels as lifePlanUserId, and the notice's own blog id goes
                // with it as blogId.
                Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogLifePlanFragment");
                bundle.putInt("blogId", item.getBlogId());
                bundle.putInt("lifePlanUserId", linkId);
                Intent intent = new Intent(fragment.activity, MainActivity.class);
                intent.putExtras(bundle);
                fragment.activity.startActivity(intent);
              }
              else {
                AppUtils.showLoginDialog(fragment.activity);
              }
              break;
            // 인증서 목록
            case "20004":
              if (!AppUtils.isLoginRequired(fragment.activity, "MyBlogCertificationFragment")) {
                fragment.reloadPending = true;
                Bundle bundle = MessageUtils.createBundle("targetFragment", "MyBlogCertificationFragment");
                // item.getLinkId() is the same value as linkId read above; here it is sent as
                // certificationId.
                bundle.putInt("certificationId", item.getLinkId());
                Intent intent = new Intent(fragment.activity, MainActivity.class);
                intent.putExtras(bundle);
                fragment.activity.startActivity(intent);
              }
              else {
                AppUtils.showLoginDialog(fragment.activity);
              }
              break;
            // 내 글 목록
            case "20005":
              if (!AppUtils.isLoginRequired(fragment.activity, "MyPostFragment")) {
                // Opening MyPostFragment needs a non-null pagination that AppUtils.hasItems
                // accepts. Otherwise the blog guide dialog is shown, reloadPending is not touched
                // and nothing is started.
                if (fragment.pagination != null ? AppUtils.hasItems(fragment.pagination) : false) {
                  fragment.reloadPending = true;
                  Bundle
                    bundle = MessageUtils.createBundle("targetFragment", "MyPostFragment");
                  Intent intent = new Intent(fragment.activity, MainActivity.class);
                  intent.putExtras(bundle);
                  fragment.activity.startActivity(intent);
                }
                else {
                  AppUtils.showBlogGuideDialog(fragment.activity);
                }
              }
              else {
                AppUtils.showLoginDialog(fragment.activity);
              }
              break;
          }
        }
      }
    }
  }
}
