/*
 * Reply of MineApi.getSystemPopupStatus: the status_infos object behind a getter, null when the
 * reply has none.
 */
package com.torlanex.userimpl.bean

import com.google.gson.annotations.SerializedName

class SystemPopupStatusBean {
    @SerializedName("status_infos")
    private var statusInfos: SystemPopupStatusInfo? = null

    fun getStatusInfos(): SystemPopupStatusInfo? {
        return statusInfos
    }
}
