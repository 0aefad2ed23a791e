/*
 * originalPrice stays null when the reply omits it, while actualPrice and equityDays keep their
 * defaults of 0.0 and 0.
 */
package com.torlanex.userimpl.bean

import com.google.gson.annotations.SerializedName

/**
 * A package on sale; prices in fen.
 */
class EconomicalPackages {
    @SerializedName("original_price")
    var originalPrice: Int? = null

    @SerializedName("actual_price")
    var actualPrice: Double = 0.0

    @SerializedName("equity_days")
    var equityDays: Int = 0
}
