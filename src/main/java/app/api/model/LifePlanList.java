/*
 * Wraps the life_plan_list JSON array as a list of LifePlan; its only accessor is a setter.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ライフプランリスト.
 */
public class LifePlanList {

    @SerializedName("life_plan_list")
    private List<LifePlan> lifePlanList;

    public void setLifePlanList(List<LifePlan> lifePlanList) {
        this.lifePlanList = lifePlanList;
    }

}
