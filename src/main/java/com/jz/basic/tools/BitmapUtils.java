/*
 * Loads drawables through AppCompatResources, which also inflates vector resources on older
 * platform versions.
 */
package com.jz.basic.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class BitmapUtils {

    /**
     * Loads a drawable resource, vector or bitmap.
     */
    public static Drawable getVectorDrawable(Context context, int drawableId) {
        return AppCompatResources.getDrawable(context, drawableId);
    }
}
