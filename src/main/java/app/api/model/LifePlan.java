/*
 * Carries one life plan entry as Gson fills it from JSON, with category, text, image, like and
 * graph fields. Each annotated field is read from the key in its @SerializedName, and keys missing
 * from the payload leave ints at 0, booleans at false and strings at null. The class does no
 * conversion or validation of its own: getters and setters pass values through as they are. Field
 * order does not matter, because methods may refer to fields declared further down. The one field
 * outside the JSON is success, which callers set and read.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * ライフプラン.
 */
public class LifePlan {


    /**
     * lifePlanId and lifePlanUserId are separate keys, each with its own getter and setter, and
     * nothing here keeps them in step.
     */
    @SerializedName("life_plan_id")
    private int lifePlanId;

    @SerializedName("life_plan_category1_id")
    private int lifePlanCategory1Id;

    @SerializedName("life_plan_category1_name")
    private String lifePlanCategory1Name;

    @SerializedName("life_plan_category2_id")
    private int lifePlanCategory2Id;

    @SerializedName("life_plan_category2_name")
    private String lifePlanCategory2Name;

    @SerializedName("title")
    private String title;

    @SerializedName("storage_id")
    private String storageId;

    /**
     * A plain int as sent by the server; setAchievementRate accepts any int, so no range such as 0
     * to 100 is enforced here.
     */
    @SerializedName("achievement_rate")
    private int achievementRate;

    @SerializedName("texts")
    private String texts;

    @SerializedName("finish_texts")
    private String finishTexts;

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

    /**
     * Three forms of the creation time arrive as separate strings, and none is parsed into a date,
     * so any formatting is whatever the server sent.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("created_at_text")
    private String createdAtText;

    @SerializedName("created_at_passing")
    private String createdAtPassing;

    @SerializedName("blog_id")
    private int blogId;

    @SerializedName("life_plan_user_id")
    private int lifePlanUserId;

    /**
     * likeCount holds the number, while the three text fields hold display strings under keys for
     * the count, the count plus one and the count minus one; nothing here derives one from
     * another.
     */
    @SerializedName("life_plan_user_like_count")
    private int likeCount;

    @SerializedName("life_plan_user_like_count_text")
    private String likeCountText;

    @SerializedName("life_plan_user_like_count_text_plus1")
    private String likeCountTextPlus1;

    @SerializedName("life_plan_user_like_count_text_subtract1")
    private String likeCountTextSubtract1;


    /**
     * graphChoice and graphAdd can be changed through setters, while graphExist and lifePlanGraph
     * are only read, each from its own is_ key.
     */
    @SerializedName("is_graph_choice")
    private boolean graphChoice;

    // Result of the graph-choice check in MyLifePlanUserDetailsFragment; never sent.
    private transient boolean success;

    @SerializedName("life_plan_content")
    private String lifePlanContent;

    @SerializedName("life_plan_category1_color")
    private String lifePlanCategory1Color;

    @SerializedName("life_plan_category1_image")
    private String lifePlanCategory1Image;

    @SerializedName("life_plan_date")
    private String lifePlanDate;

    /**
     * Because success is transient, Gson skips it both when parsing and when writing, so it is
     * false after deserialization until setSuccess is called.
     */
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    /**
     * These one-line accessors pass the content, category colour, category image and date through
     * unchanged; the colour and image are strings, not resolved Android resources.
     */
    public String getLifePlanContent() { return lifePlanContent; }
    public void setLifePlanContent(String lifePlanContent) { this.lifePlanContent = lifePlanContent; }
    public String getLifePlanCategory1Color() { return lifePlanCategory1Color; }
    public void setLifePlanCategory1Color(String lifePlanCategory1Color) { this.lifePlanCategory1Color = lifePlanCategory1Color; }
    public String getLifePlanCategory1Image() { return lifePlanCategory1Image; }
    public void setLifePlanCategory1Image(String lifePlanCategory1Image) { this.lifePlanCategory1Image = lifePlanCategory1Image; }
    public String getLifePlanDate() { return lifePlanDate; }
    public void setLifePlanDate(String lifePlanDate) { this.lifePlanDate = lifePlanDate; }

    @SerializedName("is_graph_add")
    private boolean graphAdd;

    @SerializedName("is_graph_exist")
    private boolean graphExist;

    @SerializedName("is_good_life_plan_user")
    private boolean goodLifePlanUser;

    /**
     * Finish状態の投稿写真.
     */
    @SerializedName("finish_image_uri")
    private String finishImageUri;

    /**
     * Finish thumbnails in three sizes sit beside finishImageUri; only finishImageUri has a
     * getter, and finishTexts is the matching text with its own setter.
     */
    @SerializedName("finish_small_thumbnail_uri")
    private String finishSmallThumbnailUri;

    @SerializedName("finish_medium_thumbnail_uri")
    private String finishMediumThumbnailUri;

    @SerializedName("finish_large_thumbnail_uri")
    private String finishLargeThumbnailUri;

    @SerializedName("message")
    private String message;

    @SerializedName("is_life_plan_graph")
    private boolean lifePlanGraph;

    /**
     * storageId is a string, unlike the int ids above, so comparisons need equals rather than ==.
     */
    public String getStorageId() {
        return storageId;
    }

    public int getAchievementRate() {
        return achievementRate;
    }

    public int getBlogId() {
        return blogId;
    }

    public String getCreatedAtText() {
        return createdAtText;
    }

    public String getFinishImageUri() {
        return finishImageUri;
    }

    public String getFinishTexts() {
        return finishTexts;
    }

    /**
     * Reads a field declared further down; Java allows this inside a method body, so moving the
     * field does not change behaviour.
     */
    public String getLifePlanCategory1Explanation() {
        return lifePlanCategory1Explanation;
    }

    public int getLifePlanCategory1Id() {
        return lifePlanCategory1Id;
    }

    public String getLifePlanCategory1Name() {
        return lifePlanCategory1Name;
    }

    /**
     * The category 1 subtitles and explanation repeat here alongside the category id and name,
     * read from keys prefixed life_plan_category1_, and each has both a getter and a setter.
     */
    @SerializedName("life_plan_category1_subtitle1")
    private String lifePlanCategory1Subtitle1;

    @SerializedName("life_plan_category1_subtitle2")
    private String lifePlanCategory1Subtitle2;

    @SerializedName("life_plan_category1_explanation")
    private String lifePlanCategory1Explanation;

    public String getLifePlanCategory1Subtitle1() {
        return lifePlanCategory1Subtitle1;
    }

    public String getLifePlanCategory1Subtitle2() {
        return lifePlanCategory1Subtitle2;
    }

    public int getLifePlanCategory2Id() {
        return lifePlanCategory2Id;
    }

    public String getLifePlanCategory2Name() {
        return lifePlanCategory2Name;
    }

    public int getLifePlanId() {
        return lifePlanId;
    }

    public int getLifePlanUserId() {
        return lifePlanUserId;
    }

    public String getLikeCountText() {
        return likeCountText;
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

    public String getProfileLargeThumbnailUri() {
        return profileLargeThumbnailUri;
    }

    /**
     * Declared after its getter; where a field sits among the methods has no effect on Gson, which
     * maps fields by reflection.
     */
    @SerializedName("profile_large_thumbnail_uri")
    private String profileLargeThumbnailUri;


    public String getTexts() {
        return texts;
    }

    public String getTitle() {
        return title;
    }

    public String getTopImageUri() {
        return topImageUri;
    }

    public boolean isGraphAdd() {
        return graphAdd;
    }

    public boolean isGraphChoice() {
        return graphChoice;
    }

    public boolean isGraphExist() {
        return graphExist;
    }

    public boolean isLifePlanGraph() {
        return lifePlanGraph;
    }



    /**
     * Setters store values as given, with no null or range checks, so a caller can leave the
     * object only partly filled.
     */
    public void setAchievementRate(int achievementRate) {
        this.achievementRate = achievementRate;
    }

    public void setFinishTexts(String finishTexts) {
        this.finishTexts = finishTexts;
    }

    public void setGraphAdd(boolean graphAdd) {
        this.graphAdd = graphAdd;
    }

    public void setGraphChoice(boolean graphChoice) {
        this.graphChoice = graphChoice;
    }

    public void setLifePlanCategory1Explanation(String lifePlanCategory1Explanation) {
        this.lifePlanCategory1Explanation = lifePlanCategory1Explanation;
    }

    public void setLifePlanCategory1Id(int lifePlanCategory1Id) {
        this.lifePlanCategory1Id = lifePlanCategory1Id;
    }

    public void setLifePlanCategory1Name(String lifePlanCategory1Name) {
        this.lifePlanCategory1Name = lifePlanCategory1Name;
    }

    public void setLifePlanCategory1Subtitle1(String lifePlanCategory1Subtitle1) {
        this.lifePlanCategory1Subtitle1 = lifePlanCategory1Subtitle1;
    }

    public void setLifePlanCategory1Subtitle2(String lifePlanCategory1Subtitle2) {
        this.lifePlanCategory1Subtitle2 = lifePlanCategory1Subtitle2;
    }

    public void setLifePlanCategory2Id(int lifePlanCategory2Id) {
        this.lifePlanCategory2Id = lifePlanCategory2Id;
    }

    public void setLifePlanCategory2Name(String lifePlanCategory2Name) {
        this.lifePlanCategory2Name = lifePlanCategory2Name;
    }

    /**
     * Changing lifePlanId does not touch lifePlanUserId, blogId or any text, so a copy built with
     * setters must set each id it needs.
     */
    public void setLifePlanId(int lifePlanId) {
        this.lifePlanId = lifePlanId;
    }

    public void setLifePlanUserId(int lifePlanUserId) {
        this.lifePlanUserId = lifePlanUserId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public void setTexts(String texts) {
        this.texts = texts;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
