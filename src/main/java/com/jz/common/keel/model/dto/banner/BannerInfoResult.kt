/*
 * Gson fills list from the reply, and each banner's position code and image may be null.
 */
package com.jz.common.keel.model.dto.banner

import com.google.gson.annotations.SerializedName

/**
 * The banners of the asked position codes.
 */
class BannerInfoResult {
    var list: List<Banner>? = null

    class Banner {
        @SerializedName("position_code")
        var positionCode: String? = null
        var image: String? = null
    }
}
