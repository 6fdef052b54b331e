// Stand-in for esafirm android-image-picker 2.x (com.esafirm.imagepicker.features.ImagePickerConfig): the picker settings passed to ImagePickerActivity under the extra "ImagePickerConfig".
package com.esafirm.imagepicker.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;

public class ImagePickerConfig implements Parcelable {

    /** Modes: 1 picks one image, 2 picks up to the limit. */
    private int mode = 2;
    private int limit = 999;
    /**
     * showCamera, folderMode, savePath, saveImage and folderTitle are stored and parcelled, but
     * ImagePickerActivity here never reads them, while the library uses them for its camera item,
     * folder view and saved shots.
     */
    private boolean showCamera = true;
    private boolean folderMode;
    private ArrayList<Image> selectedImages = new ArrayList<>();
    private ImagePickerSavePath savePath = ImagePickerSavePath.DEFAULT;
    private ReturnMode returnMode = ReturnMode.NONE;
    private boolean saveImage = true;
    private String folderTitle;
    private String imageTitle;
    private String doneButtonText;
    private int arrowColor = -1;
    private int theme;

    public ImagePickerConfig() {
    }

    protected ImagePickerConfig(Parcel in) {
        mode = in.readInt();
        limit = in.readInt();
        showCamera = in.readByte() != 0;
        folderMode = in.readByte() != 0;
        selectedImages = in.createTypedArrayList(Image.CREATOR);
        savePath = in.readParcelable(ImagePickerSavePath.class.getClassLoader());
        returnMode = ReturnMode.values()[in.readInt()];
        saveImage = in.readByte() != 0;
        folderTitle = in.readString();
        imageTitle = in.readString();
        doneButtonText = in.readString();
        arrowColor = in.readInt();
        theme = in.readInt();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setFolderMode(boolean folderMode) {
        this.folderMode = folderMode;
    }

    public void setSelectedImages(ArrayList<Image> selectedImages) {
        this.selectedImages = selectedImages;
    }

    public ArrayList<Image> getSelectedImages() {
        return selectedImages;
    }

    public void setSavePath(ImagePickerSavePath savePath) {
        this.savePath = savePath;
    }

    public void setReturnMode(ReturnMode returnMode) {
        this.returnMode = returnMode;
    }

    public ReturnMode getReturnMode() {
        return returnMode;
    }

    public void setSaveImage(boolean saveImage) {
        this.saveImage = saveImage;
    }

    public void setFolderTitle(String folderTitle) {
        this.folderTitle = folderTitle;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public void setDoneButtonText(String doneButtonText) {
        this.doneButtonText = doneButtonText;
    }

    public String getDoneButtonText() {
        return doneButtonText;
    }

    public void setArrowColor(int arrowColor) {
        this.arrowColor = arrowColor;
    }

    public int getArrowColor() {
        return arrowColor;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
        dest.writeInt(limit);
        dest.writeByte((byte) (showCamera ? 1 : 0));
        dest.writeByte((byte) (folderMode ? 1 : 0));
        dest.writeTypedList(selectedImages);
        dest.writeParcelable(savePath, flags);
        dest.writeInt(returnMode.ordinal());
        dest.writeByte((byte) (saveImage ? 1 : 0));
        dest.writeString(folderTitle);
        dest.writeString(imageTitle);
        dest.writeString(doneButtonText);
        dest.writeInt(arrowColor);
        dest.writeInt(theme);
    }

    public static final Creator<ImagePickerConfig> CREATOR = new Creator<ImagePickerConfig>() {
        @Override
        public ImagePickerConfig createFromParcel(Parcel in) {
            return new ImagePickerConfig(in);
        }

        @Override
        public ImagePickerConfig[] newArray(int size) {
            return new ImagePickerConfig[size];
        }
    };
}
