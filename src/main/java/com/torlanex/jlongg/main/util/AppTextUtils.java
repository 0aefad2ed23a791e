/*
 * Maps null to an empty string and returns any other text unchanged.
 */
package com.torlanex.jlongg.main.util;

public class AppTextUtils {

    public static String setTextNonNull(String text) {
        return text == null ? "" : text;
    }
}
