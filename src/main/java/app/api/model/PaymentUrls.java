package app.api.model;

import b.l.d.v.b_2;

public class PaymentUrls {
    @b_2("pg_payment_url")
    private String pgPaymentUrl;

    @b_2("pg_payment_ping_url")
    private String pgPaymentPingUrl;

    @b_2("order_url")
    private String orderUrl;

    @b_2("terms_url")
    private String termsUrl;

    @b_2("data")
    private String data;

    /**
     * Only the order and terms URLs have getters. The payment, ping and data fields are not read
     * here.
     */
    public String getOrderUrl() {
        return orderUrl;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

}
