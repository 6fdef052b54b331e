/*
 * Binds PhotoGalleryFragment's gallery field to the layout's scroll gallery view by id, and clears
 * it again in unbind. Unbinding twice throws an IllegalStateException.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import butterknife.internal.Utils;

public class PhotoGalleryFragment_ViewBinding implements Unbinder {
    private PhotoGalleryFragment target;


    @UiThread
    public PhotoGalleryFragment_ViewBinding(PhotoGalleryFragment target, View source) {
        this.target = target;

        // The lookup fails when the id is absent, and castView checks that the view is a
        // ScrollGalleryView.
        target.mScrollGalleryView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_gallery_view, "field 'mScrollGalleryView'"), R.id.scroll_gallery_view, "field 'mScrollGalleryView'", ScrollGalleryView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoGalleryFragment target = this.target;
        // A cleared target marks the binding as already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScrollGalleryView = null;
    }
}
