/*
 * Holds the user's rights reply. Gson fills economical and its snake_case fields, each of which is
 * null when the reply omits it.
 */
package com.jz.common.bean

import com.google.gson.annotations.SerializedName

class UserRightsInfoBean {
    var economical: Economical? = null

    class Economical {
        /**
         * Epoch milliseconds; 0 when never bought.
         */
        @SerializedName("expire_time")
        var expireTime: Long? = null

        @SerializedName("view_no_charge_num")
        var viewNoChargeNum: Int? = null
    }
}
