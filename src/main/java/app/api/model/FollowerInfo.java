/*
 * Describes one follower of a blog, with profile details and sale-grade state. It also works as a
 * request body: page, query and userGroup have setters but no getters, so they only travel out
 * through Gson. Sale-grade data falls into three groups, each with its own JSON keys. One is the
 * current grade with a reserved change, one a plain reservation, and one an apply group. Fields
 * missing from the JSON keep their Java defaults, so the booleans read as false and the codes and
 * dates as null.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class FollowerInfo {

    /**
     * The only id with both a getter and a setter; followerBlogId is read-only, and blogId has no
     * accessor at all.
     */
    @SerializedName("follower_user_id")
    private int followerUserId;

    @SerializedName("follower_blog_id")
    private int followerBlogId;

    @SerializedName("username")
    private String username;

    @SerializedName("name")
    private String name;

    @SerializedName("profile_image_uri")
    private String profileImageUri;

    @SerializedName("profile_small_thumbnail_uri")
    private String profileSmallThumbnailUri;

    @SerializedName("profile_medium_thumbnail_uri")
    private String profileMediumThumbnailUri;

    @SerializedName("profile_large_thumbnail_uri")
    private String profileLargeThumbnailUri;

    /**
     * Paging and search input for a follower-list request, filled through setPage and setQuery and
     * never returned by any getter.
     */
    @SerializedName("page")
    private int page;

    @SerializedName("query")
    private String query;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("created_at_text")
    private String createdAtText;

    @SerializedName("created_at_passing")
    private String createdAtPassing;

    @SerializedName("blog_id")
    private int blogId;

    /**
     * The current grade code. It sits beside saleGradeReservation, its date and its text, which
     * describe a reserved change of this grade. The flag and the text have getters; the date has
     * only a setter.
     */
    @SerializedName("sale_grade_code")
    private String saleGradeCode;

    @SerializedName("user_group")
    private String userGroup;

    @SerializedName("is_sale_grade_reservation")
    private boolean saleGradeReservation;

    @SerializedName("sale_grade_reservation_date")
    private String saleGradeReservationDate;

    @SerializedName("sale_grade_reservation_text")
    private String saleGradeReservationText;

    /**
     * The plain reservation group: reservationSaleGradeCode and reservationDate have setters,
     * reservationText has no accessor, and none of the three has a getter.
     */
    @SerializedName("reservation_sale_grade_code")
    private String reservationSaleGradeCode;

    @SerializedName("reservation_date")
    private String reservationDate;

    @SerializedName("reservation_text")
    private String reservationText;

    /**
     * Every field in the apply group has both a getter and a setter, so it can be read from a
     * response, edited and written back out.
     */
    @SerializedName("apply_sale_grade_code")
    private String applySaleGradeCode;

    @SerializedName("apply_reservation_sale_grade_code")
    private String applyReservationSaleGradeCode;

    @SerializedName("apply_reservation_date")
    private String applyReservationDate;

    /**
     * Set-only; no getter reads this flag back.
     */
    @SerializedName("is_new_reservation")
    private boolean newReservation;

    @SerializedName("apply_reservation_date_text")
    private String applyReservationDateText;

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    public String getApplyReservationDate() {
        return applyReservationDate;
    }

    public String getApplyReservationDateText() {
        return applyReservationDateText;
    }

    public String getApplyReservationSaleGradeCode() {
        return applyReservationSaleGradeCode;
    }

    public String getApplySaleGradeCode() {
        return applySaleGradeCode;
    }

    public int getFollowerBlogId() {
        return followerBlogId;
    }

    public int getFollowerUserId() {
        return followerUserId;
    }

    public String getName() {
        return name;
    }

    public String getProfileImageUri() {
        return profileImageUri;
    }

    public String getProfileLargeThumbnailUri() {
        return profileLargeThumbnailUri;
    }

    public String getSaleGradeCode() {
        return saleGradeCode;
    }

    public String getSaleGradeReservationText() {
        return saleGradeReservationText;
    }

    public boolean isSaleGradeReservation() {
        return saleGradeReservation;
    }

    public void setApplyReservationDate(String applyReservationDate) {
        this.applyReservationDate = applyReservationDate;
    }

    public void setApplyReservationDateText(String applyReservationDateText) {
        this.applyReservationDateText = applyReservationDateText;
    }

    public void setApplyReservationSaleGradeCode(String applyReservationSaleGradeCode) {
        this.applyReservationSaleGradeCode = applyReservationSaleGradeCode;
    }

    public void setApplySaleGradeCode(String applySaleGradeCode) {
        this.applySaleGradeCode = applySaleGradeCode;
    }

    public void setFollowerUserId(int followerUserId) {
        this.followerUserId = followerUserId;
    }

    public void setNewReservation(boolean newReservation) {
        this.newReservation = newReservation;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setReservationDate(String reservationDate) {
        this.reservationDate = reservationDate;
    }

    public void setReservationSaleGradeCode(String reservationSaleGradeCode) {
        this.reservationSaleGradeCode = reservationSaleGradeCode;
    }

    public void setSaleGradeCode(String saleGradeCode) {
        this.saleGradeCode = saleGradeCode;
    }

    public void setSaleGradeReservation(boolean saleGradeReservation) {
        this.saleGradeReservation = saleGradeReservation;
    }

    public void setSaleGradeReservationDate(String saleGradeReservationDate) {
        this.saleGradeReservationDate = saleGradeReservationDate;
    }

    public void setSaleGradeReservationText(String saleGradeReservationText) {
        this.saleGradeReservationText = saleGradeReservationText;
    }
}
