/*
 * Pairs a year and a month with their display texts for Gson, plus a currentYear that is kept only
 * in memory.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class YearMonth {
    @SerializedName("year")
    private int year;

    @SerializedName("year_text")
    private String yearText;

    /**
     * Uses the same key year as the field above. Gson accepts this only because it skips transient
     * fields. Without transient, Gson would reject the class for declaring year twice. As written,
     * currentYear changes only through setCurrentYear.
     */
    @SerializedName("year")
    private transient int currentYear;

    @SerializedName("month_text")
    private String monthText;

    @SerializedName("month")
    private int month;

    public int getCurrentYear() {
        return currentYear;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setCurrentYear(int currentYear) {
        this.currentYear = currentYear;
    }

    public void setMonthText(String monthText) {
        this.monthText = monthText;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setYearText(String yearText) {
        this.yearText = yearText;
    }
}
