package app.api.model;

import b.l.d.v.b_2;

/**
 * Holds follower identity, paging input (page, query) and sale grade reservation state in one
 * object. Each setter updates exactly one field.
 */
public class FollowerInfo {

    @b_2("follower_user_id")
    private int followerUserId;

    @b_2("follower_blog_id")
    private int followerBlogId;

    @b_2("username")
    private String username;

    @b_2("name")
    private String name;

    @b_2("profile_image_uri")
    private String profileImageUri;

    @b_2("profile_small_thumbnail_uri")
    private String profileSmallThumbnailUri;

    @b_2("profile_medium_thumbnail_uri")
    private String profileMediumThumbnailUri;

    @b_2("profile_large_thumbnail_uri")
    private String profileLargeThumbnailUri;

    @b_2("page")
    private int page;

    @b_2("query")
    private String query;

    @b_2("created_at")
    private String createdAt;

    @b_2("created_at_text")
    private String createdAtText;

    @b_2("created_at_passing")
    private String createdAtPassing;

    @b_2("blog_id")
    private int blogId;

    @b_2("sale_grade_code")
    private String saleGradeCode;

    @b_2("user_group")
    private String userGroup;

    /**
     * Grade data comes in three groups: current, reservation and apply. Each group keeps its own
     * code, date and text, and no group is derived from another.
     */
    @b_2("is_sale_grade_reservation")
    private boolean saleGradeReservation;

    @b_2("sale_grade_reservation_date")
    private String saleGradeReservationDate;

    @b_2("sale_grade_reservation_text")
    private String saleGradeReservationText;

    @b_2("reservation_sale_grade_code")
    private String reservationSaleGradeCode;

    @b_2("reservation_date")
    private String reservationDate;

    @b_2("reservation_text")
    private String reservationText;

    @b_2("apply_sale_grade_code")
    private String applySaleGradeCode;

    @b_2("apply_reservation_sale_grade_code")
    private String applyReservationSaleGradeCode;

    @b_2("apply_reservation_date")
    private String applyReservationDate;

    @b_2("is_new_reservation")
    private boolean newReservation;

    @b_2("apply_reservation_date_text")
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

    /**
     * Ids are ints, so an unset id reads 0 rather than null.
     */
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

    /**
     * The date and its display text are separate strings, and changing the date leaves the text
     * unchanged.
     */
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

    /**
     * Has a setter but no getter, and does not touch the other reservation fields.
     */
    public void setNewReservation(boolean newReservation) {
        this.newReservation = newReservation;
    }

    /**
     * page reads 0 and query null until set.
     */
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

    /**
     * Does not set or clear saleGradeReservationDate or its text. Callers must keep the flag, date
     * and text consistent.
     */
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
