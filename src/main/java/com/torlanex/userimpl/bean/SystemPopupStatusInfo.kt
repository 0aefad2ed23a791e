/*
 * Holds the jumbo_package popup, whose show flag is null, not false, when it is absent.
 */
package com.torlanex.userimpl.bean

import com.google.gson.annotations.SerializedName

class SystemPopupStatusInfo {
    @SerializedName("jumbo_package")
    var jumboPackage: Popup? = null

    class Popup {
        var show: Boolean? = null
    }
}
