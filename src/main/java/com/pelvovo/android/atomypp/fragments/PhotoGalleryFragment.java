/*
 * Shows a swipeable, zoomable gallery of image paths passed as arguments, opening at a given
 * position. Each path is wrapped in a GalleryImageItem, a MediaLoader that loads both the full
 * image and the thumbnail with Glide. The resulting MediaInfo list is handed to ScrollGalleryView
 * after the view has been configured.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.veinhorn.scrollgalleryview.MediaInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvovo.android.atomypp.R;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import java.util.ArrayList;
import java.util.List;

import com.veinhorn.scrollgalleryview.loader.MediaLoader;

public class PhotoGalleryFragment extends BaseFragment {

    @BindView(R.id.scroll_gallery_view)
    @SuppressLint("NonConstantResourceId")
    public ScrollGalleryView mScrollGalleryView;

    /**
     * Index of the image to open first. It is 0 when the argument is absent, because that is the
     * default of getInt.
     */
    public int currentItem;

    /**
     * Starts empty and is replaced by the imageList argument when arguments exist.
     */
    public List<String> imageList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            imageList = getArguments().getStringArrayList("imageList");
            currentItem = getArguments().getInt("currentItem");
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_gallery, container, false);
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Items are added in list order, so currentItem indexes the same image in the gallery.
        ArrayList<MediaInfo> items = new ArrayList<>(imageList.size());
        for (String image : imageList) {
            GalleryImageItem imageItem = new GalleryImageItem(image, activity);
            MediaInfo mediaInfo = MediaInfo.mediaLoader(imageItem);
            items.add(mediaInfo);
        }

        // Configure the gallery view and attach its pager adapter before adding the images
        mScrollGalleryView.setThumbnailSize(100);
        mScrollGalleryView.setZoom(true);
        mScrollGalleryView.setFragmentManager(activity.getSupportFragmentManager());
        mScrollGalleryView.addMedia(items);

        // Called after addMedia so the index refers to images that have already been added.
        mScrollGalleryView.setCurrentItem(currentItem);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Gallery entry holding the image path and the activity that shows it
    public static class GalleryImageItem implements MediaLoader {
        public String imagePath;
        public AppCompatActivity activity;

        public GalleryImageItem(String imagePath, AppCompatActivity activity) {
            this.imagePath = imagePath;
            this.activity = activity;
        }

        @Override
        public boolean isImage() {
            return true;
        }

        @Override
        public void loadMedia(android.content.Context context, android.widget.ImageView imageView, SuccessCallback callback) {
            // onSuccess is called right after the Glide request starts, not when the image has
            // finished loading.
            com.bumptech.glide.Glide.with(activity).load(imagePath).into(imageView);
            callback.onSuccess();
        }

        @Override
        public void loadThumbnail(android.content.Context context, android.widget.ImageView thumbnailView, SuccessCallback callback) {
            // The thumbnail uses the same path as the full image, so both views show the same
            // source.
            com.bumptech.glide.Glide.with(activity).load(imagePath).into(thumbnailView);
            callback.onSuccess();
        }
    }
}
