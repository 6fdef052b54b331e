/*
 * Handles a tap on an image inside a post by opening the post details screen. It implements
 * PostDetailsImageAdapter.ImageSelectListener rather than a view click listener. It uses the
 * PostAdapter's activity for the login check and for starting MainActivity with the image's post
 * id.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.model.ImageFile;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.PostAdapter;
import com.pelvovo.android.atomypp.views.adapters.PostDetailsImageAdapter;

/**
 * 포스트 내부 이미지 클릭 리스너
 */
public class PostDetailsImageClickListener implements PostDetailsImageAdapter.ImageSelectListener {

    public final PostAdapter adapter;

    public PostDetailsImageClickListener(PostAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageClick(ImageFile item, int position, View view) {
        // If login is required for PostDetailsFragment, only the login dialog is shown.
        if (AppUtils.isLoginRequired(adapter.activity, "PostDetailsFragment")) {
            AppUtils.showLoginDialog(adapter.activity);
        } else {
            Bundle bundle = MessageUtils.createBundle("targetFragment", "PostDetailsFragment");
            bundle.putInt("postId", item.getPostId());
            Intent intent = new Intent(adapter.activity, MainActivity.class);
            intent.putExtras(bundle);
            adapter.activity.startActivity(intent);
        }
    }

}
