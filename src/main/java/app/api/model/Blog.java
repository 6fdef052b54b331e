/*
 * Holds one blog as it appears in blog lists and blog_data keys: ids for the blog, its user and
 * its seller, the name, the status, counts with ready-made text versions, image URIs, three
 * creation-time strings, follow state and a dynamic link. Unlike most models here it has setters
 * for the id, the follower count and two of its texts, both follow flags and the introduction.
 * These setters let the follow state and follower count of an already parsed Blog be changed in
 * place.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * API用のモデルクラス
 */
public class Blog {

    /**
     * is_blog_exist and is_contents_valid default to false when missing from the JSON.
     */
    @SerializedName("is_blog_exist")
    private boolean blogExist;

    @SerializedName("is_contents_valid")
    private boolean contentsValid;

    @SerializedName("blog_id")
    private int blogId;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("seller_id")
    private int sellerId;

    @SerializedName("blog_name")
    private String blogName;

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("introduction")
    private String introduction;

    /**
     * follower_count is the raw number, and the _text fields beside it arrive as ready-made
     * strings. Nothing here keeps the number and the texts in step.
     */
    @SerializedName("follower_count")
    private int followerCount;

    @SerializedName("follower_count_text")
    private String followerCountText;

    /**
     * Four follower count strings come from the same reply: current, original, plus1 and
     * subtract1. Setters can overwrite the first two, while plus1 and subtract1 keep their parsed
     * values.
     */
    @SerializedName("follower_count_text_original")
    private String followerCountTextOriginal;

    @SerializedName("follower_count_text_plus1")
    private String followerCountTextPlus1;

    @SerializedName("follower_count_text_subtract1")
    private String followerCountTextSubtract1;

    @SerializedName("view_count")
    private int viewCount;

    @SerializedName("view_count_text")
    private String viewCountText;

    @SerializedName("post_count")
    private int postCount;

    @SerializedName("post_count_text")
    private String postCountText;

    @SerializedName("username")
    private String username;

    @SerializedName("name")
    private String name;

    @SerializedName("top_image_uri")
    private String topImageUri;

    @SerializedName("top_small_thumbnail_uri")
    private String topSmallThumbnailUri;

    @SerializedName("top_medium_thumbnail_uri")
    private String topMediumThumbnailUri;

    @SerializedName("top_large_thumbnail_uri")
    private String topLargeThumbnailUri;

    @SerializedName("profile_image_uri")
    private String profileImageUri;

    @SerializedName("profile_small_thumbnail_uri")
    private String profileSmallThumbnailUri;

    @SerializedName("profile_medium_thumbnail_uri")
    private String profileMediumThumbnailUri;

    @SerializedName("profile_large_thumbnail_uri")
    private String profileLargeThumbnailUri;

    /**
     * Three strings arrive under created_at keys, and only created_at_text has a getter.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("created_at_text")
    private String createdAtText;

    @SerializedName("created_at_passing")
    private String createdAtPassing;

    /**
     * is_following and is_following_original are separate flags. The current flag can change while
     * the original one keeps its parsed value, unless setFollowingOriginal is also called.
     */
    @SerializedName("is_following")
    private boolean following;

    @SerializedName("is_following_original")
    private boolean followingOriginal;

    /**
     * log_id and dynamic_link are read as they arrive: logId is 0 and dynamicLink is null when
     * absent.
     */
    @SerializedName("log_id")
    private int logId;

    @SerializedName("dynamic_link")
    private String dynamicLink;
    
    // -- public

    public int getBlogId() {
        return blogId;
    }

    public String getCreatedAtText() {
        return createdAtText;
    }

    public String getDynamicLink() {
        return dynamicLink;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public String getFollowerCountText() {
        return followerCountText;
    }

    public String getFollowerCountTextOriginal() {
        return followerCountTextOriginal;
    }

    public String getFollowerCountTextPlus1() {
        return followerCountTextPlus1;
    }

    public String getFollowerCountTextSubtract1() {
        return followerCountTextSubtract1;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getLogId() {
        return logId;
    }

    public String getName() {
        return name;
    }

    public String getProfileImageUri() {
        return profileImageUri;
    }

    public String getProfileLargeThumbnailUri() {
        return profileLargeThumbnailUri;
    }

    public String getTopImageUri() {
        return topImageUri;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isBlogExist() {
        return blogExist;
    }

    public boolean isContentsValid() {
        return contentsValid;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean isFollowingOriginal() {
        return followingOriginal;
    }

    public void setBlogId(int blogId) {
        this.blogId = blogId;
    }

    /**
     * Changing followerCount does not touch followerCountText, so a caller that shows both must
     * update both.
     */
    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowerCountText(String followerCountText) {
        this.followerCountText = followerCountText;
    }

    public void setFollowerCountTextOriginal(String followerCountTextOriginal) {
        this.followerCountTextOriginal = followerCountTextOriginal;
    }

    /**
     * Sets only the current flag and leaves followingOriginal as parsed.
     */
    public void setFollowing(boolean following) {
        this.following = following;
    }

    public void setFollowingOriginal(boolean followingOriginal) {
        this.followingOriginal = followingOriginal;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

}
