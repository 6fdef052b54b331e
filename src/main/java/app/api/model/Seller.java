/*
 * Holds the my_seller_data block: seller and user ids, creation-time strings, username and name, a
 * partner user id, an allowed partner product count, a status and image URIs at several sizes.
 * Gson fills every field, and getPartnerProductAllowCount is the only accessor.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * API用のモデルクラス
 */
public class Seller {

    @SerializedName("is_seller_exist")
    private boolean sellerExist;

    @SerializedName("seller_id")
    private int sellerId;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("created_at_passing")
    private String createdAtPassing;

    @SerializedName("created_at_text")
    private String createdAtText;

    @SerializedName("username")
    private String username;

    /**
     * partner_user_id is a string, unlike the int seller_id and user_id, so it is compared as text
     * rather than as a number.
     */
    @SerializedName("partner_user_id")
    private String partnerUserId;

    /**
     * The Java name drops the seller_ prefix of the JSON key, and the value reads 0 when the key
     * is absent.
     */
    @SerializedName("seller_partner_product_allow_count")
    private int partnerProductAllowCount;

    @SerializedName("profile_small_thumbnail_uri")
    private String profileSmallThumbnailUri;

    @SerializedName("profile_medium_thumbnail_uri")
    private String profileMediumThumbnailUri;

    @SerializedName("profile_large_thumbnail_uri")
    private String profileLargeThumbnailUri;

    @SerializedName("seller_name")
    private String sellerName;

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("top_image_uri")
    private String topImageUri;

    @SerializedName("top_small_thumbnail_uri")
    private String topSmallThumbnailUri;

    @SerializedName("top_medium_thumbnail_uri")
    private String topMediumThumbnailUri;

    @SerializedName("top_large_thumbnail_uri")
    private String topLargeThumbnailUri;

    @SerializedName("name")
    private String name;

    // -- public

    public int getPartnerProductAllowCount() {
        return partnerProductAllowCount;
    }

}
