/*
 * Represents one feed entry that groups a user's life plans. Gson fills the poster's name and
 * images, the like counts, the creation times and a nested list of LifePlan objects from
 * life_plan_list. Only lifePlanUserId can be changed after parsing; everything else is read as
 * received. A missing list key leaves lifePlanList null, not empty, so callers must check for null
 * before iterating.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ライフプランフィードアイテム
 */
public class LifePlanFeedItem {

    @SerializedName("life_plan_user_id")
    private int lifePlanUserId;

    @SerializedName("title")
    private String title;

    /**
     * The three like strings arrive already formatted, under keys for the count, the count plus
     * one and the count minus one; this class does no arithmetic on them and never ties them to
     * likeCount.
     */
    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("like_count_text")
    private String likeCountText;

    @SerializedName("like_count_text_plus1")
    private String likeCountTextPlus1;

    @SerializedName("like_count_text_subtract1")
    private String likeCountTextSubtract1;

    /**
     * The field is named isGood and its getter isGood() has the same name; Java allows a field and
     * a method to share a name.
     */
    @SerializedName("is_good")
    private boolean isGood;

    @SerializedName("username")
    private String username;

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

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("created_at_text")
    private String createdAtText;

    @SerializedName("created_at_passing")
    private String createdAtPassing;

    @SerializedName("life_plan_list")
    private List<LifePlan> lifePlanList;

    @SerializedName("blog_id")
    private int blogId;

    @SerializedName("is_graph_finish")
    private boolean isGraphFinish;

    public int getBlogId() {
        return blogId;
    }

    public String getCreatedAtText() {
        return createdAtText;
    }

    public List<LifePlan> getLifePlanList() {
        return lifePlanList;
    }

    public int getLifePlanUserId() {
        return lifePlanUserId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getLikeCountText() {
        return likeCountText;
    }

    public String getLikeCountTextPlus1() {
        return likeCountTextPlus1;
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

    public boolean isGood() {
        return isGood;
    }

    public void setLifePlanUserId(int lifePlanUserId) {
        this.lifePlanUserId = lifePlanUserId;
    }
}
