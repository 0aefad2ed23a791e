/*
 * Supplies the login token to ITokenManager users: readToken looks up KEY_TOKEN in the "jlongg"
 * preferences, with an empty default when nothing is stored.
 */
package com.torlanex.jlongg.main.application;

import android.content.Context;

import com.hcs.uclient.utils.SPUtils;
import com.jz.common.interfaci.token.ITokenManager;

/**
 * Reads the token that sign-in stores in the "jlongg" preferences.
 */
public class AppTokenManager implements ITokenManager {
    public static final String KEY_TOKEN = "token";

    @Override
    public String readToken(Context context) {
        return (String) SPUtils.get(context, KEY_TOKEN, "", "jlongg");
    }
}
