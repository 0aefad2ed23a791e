/*
 * Converts dp to whole pixels through xUtils' DensityUtil.
 */
package com.jz.common.utils;

import org.xutils.common.util.DensityUtil;

public class DensityUtils {

    public static int dp2px(int dp) {
        return DensityUtil.dip2px(dp);
    }
}
