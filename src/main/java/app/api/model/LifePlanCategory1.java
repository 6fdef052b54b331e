/*
 * Describes one first-level life plan category: id, name, two subtitles, a plain and an HTML
 * explanation, and three int resource ids for a square image, a round image and a colour. Gson
 * fills the fields from the named keys, and setters let a caller build the object by hand. Ints
 * that are not sent stay 0.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class LifePlanCategory1 {

    @SerializedName("life_plan_category1_id")
    private int lifePlanCategory1Id;

    @SerializedName("life_plan_category1_name")
    private String lifePlanCategory1Name;

    @SerializedName("subtitle1")
    private String subtitle1;

    @SerializedName("subtitle2")
    private String subtitle2;

    @SerializedName("explanation")
    private String explanation;

    /**
     * explanationHtml is kept apart from explanation, and neither is derived from the other here.
     */
    @SerializedName("explanation_html")
    private String explanationHtml;

    /**
     * The three resource ids are plain ints. They default to 0 when unset, and 0 is not a valid
     * Android resource id, so check for it before passing an id to a resource lookup.
     */
    @SerializedName("image_resource_id")
    private int imageResourceId;

    @SerializedName("round_image_resource_id")
    private int roundImageResourceId;

    @SerializedName("color_resource_id")
    private int colorResourceId;

    public int getColorResourceId() {
        return colorResourceId;
    }

    public String getExplanationHtml() {
        return explanationHtml;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public int getRoundImageResourceId() {
        return roundImageResourceId;
    }

    public void setColorResourceId(int colorResourceId) {
        this.colorResourceId = colorResourceId;
    }

    public void setExplanationHtml(String explanationHtml) {
        this.explanationHtml = explanationHtml;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public void setLifePlanCategory1Id(int lifePlanCategory1Id) {
        this.lifePlanCategory1Id = lifePlanCategory1Id;
    }

    public void setLifePlanCategory1Name(String lifePlanCategory1Name) {
        this.lifePlanCategory1Name = lifePlanCategory1Name;
    }

    public void setRoundImageResourceId(int roundImageResourceId) {
        this.roundImageResourceId = roundImageResourceId;
    }

    public void setSubtitle1(String subtitle1) {
        this.subtitle1 = subtitle1;
    }

    public void setSubtitle2(String subtitle2) {
        this.subtitle2 = subtitle2;
    }

}
