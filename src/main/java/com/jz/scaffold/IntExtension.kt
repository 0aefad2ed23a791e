/*
 * Int helpers for views: dp to pixels, and a capped count where 100 gives "99+" and 99 stays "99".
 */
package com.jz.scaffold

import com.jz.common.utils.DensityUtils

/**
 * The dp value in pixels.
 */
fun Int.getDp(): Int {
    return DensityUtils.dp2px(this)
}

/**
 * The count as text, "99+" above 99.
 */
fun Int.max99(): CharSequence {
    return if (this > 99) "99+" else toString()
}
