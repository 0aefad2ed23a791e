/*
 * Accepts boxed numbers directly and parses anything else as text.
 */
package com.jz.common.utils;

/**
 * Reads numbers that may arrive as numbers or text; null or not a number gives 0.
 */
public class VariantTools {

    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            // Text is trimmed first, so " 12.5 " gives 12.5, while "abc" throws and gives 0.
            return value == null ? 0 : Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float toFloat(Object value) {
        return (float) toDouble(value);
    }
}
