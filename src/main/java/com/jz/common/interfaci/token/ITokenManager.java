/*
 * Implementations decide where the token is kept, and callers pass a context to read it.
 */
package com.jz.common.interfaci.token;

import android.content.Context;

/**
 * Gives the sign-in token of the current user; null or empty when logged out.
 */
public interface ITokenManager {

    String readToken(Context context);
}
