/*
 * The fields match the reply keys by name; missing ones stay null, or 0 for a recruit's id.
 */
package com.jz.common.bean

/**
 * A page of the user's recruitments.
 */
class MyRecruitBean {
    var list: List<Recruit>? = null
    var total: Int? = null

    class Recruit {
        var id: Long = 0L
        var title: String? = null
    }
}
