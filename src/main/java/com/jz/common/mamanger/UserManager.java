/*
 * Reads the stored role from the default preferences file and returns 0 when none is stored.
 */
package com.jz.common.mamanger;

import com.hcs.uclient.utils.SPUtils;

public class UserManager {
    /**
     * Key of the stored role in the "jlongg" preferences: 1 worker, 2 foreman.
     */
    public static final String KEY_ROLE = "roler";

    public static int getUserRole() {
        return (int) SPUtils.get(KEY_ROLE, 0);
    }
}
