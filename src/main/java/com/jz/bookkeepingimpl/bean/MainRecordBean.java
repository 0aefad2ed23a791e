/*
 * Holds a month's figures as text. Nothing here sets the fields, so every getter returns null
 * until they are filled from outside.
 */
package com.jz.bookkeepingimpl.bean;

/**
 * A month's record-work statistics; total holds the month's sums.
 */
public class MainRecordBean {
    /**
     * The same class is nested here: sums are read as getTotal().getAmounts(), and getTotal() is
     * null when absent.
     */
    private MainRecordBean total;
    private String amounts;
    private String work_hours;
    private String work_day;
    private String overtime_hours;
    private String overtime_day;

    public MainRecordBean getTotal() {
        return total;
    }

    public String getAmounts() {
        return amounts;
    }

    public String getWorkHours() {
        return work_hours;
    }

    public String getWorkDay() {
        return work_day;
    }

    public String getOvertimeHours() {
        return overtime_hours;
    }

    public String getOvertimeDay() {
        return overtime_day;
    }
}
