package app.api.model;

import b.l.d.v.b_2;

/**
 * Numeric price and point fields sit beside ready-made text versions. Only the text forms have
 * getters, so display code reads the strings rather than formatting the numbers. Unset int and
 * boolean fields stay 0 and false.
 */
public class CartItem {
    @b_2("quantity")
    private int quantity;

    @b_2("is_selected")
    private boolean selected;

    @b_2("blog_id")
    private int blogId;

    @b_2("cart_id")
    private int cartId;

    @b_2("partner_product_id")
    private String partnerProductId;

    @b_2("partner_option_product_id")
    private String partnerOptionProductId;

    @b_2("product_name")
    private String productName;

    @b_2("option_name")
    private String optionName;

    @b_2("top_image_uri")
    private String topImageUri;

    @b_2("option_step")
    private int optionStep;

    @b_2("selling_price")
    private int sellingPrice;

    @b_2("selling_price_text")
    private String sellingPriceText;

    @b_2("point")
    private int point;

    @b_2("point_text")
    private String pointText;

    @b_2("total_selling_price")
    private int totalSellingPrice;

    @b_2("total_selling_price_text")
    private String totalSellingPriceText;

    @b_2("total_point")
    private int totalPoint;

    @b_2("total_point_text")
    private String totalPointText;

    @b_2("is_sale_completed")
    private boolean saleCompleted;

    @b_2("is_sold_out")
    private boolean soldOut;

    @b_2("is_discontinued")
    private boolean discontinued;

    @b_2("is_limited_product")
    private boolean limitedProduct;

    @b_2("is_season_product")
    private boolean seasonProduct;

    @b_2("quantity_limit")
    private int quantityLimit;

    @b_2("is_new_cart")
    private boolean newCart;

    @b_2("created_at")
    private String createdAt;

    @b_2("created_at_text")
    private String createdAtText;

    @b_2("created_at_passing")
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

    /**
     * The sale-completed, sold-out and discontinued flags are independent booleans. One line can
     * report several at once, and nothing here combines them.
     */
    public boolean isSaleCompleted() {
        return saleCompleted;
    }

    public boolean isSoldOut() {
        return soldOut;
    }

    public boolean isDiscontinued() {
        return discontinued;
    }

    /**
     * Setters cover only identifiers, selection, the new-cart flag and quantity. setQuantity does
     * not recompute totalSellingPrice or totalPoint, which keep their stored values.
     */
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
