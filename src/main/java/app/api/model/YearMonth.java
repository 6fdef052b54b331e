package app.api.model;

import b.l.d.v.b_2;

public class YearMonth {
    @b_2("year")
    private int year;

    @b_2("year_text")
    private String yearText;

    @b_2("year")
    private int currentYear;

    @b_2("month_text")
    private String monthText;

    /**
     * currentYear and year are separate fields with separate setters, and setting one never
     * changes the other.
     */
    public int getCurrentYear() {
        return currentYear;
    }

    public int getYear() {
        return year;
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
