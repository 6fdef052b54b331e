/*
 * Holds one product as Gson maps it to and from JSON through the SerializedName keys, so a Java
 * field can be renamed freely but changing a key breaks both parsing and requests. Response fields
 * have getters only, request filters (page, query, categories, cart list, share type, view type)
 * setters only, and id, quantity and sale have both. With the default Gson that createApiService
 * uses, unset int fields go out as 0 and null strings or lists are left out of the body.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A partner product, read from product lists and product details, and sent as the body of the
 * product list, seller product and cart requests (page, search and category filters, cart list,
 * share type). Several getters read one field under another name: the product id (code, id), the
 * name, the image uri (url), the selling price text and the point text. option_step is the number
 * of option levels (0 = none), read as option count and as type.
 */
public class Product {

    @SerializedName("partner_product_id")
    private String partnerProductId;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("top_image_uri")
    private String topImageUri;

    /**
     * The numeric price; the display text sits in selling_price_text, and getSellingPrice returns
     * that text, not this number.
     */
    @SerializedName("selling_price")
    private int sellingPrice;

    @SerializedName("selling_price_text")
    private String sellingPriceText;

    @SerializedName("point_text")
    private String pointText;

    /**
     * Parsed as an int, so a missing key leaves 0, the same as no option level.
     */
    @SerializedName("option_step")
    private int optionStep;

    /**
     * Read from responses and also set by the client before a request, so one object can carry a
     * server value that the client then changes.
     */
    @SerializedName("quantity")
    private int quantity;

    @SerializedName("html_content")
    private String htmlContent;

    /**
     * Gson sets these booleans from the is_* keys; an absent key leaves false.
     */
    @SerializedName("is_sold_out")
    private boolean soldOut;

    @SerializedName("is_sale_completed")
    private boolean saleCompleted;

    @SerializedName("is_discontinued")
    private boolean discontinued;

    @SerializedName("is_on_sale")
    private boolean onSale;

    @SerializedName("is_required")
    private boolean required;

    @SerializedName("is_locked")
    private boolean locked;

    /**
     * Write-only here: set before a request and sent as view_type, 0 when never set.
     */
    @SerializedName("view_type")
    private int viewType;

    @SerializedName("page")
    private int page;

    /**
     * Java name searchText, JSON key query; keyword is a separate key, so both can go out in one
     * body.
     */
    @SerializedName("query")
    private String searchText;

    @SerializedName("keyword")
    private String keyword;

    @SerializedName("partner_product_category1_id")
    private String categoryId;

    @SerializedName("partner_product_category2_id")
    private String subCategoryId;

    /**
     * JSON key and Java name differ: whatever setSortOrder stores is serialized as
     * partner_product_category3_id.
     */
    @SerializedName("partner_product_category3_id")
    private String sortOrder;

    /**
     * Each CartItem is serialized by its own keys; left null, cart_list is omitted from the body.
     */
    @SerializedName("cart_list")
    private List<CartItem> cartList;

    @SerializedName("share_type")
    private int shareType;

    public String getPartnerProductId() {
        return partnerProductId;
    }

    public String getProductCode() {
        return partnerProductId;
    }

    public String getProductId() {
        return partnerProductId;
    }

    public String getProductName() {
        return productName;
    }

    public String getName() {
        return productName;
    }

    public String getImageUri() {
        return topImageUri;
    }

    public String getImageUrl() {
        return topImageUri;
    }

    /**
     * Returns the int selling_price, while getSellingPrice below returns the text form despite its
     * name.
     */
    public int getPrice() {
        return sellingPrice;
    }

    public String getSellingPrice() {
        return sellingPriceText;
    }

    public String getSellingPriceText() {
        return sellingPriceText;
    }

    public String getPoint() {
        return pointText;
    }

    public String getPointText() {
        return pointText;
    }

    public int getOptionCount() {
        return optionStep;
    }

    public int getType() {
        return optionStep;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public boolean isSoldOut() {
        return soldOut;
    }

    public boolean isSaleCompleted() {
        return saleCompleted;
    }

    public boolean isDiscontinued() {
        return discontinued;
    }

    public boolean isOnSale() {
        return onSale;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setPartnerProductId(String partnerProductId) {
        this.partnerProductId = partnerProductId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Named setSale but writes is_on_sale, which isOnSale reads back.
     */
    public void setSale(boolean onSale) {
        this.onSale = onSale;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    /** The third category filter (the screen keeps it in its sortOrder field). */
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setCartList(List<CartItem> cartList) {
        this.cartList = cartList;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}
