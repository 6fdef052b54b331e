/*
 * Gson model for an option row; one class serves both JSON shapes, so fields absent from the JSON
 * of a given shape stay null or 0 after parsing.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a product (option-1 and option-2 lists), or the option titles of a product
 * (product_option_data). Several getters read one field under another name: the option id
 * (value, code), the option name (label, title) and the selling price (price, option price).
 * Quantity is kept on the client only.
 */
public class ProductOption {

    @SerializedName("partner_option_product_id")
    private String optionId;

    @SerializedName("option_name")
    private String optionName;

    /**
     * An int, read through getSellingPrice, getPrice and getOptionPrice alike; unlike Product
     * there is no text form beside it.
     */
    @SerializedName("selling_price")
    private int sellingPrice;

    @SerializedName("option1_title")
    private String option1Title;

    @SerializedName("option2_title")
    private String option2Title;

    /**
     * Filled only from the quantity key when the JSON has one, since no setter exists here;
     * absent, it stays 0.
     */
    @SerializedName("quantity")
    private int quantity;

    public String getOptionId() {
        return optionId;
    }

    public String getValue() {
        return optionId;
    }

    public String getCode() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getName() {
        return optionName;
    }

    public String getLabel() {
        return optionName;
    }

    public String getTitle() {
        return optionName;
    }

    public int getSellingPrice() {
        return sellingPrice;
    }

    public int getPrice() {
        return sellingPrice;
    }

    public int getOptionPrice() {
        return sellingPrice;
    }

    public String getOption1Title() {
        return option1Title;
    }

    public String getOption2Title() {
        return option2Title;
    }

    public int getQuantity() {
        return quantity;
    }
}
