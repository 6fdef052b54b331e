/*
 * Removes one image from the upload list when its delete button is tapped, provided the adapter
 * has a delete listener. That listener is cast to the post-writing fragment's delete listener. Its
 * adapter performs the removal and notifications, and its fragment's selected image count is
 * resynced afterwards.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.ImageView;

import app.api.model.ImageFile;

import com.pelvovo.android.atomypp.fragments.MyPostWriteFragment;
import com.pelvovo.android.atomypp.views.adapters.ImageUploadAdapter;

public class ImageUploadDeleteListener implements View.OnClickListener {

    public final ImageUploadAdapter adapter;
    public final ImageFile item;
    public final ImageUploadAdapter.ItemViewHolder holder;

    public ImageUploadDeleteListener(ImageUploadAdapter adapter, ImageFile item, ImageUploadAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ImageUploadAdapter.OnImageDeleteListener deleteListener = adapter.deleteListener;
        if (deleteListener != null) {
            // The position is read at click time, so it reflects earlier removals. The range
            // notify after the removal rebinds the rows from this position onward, which keeps
            // their positions current.
            int layoutPosition = holder.getLayoutPosition();
            ImageView mDeleteImageView = holder.mDeleteImageView;
            MyPostWriteFragment.DeleteClickListener listener = (MyPostWriteFragment.DeleteClickListener) deleteListener;
            listener.adapter.remove(layoutPosition);
            listener.adapter.notifyItemRemoved(layoutPosition);
            ImageUploadAdapter imageAdapter = listener.adapter;
            imageAdapter.notifyItemRangeChanged(layoutPosition, imageAdapter.getItemCount());
            MyPostWriteFragment fragment = listener.fragment;
            // selectedImageCount follows selectedImages.size() after the removal, e.g. 3 images minus one gives 2.
            fragment.selectedImageCount = fragment.selectedImages.size();
        }
    }

}
