/*
 * Stand-in for the ad SDK's configuration cache. The ad service is not rebuilt (see README,
 * "Stand-ins"): the ad switch is off unless a test turns it on.
 */
package com.jz.ad;

public class AdConfigDataCache {
    private static boolean adSwitch;

    public static boolean getAdSwitch() {
        return adSwitch;
    }

    /**
     * For tests only.
     */
    public static void setAdSwitch(boolean on) {
        adSwitch = on;
    }
}
