/*
 * Opens the details screen of the post an image belongs to when an image in a feed post's image
 * list is selected, using the main feed adapter's activity. If login is required, it shows the
 * login dialog instead.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.model.ImageFile;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.MainPostAdapter;
import com.pelvovo.android.atomypp.views.adapters.PostDetailsImageAdapter;

public class PostImageOpenListener implements PostDetailsImageAdapter.ImageSelectListener {

    public final MainPostAdapter adapter;

    public PostImageOpenListener(MainPostAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onImageClick(ImageFile image, int position, View layout) {
        if (AppUtils.isLoginRequired(adapter.activity, "PostDetailsFragment")) {
            AppUtils.showLoginDialog(adapter.activity);
        } else {
            Bundle bundle =
                    MessageUtils.createBundle("targetFragment", "PostDetailsFragment");
            // The post id comes from the selected image rather than from a post object, so each
            // image must carry its post's id.
            bundle.putInt("postId", image.getPostId());

            Intent intent2 = new Intent(adapter.activity, MainActivity.class);
            intent2.putExtras(bundle);
            adapter.activity.startActivity(intent2);
        }
    }
}
