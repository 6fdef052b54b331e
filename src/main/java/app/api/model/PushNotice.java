/*
 * Holds one push notification as Gson reads it: id, title, message, creation times, sender name
 * and profile images, a link flag with its link id, a blog id and a group code. Values are only
 * read after parsing, through getters.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * プッシュ通知.
 */
public class PushNotice {

    @SerializedName("push_id")
    private int pushId;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("created_at_passing")
    private String createdAtPassing;

    @SerializedName("name")
    private String name;

    @SerializedName("profile_image_uri")
    private String profileImageUri;

    @SerializedName("profile_small_thumbnail_uri")
    private String profileSmallThumbnailUri;

    @SerializedName("profile_medium_thumbnail_uri")
    private String profileMediumThumbnailUri;

    @SerializedName("profile_large_thumbnail_uri")
    private String profileLargeThumbnailUri;

    /**
     * linkId defaults to 0 when its key is missing, and nothing here ties it to isLink, so an id
     * of 0 with isLink true passes through unchanged.
     */
    @SerializedName("is_link")
    private boolean isLink;

    @SerializedName("link_id")
    private int linkId;

    @SerializedName("blog_id")
    private int blogId;

    @SerializedName("group_code")
    private String groupCode;

    /**
     * An explicit empty no-argument constructor; Gson calls it when creating instances, and
     * because it sets nothing, every field starts at its Java default.
     */
    public PushNotice() {

    }

    public int getBlogId() {
        return blogId;
    }

    public String getCreatedAtPassing() {
        return createdAtPassing;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public int getLinkId() {
        return linkId;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getProfileImageUri() {
        return profileImageUri;
    }

    public String getProfileMediumThumbnailUri() {
        return profileMediumThumbnailUri;
    }

    public boolean isLink() {
        return isLink;
    }

}
