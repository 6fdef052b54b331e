package app.api.model;

import b.l.d.v.b_2;

/**
 * Models the data for sharing a shopping cart.
 */
public class CartShare {
    @b_2("token")
    private String token;

    @b_2("token_expire_date")
    private String tokenExpireDate;

    @b_2("token_expire_text")
    private String tokenExpireText;

    @b_2("cart_share_uri")
    private String cartShareUri;

    @b_2("share_title")
    private String shareTitle;

    @b_2("share_message")
    private String shareMessage;

    /**
     * Only the title and message have getters. The token, its expiry and the share URI are held
     * but not read through this class.
     */
    public String getShareMessage() {
        return shareMessage;
    }

    public String getShareTitle() {
        return shareTitle;
    }
}
