// Stand-in for esafirm android-image-picker 2.x (com.esafirm.imagepicker.features.ReturnMode): whether a pick in single mode returns at once.
package com.esafirm.imagepicker.features;

public enum ReturnMode {
    NONE, ALL, CAMERA_ONLY, GALLERY_ONLY
}
