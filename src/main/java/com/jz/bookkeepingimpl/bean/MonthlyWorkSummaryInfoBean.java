/*
 * Only the current year and month change, through the setters; the range bounds are final and set
 * once. Nothing here validates a month number or keeps the current month within the bounds, so any
 * stepping has to carry into the year and respect the bounds on its own.
 */
package com.jz.bookkeepingimpl.bean;

/**
 * The month shown by the month header, and the first and last month it may step to.
 */
public class MonthlyWorkSummaryInfoBean {
    private int yearNum;
    private int monthNum;
    private final int startYearNum;
    private final int startMonthNum;
    private final int endYearNum;
    private final int endMonthNum;

    /**
     * The arguments come in pairs of year and month: the current one, then the first, then the
     * last.
     */
    public MonthlyWorkSummaryInfoBean(int yearNum, int monthNum, int startYearNum, int startMonthNum, int endYearNum, int endMonthNum) {
        this.yearNum = yearNum;
        this.monthNum = monthNum;
        this.startYearNum = startYearNum;
        this.startMonthNum = startMonthNum;
        this.endYearNum = endYearNum;
        this.endMonthNum = endMonthNum;
    }

    public int getYearNum() {
        return yearNum;
    }

    public void setYearNum(int yearNum) {
        this.yearNum = yearNum;
    }

    public int getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }

    public int getStartYearNum() {
        return startYearNum;
    }

    public int getStartMonthNum() {
        return startMonthNum;
    }

    public int getEndYearNum() {
        return endYearNum;
    }

    public int getEndMonthNum() {
        return endMonthNum;
    }
}
