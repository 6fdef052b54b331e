/*
 * Parses the app_data block: version and update settings, flags for store version checks and
 * forced logout, a message, the last visited blog id, and the titles of the two top blog lists.
 * The getters only read these fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * API用のモデルクラス
 */
public class AppData {

    @SerializedName("version")
    private String version;

    /**
     * app_update_type stays a raw string code, and no value of it is interpreted here.
     */
    @SerializedName("app_update_type")
    private String appUpdateType;

    @SerializedName("is_store_version_check")
    private boolean storeVersionCheck;

    @SerializedName("is_force_logout")
    private boolean forceLogout;

    @SerializedName("message")
    private String message;

    /**
     * visited_blog_id defaults to 0 when the key is absent.
     */
    @SerializedName("visited_blog_id")
    private int visitedBlogId;

    @SerializedName("top_blog_list1_title")
    private String topBlogList1Title;

    @SerializedName("top_blog_list2_title")
    private String topBlogList2Title;

    // -- public

    public String getAppUpdateType() {
        return appUpdateType;
    }

    public String getMessage() {
        return message;
    }

    public String getTopBlogList1Title() {
        return topBlogList1Title;
    }

    public String getTopBlogList2Title() {
        return topBlogList2Title;
    }

    public String getVersion() {
        return version;
    }

    public int getVisitedBlogId() {
        return visitedBlogId;
    }

    public boolean isForceLogout() {
        return forceLogout;
    }

    public boolean isStoreVersionCheck() {
        return storeVersionCheck;
    }

}
