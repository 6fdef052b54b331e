/*
 * Holds a first-level related-product category as Gson reads it: a string id, a name and an icon
 * URI, each exposed only through a getter and null when its key is absent.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * 関連商品のカテゴリ1.
 */
public class ProductCategory1 {

    @SerializedName("partner_product_category1_id")
    private String partnerProductCategory1Id;

    @SerializedName("partner_product_category1_name")
    private String partnerProductCategory1Name;

    @SerializedName("icon_uri")
    private String iconUri;

    public String getIconUri() {
        return iconUri;
    }

    public String getPartnerProductCategory1Id() {
        return partnerProductCategory1Id;
    }

    public String getPartnerProductCategory1Name() {
        return partnerProductCategory1Name;
    }

}
