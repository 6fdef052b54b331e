/*
 * Describes one image as Gson maps it from JSON keys to fields, together with Android Uri values
 * for the file and its original. Any key absent from the JSON leaves its field at the Java
 * default: 0 for ints, null for strings and Uris. Setters exist only for the file id, the two Uris
 * and the two full paths, so the other fields change only through deserialization.
 */
package app.api.model;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

public class ImageFile {

    @SerializedName("file_id")
    private int fileId;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("file_path")
    private String filePath;

    @SerializedName("full_file_path")
    private String fullFilePath;

    @SerializedName("original_full_file_path")
    private String originalFullFilePath;

    @SerializedName("post_id")
    private int postId;

    /**
     * Both Uri fields use the Android Uri type, not String, unlike the image and thumbnail fields
     * below, which stay as plain strings.
     */
    @SerializedName("file_uri")
    private Uri fileUri;

    @SerializedName("original_file_uri")
    private Uri originalFileUri;

    @SerializedName("image_uri")
    private String imageUri;

    @SerializedName("small_thumbnail_uri")
    private String smallThumbnailUri;

    @SerializedName("medium_thumbnail_uri")
    private String mediumThumbnailUri;

    @SerializedName("large_thumbnail_uri")
    private String largeThumbnailUri;

    public Uri getFileUri() {
        return fileUri;
    }

    public String getFullFilePath() {
        return fullFilePath;
    }

    public String getImageUri() {
        return imageUri;
    }

    public Uri getOriginalFileUri() {
        return originalFileUri;
    }

    public String getOriginalFullFilePath() {
        return originalFullFilePath;
    }

    /**
     * @return 投稿ID.
     */
    public int getPostId() {
        return postId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public void setFullFilePath(String fullFilePath) {
        this.fullFilePath = fullFilePath;
    }

    public void setOriginalFileUri(Uri originalFileUri) {
        this.originalFileUri = originalFileUri;
    }

    public void setOriginalFullFilePath(String originalFullFilePath) {
        this.originalFullFilePath = originalFullFilePath;
    }


}
