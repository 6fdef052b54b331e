package app.ui.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.ImageFile;
import app.common.MessageUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BaseFragment;
import com.pelvovo.android.atomypp.fragments.MyPostWriteFragment;
import com.pelvovo.android.atomypp.views.adapters.ImageUploadAdapter;
import com.yalantis.ucrop.UCropActivity;

import java.util.Objects;

/**
 * Opens uCrop for an upload image, cropping from its source Uri into its crop Uri.
 */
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
            // Assumes the adapter's crop listener is MyPostWriteFragment.CropClickListener; any
            // other type throws ClassCastException.
            MyPostWriteFragment.CropClickListener listener = (MyPostWriteFragment.CropClickListener) cropListener;
            // With no crop Uri there is nowhere for uCrop to write, so nothing opens.
            if (item != null && item.getFileUri() != null) {
                BaseFragment fragment = listener.fragment;
                Uri sourceUri = item.getOriginalFileUri();
                Uri cropUri = item.getFileUri();
                int maxImageCount = listener.fragment.maxImageCount;
                Objects.requireNonNull(fragment);
                try {
                    // Start the uCrop screen with the blog image ratio and size limits
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
                    bundle.putParcelable("com.yalantis.ucrop.OutputUri", cropUri);
                    // The integer resources become floats for uCrop's aspect extras, e.g. 4 and 3
                    // give 4.0:3.0.
                    float ratioX = fragment.activity.getResources().getInteger(R.integer.ratio_blog_image_width);
                    float ratioY = fragment.activity.getResources().getInteger(R.integer.ratio_blog_image_height);
                    bundle.putFloat("com.yalantis.ucrop.AspectRatioX", ratioX);
                    bundle.putFloat("com.yalantis.ucrop.AspectRatioY", ratioY);
                    int maxWidth = fragment.activity.getResources().getInteger(R.integer.upload_image_max_width);
                    int maxHeight = fragment.activity.getResources().getInteger(R.integer.upload_image_max_height);
                    // Both size limits are floored at 10, e.g. a resource value of 0 becomes 10.
                    int maxSizeY = maxHeight < 10 ? 10 : maxHeight;
                    bundle.putInt("com.yalantis.ucrop.MaxSizeX", maxWidth < 10 ? 10 : maxWidth);
                    bundle.putInt("com.yalantis.ucrop.MaxSizeY", maxSizeY);
                    ComponentActivity activity = fragment.activity;
                    intent.setClass(activity, UCropActivity.class);
                    intent.putExtras(bundle);
                    // 69 is the request code. The result reaches fragment.activity's
                    // onActivityResult, which has to check this same value.
                    activity.startActivityForResult(intent, 69);
                } catch (Exception e) {
                    String message = "setImageCrop error : " + e;
                    AppCompatActivity activity = fragment.activity;
                    MessageUtils.showToast(activity, R.string.error_message_fail_file_crop, activity, 0);
                }
            }
        }
    }

}
