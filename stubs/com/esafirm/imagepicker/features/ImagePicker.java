// Stand-in for esafirm android-image-picker 2.x (com.esafirm.imagepicker.features.ImagePicker): reads the picked images back from ImagePickerActivity's result intent.
package com.esafirm.imagepicker.features;

import android.content.Intent;

import com.esafirm.imagepicker.model.Image;

import java.util.List;

/**
 * Holds only getImages, whereas the library's ImagePicker also has the builder that starts the
 * picker.
 */
public class ImagePicker {

    /** Result extra holding the picked images as a parcelable list. */
    public static final String EXTRA_SELECTED_IMAGES = "selectedImages";

    /** The picked images, or null when the intent is null or holds none (a cancelled pick). */
    public static List<Image> getImages(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableArrayListExtra(EXTRA_SELECTED_IMAGES);
    }
}
