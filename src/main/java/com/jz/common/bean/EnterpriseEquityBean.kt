/*
 * Gson fills both fields from the snake_case reply keys, and either stays null when the reply
 * omits it.
 */
package com.jz.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The enterprise's equity: its package and how many contacts are left.
 */
class EnterpriseEquityBean {
    @SerializedName("package_name")
    var packageName: String? = null

    @SerializedName("remain_num")
    var remainNum: Int? = null
}
