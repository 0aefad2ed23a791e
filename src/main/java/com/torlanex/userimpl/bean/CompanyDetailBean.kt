/*
 * Holds company details filled by Gson, with check_status read into checkStatus; the static
 * helpers, callable from Java, turn that code into a message or an empty string.
 */
package com.torlanex.userimpl.bean

import com.google.gson.annotations.SerializedName

class CompanyDetailBean {
    var name: String? = null

    @SerializedName("short_form")
    var shortForm: String? = null

    /**
     * 1 checking, 2 failed.
     */
    @SerializedName("check_status")
    var checkStatus: Int? = null

    companion object {
        @JvmStatic
        fun getCheckFailedResultDesc(bean: CompanyDetailBean?): String {
            // A null bean or a null status gives the empty result, since bean?.checkStatus is then
            // null and null == 2 is false.
            return if (bean?.checkStatus == 2) "企业认证未通过，请重新上传" else ""
        }

        @JvmStatic
        fun getCheckingResultDesc(bean: CompanyDetailBean?): String {
            return if (bean?.checkStatus == 1) "企业认证审核中" else ""
        }
    }
}
