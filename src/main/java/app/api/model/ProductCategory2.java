/*
 * Holds a second-level product category together with its parent's id and name, so each entry
 * names both levels, plus the list of third-level ProductCategory3 entries under the
 * product_category3_list key. The ids are strings. Every field is read-only once Gson fills it,
 * and a missing list key makes getProductCategory3List return null.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 関連商品のカテゴリ2.
 */
public class ProductCategory2 {

    @SerializedName("partner_product_category1_id")
    private String partnerProductCategory1Id;

    @SerializedName("partner_product_category1_name")
    private String partnerProductCategory1Name;

    @SerializedName("partner_product_category2_id")
    private String partnerProductCategory2Id;

    @SerializedName("partner_product_category2_name")
    private String partnerProductCategory2Name;

    @SerializedName("product_category3_list")
    private List<ProductCategory3> productCategory3List;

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

    public List<ProductCategory3> getProductCategory3List() {
        return productCategory3List;
    }
}
