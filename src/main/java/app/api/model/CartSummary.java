package app.api.model;

import b.l.d.v.b_2;

/**
 * Models a shopping cart summary information.
 */
public class CartSummary {
    @b_2("product_count")
    private int productCount;

    @b_2("selected_product_count")
    private int selectedProductCount;

    @b_2("selling_price")
    private int sellingPrice;

    @b_2("selling_price_text")
    private String sellingPriceText;

    @b_2("selected_selling_price")
    private int selectedSellingPrice;

    @b_2("selected_selling_price_text")
    private String selectedSellingPriceText;

    /**
     * The product count has no text form, while prices are read only as text. Selected totals are
     * kept apart from whole-cart totals.
     */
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
