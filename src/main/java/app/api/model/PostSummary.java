/*
 * Carries a short post summary (id, title, description and image URL) that Gson can fill from JSON
 * and Android can pass between components as a Parcelable. writeToParcel writes the four fields in
 * a fixed order, and the Parcel constructor reads them back in that same order.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 投稿サマリ.
 */
public class PostSummary implements Parcelable {

    @SerializedName("post_id")
    private int postId;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image_url")
    private String imageUrl;

    public PostSummary() {
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPostId() {
        return postId;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must match the Parcel constructor: an int, then three strings. Swapping two
     * writes would move the title into description on the way back, because a Parcel keeps no
     * field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(postId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
    }

    /**
     * Android finds this public static field by the name CREATOR; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<PostSummary> CREATOR
            = new Parcelable.Creator<PostSummary>() {
        public PostSummary createFromParcel(Parcel parcel) {
            return new PostSummary(parcel);
        }

        public PostSummary[] newArray(int size) {
            return new PostSummary[size];
        }
    };

    public PostSummary(Parcel parcel) {
        this.postId = parcel.readInt();
        this.title = parcel.readString();
        this.description = parcel.readString();
        this.imageUrl = parcel.readString();
    }
}
