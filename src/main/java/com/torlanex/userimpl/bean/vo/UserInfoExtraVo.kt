/*
 * Exposes only job and company, both nullable; UserInfoExtraDto implements it.
 */
package com.torlanex.userimpl.bean.vo

import com.torlanex.userimpl.bean.CompanyDetailBean

interface UserInfoExtraVo {
    fun job(): String?

    fun company(): CompanyDetailBean?
}
