/*
 * Implemented by UserWorkStatusBean; the status text and the code may both be null.
 */
package com.torlanex.userimpl.bean.vo

interface UserWorkStatusVo {
    val subWorkStatus: Int?

    fun workStatusText(): CharSequence?

    fun workStatusCode(): Int?
}
