/*
 * Holds one shopping cart line that Gson reads and writes through the SerializedName keys, so the
 * key string, not the field name, decides which JSON value fills each field. A key missing from
 * the payload leaves its field at the Java default: 0 for ints, false for booleans and null for
 * strings. Getters expose the display side, meaning names, image, formatted price texts and the
 * availability flags. Setters cover only the ids, quantity, selection and the new-cart flag, so
 * those are the only fields code outside the class can change.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class CartItem {
    @SerializedName("quantity")
    private int quantity;

    @SerializedName("is_selected")
    private boolean selected;

    @SerializedName("blog_id")
    private int blogId;

    @SerializedName("cart_id")
    private int cartId;

    @SerializedName("partner_product_id")
    private String partnerProductId;

    @SerializedName("partner_option_product_id")
    private String partnerOptionProductId;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("option_name")
    private String optionName;

    @SerializedName("top_image_uri")
    private String topImageUri;

    /**
     * Like limitedProduct, seasonProduct, quantityLimit and the created_at fields, optionStep has
     * no accessor, so it is reachable only through Gson.
     */
    @SerializedName("option_step")
    private int optionStep;

    /**
     * The numeric price is kept alongside its server-formatted text, but only the text form has a
     * getter, so display code reads prices as strings.
     */
    @SerializedName("selling_price")
    private int sellingPrice;

    @SerializedName("selling_price_text")
    private String sellingPriceText;

    @SerializedName("point")
    private int point;

    @SerializedName("point_text")
    private String pointText;

    /**
     * Supplied ready-made by the JSON; no code here multiplies sellingPrice by quantity, so a
     * change made through setQuantity leaves both totals and their texts unchanged until a new
     * payload arrives.
     */
    @SerializedName("total_selling_price")
    private int totalSellingPrice;

    @SerializedName("total_selling_price_text")
    private String totalSellingPriceText;

    @SerializedName("total_point")
    private int totalPoint;

    @SerializedName("total_point_text")
    private String totalPointText;

    /**
     * Each of these three availability flags has its own getter, and each is false whenever its
     * key is absent.
     */
    @SerializedName("is_sale_completed")
    private boolean saleCompleted;

    @SerializedName("is_sold_out")
    private boolean soldOut;

    @SerializedName("is_discontinued")
    private boolean discontinued;

    @SerializedName("is_limited_product")
    private boolean limitedProduct;

    @SerializedName("is_season_product")
    private boolean seasonProduct;

    @SerializedName("quantity_limit")
    private int quantityLimit;

    @SerializedName("is_new_cart")
    private boolean newCart;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("created_at_text")
    private String createdAtText;

    @SerializedName("created_at_passing")
    private String createdAtPassing;

    public int getQuantity() {
        return quantity;
    }

    public int getCartId() {
        return cartId;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getPartnerProductId() {
        return partnerProductId;
    }

    public String getProductName() {
        return productName;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getTopImageUri() {
        return topImageUri;
    }

    public String getSellingPriceText() {
        return sellingPriceText;
    }

    public String getPointText() {
        return pointText;
    }

    public String getTotalSellingPriceText() {
        return totalSellingPriceText;
    }

    public String getTotalPointText() {
        return totalPointText;
    }

    public boolean isSaleCompleted() {
        return saleCompleted;
    }

    public boolean isSoldOut() {
        return soldOut;
    }

    public boolean isDiscontinued() {
        return discontinued;
    }

    public void setBlogId(int blogId) {
        this.blogId = blogId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public void setNewCart(boolean newCart) {
        this.newCart = newCart;
    }

    /**
     * This only stores the new count; it does not check it against quantityLimit or recompute the
     * totals.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setPartnerOptionProductId(String partnerOptionProductId) {
        this.partnerOptionProductId = partnerOptionProductId;
    }

    public void setPartnerProductId(String partnerProductId) {
        this.partnerProductId = partnerProductId;
    }
}
