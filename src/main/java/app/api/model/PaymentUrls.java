/*
 * Gson target for payment-related links: the gateway page and ping URLs, order and terms URLs, and
 * a raw data string. Only the order and terms URLs have getters.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class PaymentUrls {
    @SerializedName("pg_payment_url")
    private String pgPaymentUrl;

    @SerializedName("pg_payment_ping_url")
    private String pgPaymentPingUrl;

    @SerializedName("order_url")
    private String orderUrl;

    @SerializedName("terms_url")
    private String termsUrl;

    @SerializedName("data")
    private String data;

    public String getOrderUrl() {
        return orderUrl;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

}
