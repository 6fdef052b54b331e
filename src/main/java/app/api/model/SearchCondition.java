/*
 * Holds a search with an id, query text, sort key and page number under the JSON keys shown.
 * Setters fill the query, order and page, and only the query has a getter.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * API用のモデルクラス
 */
public class SearchCondition {

    @SerializedName("search_id")
    private int searchId;

    @SerializedName("query")
    private String query;

    @SerializedName("order_by")
    private String orderBy;

    @SerializedName("page")
    private int page;

    // -- public

    public String getQuery() {
        return query;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setQuery(String query) {
        this.query = query;
    }

}
