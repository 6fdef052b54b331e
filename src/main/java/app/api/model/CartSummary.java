/*
 * Carries cart totals deserialized by Gson, with counts and prices for the whole cart and for the
 * selected items only. Each price arrives both as a number and as preformatted text. The getters
 * return the two price texts and the product count, and nothing else.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Models a shopping cart summary information.
 */
public class CartSummary {
    @SerializedName("product_count")
    private int productCount;

    @SerializedName("selected_product_count")
    private int selectedProductCount;

    @SerializedName("selling_price")
    private int sellingPrice;

    @SerializedName("selling_price_text")
    private String sellingPriceText;

    @SerializedName("selected_selling_price")
    private int selectedSellingPrice;

    @SerializedName("selected_selling_price_text")
    private String selectedSellingPriceText;

    public int getProductCount() {
        return productCount;
    }

    public String getSelectedSellingPriceText() {
        return selectedSellingPriceText;
    }

    public String getSellingPriceText() {
        return sellingPriceText;
    }

}
