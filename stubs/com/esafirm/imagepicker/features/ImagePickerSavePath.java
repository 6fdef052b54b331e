// Stand-in for esafirm android-image-picker 2.x (com.esafirm.imagepicker.features.ImagePickerSavePath): the folder camera shots would be saved in.
package com.esafirm.imagepicker.features;

import android.os.Parcel;
import android.os.Parcelable;

public class ImagePickerSavePath implements Parcelable {

    public static final ImagePickerSavePath DEFAULT = new ImagePickerSavePath("Camera", true);

    /**
     * No getters are given, so the path is only stored and parcelled, whereas the library exposes
     * getPath and isRelative.
     */
    private final String path;
    private final boolean isRelative;

    public ImagePickerSavePath(String path, boolean isRelative) {
        this.path = path;
        this.isRelative = isRelative;
    }

    protected ImagePickerSavePath(Parcel in) {
        path = in.readString();
        isRelative = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeByte((byte) (isRelative ? 1 : 0));
    }

    public static final Creator<ImagePickerSavePath> CREATOR = new Creator<ImagePickerSavePath>() {
        @Override
        public ImagePickerSavePath createFromParcel(Parcel in) {
            return new ImagePickerSavePath(in);
        }

        @Override
        public ImagePickerSavePath[] newArray(int size) {
            return new ImagePickerSavePath[size];
        }
    };
}
