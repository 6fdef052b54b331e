/*
 * Holds a third-level product category and repeats the id and name of its first- and second-level
 * parents, so each object can be read without the parent objects. The ids are strings, so compare
 * them with equals. Gson fills all six fields from the matching keys and exposes them only through
 * getters; keys absent from the JSON leave nulls.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * 関連商品のカテゴリ3.
 */
public class ProductCategory3 {

    @SerializedName("partner_product_category1_id")
    private String partnerProductCategory1Id;

    @SerializedName("partner_product_category1_name")
    private String partnerProductCategory1Name;

    @SerializedName("partner_product_category2_id")
    private String partnerProductCategory2Id;

    @SerializedName("partner_product_category2_name")
    private String partnerProductCategory2Name;

    @SerializedName("partner_product_category3_id")
    private String partnerProductCategory3Id;

    @SerializedName("partner_product_category3_name")
    private String partnerProductCategory3Name;

    public String getPartnerProductCategory1Id() {
        return partnerProductCategory1Id;
    }

    public String getPartnerProductCategory1Name() {
        return partnerProductCategory1Name;
    }

    public String getPartnerProductCategory2Id() {
        return partnerProductCategory2Id;
    }

    public String getPartnerProductCategory2Name() {
        return partnerProductCategory2Name;
    }

    public String getPartnerProductCategory3Id() {
        return partnerProductCategory3Id;
    }

    public String getPartnerProductCategory3Name() {
        return partnerProductCategory3Name;
    }



}
