/*
 * Reads the account-unit code stored under KEY_ACCOUNT_UNIT in the "jlongg" preferences and maps
 * it to its display text.
 */
package com.torlanex.jlongg.main.util;

import android.content.Context;

import com.hcs.uclient.utils.SPUtils;

/**
 * The account unit: 1 work and overtime in hours, 2 both in days, 3 work in days and overtime in hours.
 */
public class AccountUtil {
    public static final String KEY_ACCOUNT_UNIT = "default_account_unit";

    /**
     * The stored unit code; 3, the first choice of RecordWorkUtil.getWorkTypeItem, when none is stored.
     */
    public static int getDefaultAccountUnit(Context context) {
        // The cast needs an int stored under the key; when nothing is stored, the default 3 comes
        // back.
        return (int) SPUtils.get(context, KEY_ACCOUNT_UNIT, 3, "jlongg");
    }

    /**
     * The stored unit's text, as RecordWorkUtil.getWorkTypeItem lists it.
     */
    public static String getCurrentAccountType(Context context) {
        switch (getDefaultAccountUnit(context)) {
            case 1:
                return "上班、加班按小时";
            case 2:
                return "上班、加班按工天";
            case 3:
                return "上班按工天、加班按小时";
            // Codes outside 1 to 3 give an empty string, not an error; a stored 2 gives 上班、加班按工天.
            default:
                return "";
        }
    }
}
