/*
 * Receives the JSON for a shared cart link through Gson, namely a token with its expiry, the share
 * URI, and a title and message. Only the title and message have getters, so other code can read
 * nothing else.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Models the data for sharing a shopping cart.
 */
public class CartShare {
    @SerializedName("token")
    private String token;

    @SerializedName("token_expire_date")
    private String tokenExpireDate;

    @SerializedName("token_expire_text")
    private String tokenExpireText;

    @SerializedName("cart_share_uri")
    private String cartShareUri;

    @SerializedName("share_title")
    private String shareTitle;

    @SerializedName("share_message")
    private String shareMessage;

    public String getShareMessage() {
        return shareMessage;
    }

    public String getShareTitle() {
        return shareTitle;
    }
}
