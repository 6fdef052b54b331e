/*
 * Holds a second-level life plan category id and name, which Gson reads from JSON and read-only
 * getters expose.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class LifePlanCategory2 {

    @SerializedName("life_plan_category2_id")
    private int lifePlanCategory2Id;

    @SerializedName("life_plan_category2_name")
    private String lifePlanCategory2Name;

    public int getLifePlanCategory2Id() {
        return lifePlanCategory2Id;
    }

    public String getLifePlanCategory2Name() {
        return lifePlanCategory2Name;
    }

}
