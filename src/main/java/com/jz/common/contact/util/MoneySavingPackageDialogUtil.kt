/*
 * Shared helper that reads both resources through the application instance on every call and
 * caches nothing.
 */
package com.jz.common.contact.util

import com.torlanex.jlongg.R
import com.torlanex.jlongg.main.application.UclientApplication

/**
 * Decides the money-saving package offer from the contacts the user viewed without paying; the
 * threshold and the amount are resources.
 */
class MoneySavingPackageDialogUtil private constructor() {
    /**
     * First: null when there is nothing to offer (no such view), true to offer at the threshold or
     * above, false below it. Second: the offer's amount.
     */
    fun getMoneySavePackagePair(viewNoChargeNum: Int): Pair<Boolean?, Float> {
        val resources = UclientApplication.getInstance().resources
        // The amount is a string resource parsed with toFloat, so it must hold a plain number or
        // every call throws NumberFormatException.
        val amount = resources.getString(R.string.money_saving_package_amount).toFloat()
        val offer = when {
            // With a threshold t, a count of zero or below gives null whatever t is; a count equal
            // to t gives true, and t minus 1 gives false.
            viewNoChargeNum <= 0 -> null
            else -> viewNoChargeNum >= resources.getInteger(R.integer.money_saving_package_threshold)
        }
        return Pair(offer, amount)
    }

    companion object {
        private val INSTANCE = MoneySavingPackageDialogUtil()

        @JvmStatic
        fun getInstance(): MoneySavingPackageDialogUtil {
            return INSTANCE
        }
    }
}
