/*
 * Reads and writes single values in a named SharedPreferences file, choosing the typed call from
 * the runtime class of the default or of the value. The short get overload fixes the application
 * instance and FILE_NAME, while the others take any context and file.
 */
package com.hcs.uclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torlanex.jlongg.main.application.UclientApplication;

/**
 * SharedPreferences access; the stored type follows the default (get) or the value (put):
 * String, Integer, Boolean, Float or Long.
 */
public class SPUtils {
    private static final String FILE_NAME = "jlongg";

    /**
     * The default must be boxed as the wanted type, since callers cast the result: 0 reads an
     * Integer, 0L a Long.
     */
    public static Object get(String key, Object defaultObject) {
        return get(UclientApplication.getInstance(), key, defaultObject, FILE_NAME);
    }

    public static Object get(Context context, String key, Object defaultObject, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A Double or null default falls through to the String getter, so a default of 1.5 returns
        // the stored text or "1.5".
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void put(Context context, String key, Object object, String fileName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply() writes to disk in the background, but a get that follows already sees the new
        // value.
        editor.apply();
    }
}
