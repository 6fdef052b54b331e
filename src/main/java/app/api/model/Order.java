/*
 * Models one order as Gson reads it: dates, status, payment, product, buyer, delivery, points and
 * tracking, plus a nested list of Product. Most quantities come twice, as an int and as
 * server-formatted text, and the class never converts between the two. Setters exist only for the
 * status pair, the partner order id and the cancelable flag, so those are the only values a caller
 * can change after parsing.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 注文.
 */
public class Order {

    @SerializedName("order_date_text")
    private String orderDateText;

    /**
     * orderStatusNo and orderStatusText form a pair with separate setters. Setting one leaves the
     * other unchanged, so a caller that updates the status must set both, or the number and the
     * text will disagree.
     */
    @SerializedName("order_status_no")
    private int orderStatusNo;

    @SerializedName("order_status_text")
    private String orderStatusText;

    @SerializedName("payment_method_no")
    private int paymentMethodNo;

    @SerializedName("payment_method_text")
    private String paymentMethodText;

    /**
     * paymentPrice, sellingPrice and deliveryFee are plain ints with no unit or currency handling
     * here; only their text forms have getters.
     */
    @SerializedName("payment_price")
    private int paymentPrice;

    @SerializedName("payment_price_text")
    private String paymentPriceText;

    /**
     * The is-prefixed boolean fields have getters named isPaymentCancelable, isPossibleExchange
     * and isPossibleTracking, in Java bean style for flags.
     */
    @SerializedName("is_payment_cancelable")
    private boolean isPaymentCancelable;

    @SerializedName("partner_order_id")
    private String partnerOrderId;

    @SerializedName("product_count")
    private int productCount;

    @SerializedName("is_possible_exchange")
    private boolean isPossibleExchange;

    @SerializedName("is_possible_tracking")
    private boolean isPossibleTracking;

    @SerializedName("partner_product_id")
    private String partnerProductId;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("selling_price")
    private int sellingPrice;

    @SerializedName("selling_price_text")
    private String sellingPriceText;

    @SerializedName("top_image_uri")
    private String topImageUri;

    @SerializedName("seller_partner_user_id")
    private String sellerPartnerUserId;

    @SerializedName("buyer_name")
    private String buyerName;

    @SerializedName("sale_grade_code")
    private String saleGradeCode;

    @SerializedName("delivery_address")
    private String deliveryAddress;

    @SerializedName("delivery_fee")
    private int deliveryFee;

    @SerializedName("delivery_fee_text")
    private String deliveryFeeText;

    @SerializedName("delivery_message")
    private String deliveryMessage;

    /**
     * There are three point values, left, right and point, each with its own text; only the text
     * getters exist, and no sum or difference is computed here.
     */
    @SerializedName("left_point")
    private int leftPoint;

    @SerializedName("left_point_text")
    private String leftPointText;

    @SerializedName("right_point")
    private int rightPoint;

    @SerializedName("right_point_text")
    private String rightPointText;

    @SerializedName("point")
    private int point;

    @SerializedName("point_text")
    private String pointText;

    @SerializedName("recipient")
    private String recipient;

    @SerializedName("recipient_mobile_no")
    private String recipientMobileNo;

    /**
     * trackingUri is a plain string that is neither parsed nor checked as a URI, and
     * isPossibleTracking is a separate flag, so a non-null trackingUri alone does not show that
     * tracking is offered.
     */
    @SerializedName("tracking_uri")
    private String trackingUri;

    @SerializedName("delivery_co_name")
    private String deliveryCoName;

    @SerializedName("tracking_no")
    private String trackingNo;

    /**
     * productList is null when its key is absent, and getProductList returns the same list object
     * Gson built, so changes made through it affect this order.
     */
    @SerializedName("product_list")
    private List<Product> productList;

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryFeeText() {
        return deliveryFeeText;
    }

    public String getDeliveryMessage() {
        return deliveryMessage;
    }

    public String getLeftPointText() {
        return leftPointText;
    }

    public String getOrderDateText() {
        return orderDateText;
    }

    public int getOrderStatusNo() {
        return orderStatusNo;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public String getPartnerOrderId() {
        return partnerOrderId;
    }

    public String getPartnerProductId() {
        return partnerProductId;
    }

    public String getPaymentMethodText() {
        return paymentMethodText;
    }

    public String getPaymentPriceText() {
        return paymentPriceText;
    }

    public String getPointText() {
        return pointText;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public String getProductName() {
        return productName;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getRecipientMobileNo() {
        return recipientMobileNo;
    }

    public String getRightPointText() {
        return rightPointText;
    }

    public String getSaleGradeCode() {
        return saleGradeCode;
    }

    public String getSellingPriceText() {
        return sellingPriceText;
    }

    public String getTopImageUri() {
        return topImageUri;
    }

    public String getTrackingUri() {
        return trackingUri;
    }

    public boolean isPaymentCancelable() {
        return isPaymentCancelable;
    }

    public boolean isPossibleExchange() {
        return isPossibleExchange;
    }

    public boolean isPossibleTracking() {
        return isPossibleTracking;
    }

    public void setOrderStatusNo(int orderStatusNo) {
        this.orderStatusNo = orderStatusNo;
    }

    public void setPartnerOrderId(String partnerOrderId) {
        this.partnerOrderId = partnerOrderId;
    }

    /**
     * Named setPaymentCancelable even though the field is isPaymentCancelable; it assigns that
     * field directly.
     */
    public void setPaymentCancelable(boolean paymentCancelable) {
        isPaymentCancelable = paymentCancelable;
    }
}
