/*
 * The tag is the receiver's runtime class, so a subclass logs under its own name.
 */
package com.jz.scaffold.extension

import android.util.Log

/**
 * Logs an error line tagged with the caller's class name.
 */
fun Any.logE(msg: String) {
    Log.e(javaClass.simpleName, msg)
}
