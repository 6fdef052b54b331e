/*
 * Holds a sale grade code with a reservation text and date, all strings read as they arrive from
 * JSON. ApiResponse uses this type for three separate keys.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * API用のモデルクラス
 */
public class SaleGradeReservation {

    @SerializedName("sale_grade_code")
    private String saleGradeCode;

    @SerializedName("reservation_text")
    private String reservationText;

    @SerializedName("reservation_date")
    private String reservationDate;

    // -- public

    public String getReservationDate() {
        return reservationDate;
    }

    public String getReservationText() {
        return reservationText;
    }

    public String getSaleGradeCode() {
        return saleGradeCode;
    }

}
