/*
 * Describes one entry of banner_list: its id, a link target given as a type code plus an int id
 * and a URI, display text, and image URIs at several thumbnail sizes. Gson fills the fields and
 * the getters read them.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * API用のモデルクラス
 */
public class Banner {

    @SerializedName("banner_id")
    private int bannerId;

    /**
     * A link arrives as a code together with both an int id and a URI. Which of the two applies is
     * left to code that reads linkTypeCode.
     */
    @SerializedName("link_type_code")
    private String linkTypeCode;

    @SerializedName("link_id")
    private int linkId;

    @SerializedName("link_uri")
    private String linkUri;

    @SerializedName("banner_name")
    private String bannerName;

    @SerializedName("explanation")
    private String explanation;

    @SerializedName("top_image_uri")
    private String topImageUri;

    @SerializedName("top_small_thumbnail_uri")
    private String topSmallThumbnailUri;

    @SerializedName("top_medium_thumbnail_uri")
    private String topMediumThumbnailUri;

    @SerializedName("top_large_thumbnail_uri")
    private String topLargeThumbnailUri;

    @SerializedName("top_custom_thumbnail_uri")
    private String topCustomThumbnailUri;

    @SerializedName("details_image_uri")
    private String detailsImageUri;

    // -- public

    public int getBannerId() {
        return bannerId;
    }

    public String getDetailsImageUri() {
        return detailsImageUri;
    }

    public int getLinkId() {
        return linkId;
    }

    public String getLinkTypeCode() {
        return linkTypeCode;
    }

    public String getLinkUri() {
        return linkUri;
    }

    public String getTopImageUri() {
        return topImageUri;
    }

    /**
     * This is the only setter, so a Banner can be given an id without parsing JSON.
     */
    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

}
