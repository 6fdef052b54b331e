/*
 * Models one post as Gson reads it: ids, author and blog details, text, an image list, counts with
 * their display strings, follower state, profile and top images, forbidden-word results, hype
 * fields, status and a share link. Fields keep their Java defaults when a key is missing: 0, false
 * or null. Setters exist for the post id, texts, storage id, partner product id and the two
 * good-post flags, so only those can change on a parsed or newly built Post; everything else is
 * read-only after parsing.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 投稿.
 */
public class Post {

    @SerializedName("post_id")
    private int postId;

    @SerializedName("blog_id")
    private int blogId;

    @SerializedName("folder_id")
    private int folderId;

    /**
     * imageList holds the ImageFile objects parsed from image_list. getImageList returns that same
     * list, and it is null, not empty, when the key is missing.
     */
    @SerializedName("image_list")
    private List<ImageFile> imageList;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("username")
    private String username;

    @SerializedName("name")
    private String name;

    @SerializedName("blog_name")
    private String blogName;

    @SerializedName("title")
    private String title;

    @SerializedName("texts")
    private String texts;

    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("like_count_text")
    private String likeCountText;

    @SerializedName("dislike_count")
    private int dislikeCount;

    @SerializedName("dislike_count_text")
    private String dislikeCountText;

    /**
     * isGoodPost and isGoodPostOrigin are separate flags with separate setters. Nothing here
     * copies one into the other, so when a caller changes isGoodPost, isGoodPostOrigin stays as it
     * was unless the caller sets it too.
     */
    @SerializedName("is_good_post")
    private boolean isGoodPost;

    @SerializedName("is_good_post_origin")
    private boolean isGoodPostOrigin;

    @SerializedName("view_count")
    private int viewCount;

    @SerializedName("view_count_text")
    private String viewCountText;

    @SerializedName("comment_count")
    private int commentCount;

    @SerializedName("comment_count_text")
    private String commentCountText;


    /**
     * The follower count has a number and three display strings, including plus-one and minus-one
     * forms under their own keys; getters return each as received, and none is recomputed from
     * blogFollowerCount.
     */
    @SerializedName("blog_follower_count")
    private int blogFollowerCount;

    @SerializedName("blog_follower_count_text")
    private String blogFollowerCountText;

    @SerializedName("blog_follower_count_text_subtract1")
    private String blogFollowerCountTextSubtract1;

    @SerializedName("blog_follower_count_text_plus1")
    private String blogFollowerCountTextPlus1;

    @SerializedName("is_following")
    private boolean isFollowing;

    @SerializedName("profile_original_image_uri")
    private String profileOriginalImageUri;

    @SerializedName("profile_image_uri")
    private String profileImageUri;

    @SerializedName("profile_small_thumbnail_uri")
    private String profileSmallThumbnailUri;

    @SerializedName("profile_medium_thumbnail_uri")
    private String profileMediumThumbnailUri;

    @SerializedName("profile_large_thumbnail_uri")
    private String profileLargeThumbnailUri;


    @SerializedName("top_original_image_uri")
    private String topOriginalImageUri;

    @SerializedName("top_image_uri")
    private String topImageUri;

    @SerializedName("top_small_thumbnail_uri")
    private String topSmallThumbnailUri;

    @SerializedName("top_medium_thumbnail_uri")
    private String topMediumThumbnailUri;

    @SerializedName("top_large_thumbnail_uri")
    private String topLargeThumbnailUri;




    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("created_at_text")
    private String createdAtText;

    @SerializedName("created_at_passing")
    private String createdAtPassing;

    @SerializedName("group_code")
    private String groupCode;

    @SerializedName("partner_product_id")
    private String partnerProductId;

    @SerializedName("partner_product_image_uri")
    private String partnerProductImageUri;

    /**
     * Forbidden-word results arrive as a list of ForbiddenWord, the isForbidden flag and a
     * message; this class does not check texts against the list itself.
     */
    @SerializedName("forbidden_word_list")
    private List<ForbiddenWord> forbiddenWordList;

    /**
     * isContentsValid and isForbidden come from independent keys, and nothing here derives one
     * from the other.
     */
    @SerializedName("is_contents_valid")
    private boolean isContentsValid;

    // ハイプ商品フラグ
    @SerializedName("is_hype")
    private boolean isHype;

    @SerializedName("hype_rate")
    private int hypeRate;

    /** コンテンツ禁止フラグ */
    @SerializedName("is_forbidden")
    private boolean isForbidden;

    /**
     * 禁止ワードメッセージ.
     */
    @SerializedName("forbidden_word_message")
    private String forbiddenWordMessage;

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("status_text")
    private String statusText;

    @SerializedName("storage_id")
    private String storageId;

    /**
     * Declared as List<?>, so Gson has no element type to target and builds generic values: maps
     * for JSON objects, strings, doubles for numbers and lists for arrays.
     */
    @SerializedName("tag_list")
    private List<?> tagList;

    /**
     * A plain int from max_image_upload_count; it is 0 when the key is missing, and nothing here
     * compares it with the size of imageList.
     */
    @SerializedName("max_image_upload_count")
    private int maxImageUploadCount;

    @SerializedName("dynamic_link")
    private String dynamicLink;

    /**
     * An explicit no-argument constructor lets Gson create instances by calling it, and lets
     * callers build a Post and fill it with the setters.
     */
    public Post() {
    }

    public String getTexts() {
        return texts;
    }

    public String getTopImageUri() {
        return topImageUri;
    }

    public String getTopLargeThumbnailUri() {
        return topLargeThumbnailUri;
    }

    public boolean isContentsValid() {
        return isContentsValid;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public boolean isForbidden() {
        return isForbidden;
    }

    public boolean isGoodPost() {
        return isGoodPost;
    }

    public boolean isGoodPostOrigin() {
        return isGoodPostOrigin;
    }

    public void setGoodPost(boolean goodPost) {
        isGoodPost = goodPost;
    }

    public void setGoodPostOrigin(boolean goodPostOrigin) {
        isGoodPostOrigin = goodPostOrigin;
    }

    public void setPartnerProductId(String partnerProductId) {
        this.partnerProductId = partnerProductId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    /**
     * storageId is a string, so equality checks need equals rather than ==.
     */
    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public void setTexts(String texts) {
        this.texts = texts;
    }

    public int getBlogFollowerCount() {
        return blogFollowerCount;
    }

    public String getBlogFollowerCountText() {
        return blogFollowerCountText;
    }

    public String getBlogFollowerCountTextPlus1() {
        return blogFollowerCountTextPlus1;
    }

    public String getBlogFollowerCountTextSubtract1() {
        return blogFollowerCountTextSubtract1;
    }

    public int getBlogId() {
        return blogId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCommentCountText() {
        return commentCountText;
    }

    public String getCreatedAtPassing() {
        return createdAtPassing;
    }

    public String getDynamicLink() {
        return dynamicLink;
    }

    public List<ForbiddenWord> getForbiddenWordList() {
        return forbiddenWordList;
    }

    public String getForbiddenWordMessage() {
        return forbiddenWordMessage;
    }

    public List<ImageFile> getImageList() {
        return imageList;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getLikeCountText() {
        return likeCountText;
    }

    public int getMaxImageUploadCount() {
        return maxImageUploadCount;
    }

    public String getName() {
        return name;
    }

    public String getPartnerProductId() {
        return partnerProductId;
    }

    public String getPartnerProductImageUri() {
        return partnerProductImageUri;
    }

    public int getPostId() {
        return postId;
    }

    public String getProfileImageUri() {
        return profileImageUri;
    }

    /**
     * Profile images come as an original, a full image and three thumbnails; the getters here
     * cover the original, the image and the medium and large thumbnails.
     */
    public String getProfileLargeThumbnailUri() {
        return profileLargeThumbnailUri;
    }

    public String getProfileMediumThumbnailUri() {
        return profileMediumThumbnailUri;
    }

    public String getProfileOriginalImageUri() {
        return profileOriginalImageUri;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getStorageId() {
        return storageId;
    }
}
