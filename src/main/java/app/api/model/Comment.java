package app.api.model;

import b.l.d.v.b_2;

/**
 * Self-referential type: commentData holds another Comment, so a chain can nest to any depth. Code
 * walking it must stop on null.
 */
public class Comment {
    @b_2("is_post_owner")
    private boolean postOwner;

    @b_2("post_id")
    private int postId;

    @b_2("comment_id")
    private int commentId;

    @b_2("user_id")
    private int userId;

    @b_2("link_comment_id")
    private int linkCommentId;

    @b_2("link_user_id")
    private int linkUserId;

    @b_2("reply_step")
    private int replyStep;

    /**
     * Counts and their text forms are separate fields with no getters here, and neither is derived
     * from the other.
     */
    @b_2("like_count")
    private int likeCount;

    @b_2("dislike_count")
    private int dislikeCount;

    @b_2("texts")
    private String texts;

    @b_2("link_blog_id")
    private int linkBlogId;

    @b_2("writer_blog_id")
    private int writerBlogId;

    @b_2("status_code")
    private String statusCode;

    @b_2("original_reply_count")
    private int originalReplyCount;

    /**
     * Boxed Integer, so it can be null, unlike the int ids, which read 0 when unset.
     */
    @b_2("target_comment_id")
    private Integer targetCommentId;

    @b_2("comment_data")
    private Comment commentData;

    @b_2("reply_count")
    private int replyCount;

    @b_2("is_reply_showing")
    private boolean replyShowing;

    @b_2("link_user_name")
    private String linkUserName;

    @b_2("like_count_text")
    private String likeCountText;

    @b_2("dislike_count_text")
    private String dislikeCountText;

    @b_2("username")
    private String username;

    @b_2("name")
    private String name;

    @b_2("profile_image_uri")
    private String profileImageUri;

    @b_2("profile_small_thumbnail_uri")
    private String profileSmallThumbnailUri;

    @b_2("profile_medium_thumbnail_uri")
    private String profileMediumThumbnailUri;

    @b_2("profile_large_thumbnail_uri")
    private String profileLargeThumbnailUri;

    @b_2("created_at")
    private String createdAt;

    @b_2("created_at_text")
    private String createdAtText;

    @b_2("created_at_passing")
    private String createdAtPassing;

    /**
     * The post owner fields are distinct from the name and image fields above, and each getter
     * reads only its own field.
     */
    @b_2("post_owner_name")
    private String postOwnerName;

    @b_2("post_owner_profile_image_uri")
    private String postOwnerProfileImageUri;

    @b_2("post_owner_profile_small_thumbnail_uri")
    private String postOwnerProfileSmallThumbnailUri;

    @b_2("post_owner_profile_medium_thumbnail_uri")
    private String postOwnerProfileMediumThumbnailUri;

    @b_2("post_owner_profile_large_thumbnail_uri")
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

    /**
     * Changes only replyCount. originalReplyCount keeps its own value, so the two can differ after
     * local edits.
     */
    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * Can be toggled locally, and nothing here ties it to replyCount or commentData.
     */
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
