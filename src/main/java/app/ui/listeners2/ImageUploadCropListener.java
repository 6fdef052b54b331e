/*
 * Opens the uCrop screen for one image in the upload list. It acts when the adapter's click
 * listener is set and the image has a file Uri, cropping from the image's original Uri into its
 * file Uri. The blog image aspect ratio and the upload size limits come from integer resources.
 * The click listener is cast to the post-writing fragment's crop listener, whose fragment supplies
 * both the activity that launches uCrop and the one that shows the failure toast.
 */
package app.ui.listeners2;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.ImageFile;
import app.common.MessageUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BaseFragment;
import com.pelvovo.android.atomypp.fragments.MyPostWriteFragment;
import com.pelvovo.android.atomypp.views.adapters.ImageUploadAdapter;
import com.yalantis.ucrop.UCrop;

import java.util.Objects;

public class ImageUploadCropListener implements View.OnClickListener {

    public final ImageUploadAdapter adapter;
    public final ImageFile item;
    public final ImageUploadAdapter.ItemViewHolder holder;

    public ImageUploadCropListener(ImageUploadAdapter adapter, ImageFile item, ImageUploadAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ImageUploadAdapter.OnImageClickListener cropListener = adapter.clickListener;
        if (cropListener != null) {
            ImageFile item = this.item;
            holder.getLayoutPosition();
            ConstraintLayout mLayout = holder.mLayout;
            // The cast throws ClassCastException if the adapter holds any other
            // OnImageClickListener implementation.
            MyPostWriteFragment.CropClickListener listener = (MyPostWriteFragment.CropClickListener) cropListener;
            // Without an item or a file Uri there is no crop destination, so the tap does nothing.
            // Only the file Uri is checked here; the original Uri is not.
            if (item != null && item.getFileUri() != null) {
                BaseFragment fragment = listener.fragment;
                Uri sourceUri = item.getOriginalFileUri();
                Uri cropUri = item.getFileUri();
                int maxImageCount = listener.fragment.maxImageCount;
                // requireNonNull runs outside the try, so a null fragment throws instead of
                // reaching the toast in the catch block.
                Objects.requireNonNull(fragment);
                try {
                    // Start the uCrop screen with the blog image ratio and size limits
                    // The integer resources become floats for uCrop's aspect extras, e.g. 4 and 3
                    // give 4.0:3.0.
                    float ratioX = fragment.activity.getResources().getInteger(R.integer.ratio_blog_image_width);
                    float ratioY = fragment.activity.getResources().getInteger(R.integer.ratio_blog_image_height);
                    // The size caps are plain ints from resources. For example, 1080 and 1080
                    // bound the cropped output to at most 1080 by 1080 while the aspect ratio is
                    // kept.
                    int maxWidth = fragment.activity.getResources().getInteger(R.integer.upload_image_max_width);
                    int maxHeight = fragment.activity.getResources().getInteger(R.integer.upload_image_max_height);
                    ComponentActivity activity = fragment.activity;
                    // uCrop floors both size limits at 10 and starts with request code 69
                    // (UCrop.REQUEST_CROP). The result reaches fragment.activity's
                    // onActivityResult, which has to check this same value.
                    UCrop.of(sourceUri, cropUri)
                            .withAspectRatio(ratioX, ratioY)
                            .withMaxResultSize(maxWidth, maxHeight)
                            .start(activity);
                } catch (Exception e) {
                    // Any exception from the resource lookups or the uCrop launch lands here, and
                    // the user sees the fixed crop-failure string as a short toast.
                    String message = "setImageCrop error : " + e;
                    AppCompatActivity activity = fragment.activity;
                    MessageUtils.showToast(activity, R.string.error_message_fail_file_crop, activity, Toast.LENGTH_SHORT);
                }
            }
        }
    }

}
