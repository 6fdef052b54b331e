/*
 * Represents one comment, with its author's and the post owner's profile data, as Gson reads and
 * writes it by the SerializedName keys. The commentData field holds another Comment, so a payload
 * can nest one comment inside another, and Gson builds the inner object recursively. Setters cover
 * the post id, text, target comment, reply count, reply visibility and the nested comment. A
 * caller can fill an outgoing comment with them or update the reply state of a parsed one in
 * place.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class Comment {
    @SerializedName("is_post_owner")
    private boolean postOwner;

    @SerializedName("post_id")
    private int postId;

    @SerializedName("comment_id")
    private int commentId;

    @SerializedName("user_id")
    private int userId;

    /**
     * These link ids are primitive ints, so an absent key reads as 0, the same as a real id of 0.
     */
    @SerializedName("link_comment_id")
    private int linkCommentId;

    @SerializedName("link_user_id")
    private int linkUserId;

    /**
     * replyStep has no accessor and is reached only through Gson.
     */
    @SerializedName("reply_step")
    private int replyStep;

    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("dislike_count")
    private int dislikeCount;

    @SerializedName("texts")
    private String texts;

    @SerializedName("link_blog_id")
    private int linkBlogId;

    @SerializedName("writer_blog_id")
    private int writerBlogId;

    @SerializedName("status_code")
    private String statusCode;

    /**
     * Kept apart from reply_count. Only reply_count has a getter and a setter, so only it can be
     * read or changed after parsing.
     */
    @SerializedName("original_reply_count")
    private int originalReplyCount;

    /**
     * Boxed, unlike the int ids, so it can stay null until setTargetCommentId is called.
     */
    @SerializedName("target_comment_id")
    private Integer targetCommentId;

    /**
     * Same type as the enclosing class. It is null unless the JSON carries comment_data or
     * setCommentData runs, so callers must check it before reading through it.
     */
    @SerializedName("comment_data")
    private Comment commentData;

    @SerializedName("reply_count")
    private int replyCount;

    /**
     * Mapped to is_reply_showing, so a value changed through setReplyShowing is included if this
     * object is written back to JSON.
     */
    @SerializedName("is_reply_showing")
    private boolean replyShowing;

    @SerializedName("link_user_name")
    private String linkUserName;

    /**
     * Like and dislike counts arrive both as ints and as formatted text, but none of these four
     * fields has an accessor.
     */
    @SerializedName("like_count_text")
    private String likeCountText;

    @SerializedName("dislike_count_text")
    private String dislikeCountText;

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

    @SerializedName("post_owner_name")
    private String postOwnerName;

    @SerializedName("post_owner_profile_image_uri")
    private String postOwnerProfileImageUri;

    @SerializedName("post_owner_profile_small_thumbnail_uri")
    private String postOwnerProfileSmallThumbnailUri;

    @SerializedName("post_owner_profile_medium_thumbnail_uri")
    private String postOwnerProfileMediumThumbnailUri;

    @SerializedName("post_owner_profile_large_thumbnail_uri")
    private String postOwnerProfileLargeThumbnailUri;

    public Comment getCommentData() {
        return commentData;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getCreatedAtPassing() {
        return createdAtPassing;
    }

    public int getLinkBlogId() {
        return linkBlogId;
    }

    public String getLinkUserName() {
        return linkUserName;
    }

    public String getName() {
        return name;
    }

    public int getPostId() {
        return postId;
    }

    public String getPostOwnerName() {
        return postOwnerName;
    }

    public String getPostOwnerProfileImageUri() {
        return postOwnerProfileImageUri;
    }

    public String getPostOwnerProfileLargeThumbnailUri() {
        return postOwnerProfileLargeThumbnailUri;
    }

    public String getProfileImageUri() {
        return profileImageUri;
    }

    public String getProfileMediumThumbnailUri() {
        return profileMediumThumbnailUri;
    }

    public String getProfileSmallThumbnailUri() {
        return profileSmallThumbnailUri;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public String getTexts() {
        return texts;
    }

    public int getWriterBlogId() {
        return writerBlogId;
    }

    public boolean isReplyShowing() {
        return replyShowing;
    }

    public void setCommentData(Comment commentData) {
        this.commentData = commentData;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyShowing(boolean replyShowing) {
        this.replyShowing = replyShowing;
    }

    public void setTargetCommentId(Integer targetCommentId) {
        this.targetCommentId = targetCommentId;
    }

    public void setTexts(String texts) {
        this.texts = texts;
    }
}
