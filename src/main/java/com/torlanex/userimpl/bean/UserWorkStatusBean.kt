/*
 * An immutable UserWorkStatusVo whose text and code back workStatusText and workStatusCode.
 */
package com.torlanex.userimpl.bean

import com.torlanex.userimpl.bean.vo.UserWorkStatusVo

/**
 * A work status: its text, its code, when the user can start work and the sub status.
 */
class UserWorkStatusBean(
    private val text: String?,
    private val code: Int?,
    val approachTime: Long,
    override val subWorkStatus: Int?,
) : UserWorkStatusVo {
    /**
     * Used by MineRepository.getWorkStatusOptional; it fills approachTime with 0 and subWorkStatus
     * with null.
     */
    constructor(text: String?, code: Int?) : this(text, code, 0L, null)

    override fun workStatusText(): CharSequence? {
        return text
    }

    override fun workStatusCode(): Int? {
        return code
    }
}
