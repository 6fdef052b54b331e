package com.pelvovo.android.atomypp.fragments;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import f.b.c_2;

/**
 * Binds scroll_gallery_view from fragment_photo_gallery. There are no click handlers.
 */
public class PhotoGalleryFragment_ViewBinding implements Unbinder {

    @UiThread
    public PhotoGalleryFragment_ViewBinding(PhotoGalleryFragment target, View source) {
        target.mScrollGalleryView = c_2.a(c_2.b(source, R.id.scroll_gallery_view, "field 'mScrollGalleryView'"), R.id.scroll_gallery_view, "field 'mScrollGalleryView'", ScrollGalleryView.class);
    }
}
