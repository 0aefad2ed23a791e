/*
 * Holds a group's service status code, with expire_time kept as a string and free_day as a number,
 * all readable through getters only.
 */
package com.torlanex.jlongg.main.bean;

/**
 * A group's paid-service status: 0 and 1 unpaid, 2 paid, 3 expired.
 */
public class BuyAppServerInfo {
    private int status;
    private String expire_time;
    private int free_day;

    public int getStatus() {
        return status;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public int getFree_day() {
        return free_day;
    }
}
