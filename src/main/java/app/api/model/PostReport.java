/*
 * Holds a post report for Gson with a post id, a reason code and text; only the post id has a
 * setter.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class PostReport {

    @SerializedName("post_id")
    private int postId;

    @SerializedName("reason_code")
    private String reasonCode;

    @SerializedName("texts")
    private String texts;

    // -- public

    public void setPostId(int postId) {
        this.postId = postId;
    }

}
