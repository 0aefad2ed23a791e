/*
 * Small view and text helpers: two-decimal money text, colouring a substring, and thin wrappers
 * over View calls.
 */
package com.hcs.uclient.utils;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class Utils {

    /**
     * Two decimals, e.g. 0 gives "0.00".
     */
    public static String m2(double value) {
        DecimalFormat format = new DecimalFormat("0.00");
        // DecimalFormat rounds HALF_EVEN by default, and HALF_UP makes 0.125 give "0.13" instead
        // of "0.12". The decimal separator follows the default locale.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * Colours the first occurrence of part inside text; text is returned unchanged when part is absent.
     */
    public static CharSequence setSelectedFontChangeColor(String text, String part, int color) {
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(part);
        // indexOf gives -1 when part is absent. Otherwise the span runs from start to start plus
        // the length of part, so "total 12" with "12" colours indexes 6 to 8.
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static void setBackGround(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void removeLoadCallBack(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
