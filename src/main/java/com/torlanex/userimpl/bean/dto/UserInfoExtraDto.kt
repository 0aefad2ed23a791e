/*
 * Gson maps the reply of MineApi.queryUserInfoExtra onto this class, and MineRepository also
 * writes it back to JSON for its cache, so the @SerializedName keys must hold in both directions.
 * The nested UserProfile carries the profile fields, and the work-status accessors read through
 * it.
 */
package com.torlanex.userimpl.bean.dto

import com.google.gson.annotations.SerializedName
import com.torlanex.userimpl.bean.CompanyDetailBean
import com.torlanex.userimpl.bean.vo.UserInfoExtraVo

/**
 * The Mine page's user data: profile, counts and the resume fields under review.
 */
class UserInfoExtraDto : UserInfoExtraVo {
    @SerializedName("user_profile")
    var userProfile: UserProfile? = null

    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("is_published_business_card")
    var isPublishedBusinessCard: Boolean = false

    /**
     * Ids of the resume fields under review, as listed above MineViewModel.getCheckStatusText.
     */
    @SerializedName("resume_checking_fields")
    var resumeCheckingFields: List<Int>? = null

    /**
     * The counts are nullable, so an absent count stays null rather than 0.
     */
    @SerializedName("favorite_count")
    var favoriteCount: Int? = null

    @SerializedName("contacted_count")
    var contactedCount: Int? = null

    @SerializedName("bean_count")
    var beanCount: Int? = null

    @SerializedName("feedback_num")
    var feedbackNum: Int? = null

    private var job: String? = null
    private var company: CompanyDetailBean? = null

    override fun job(): String? {
        return job
    }

    override fun company(): CompanyDetailBean? {
        return company
    }

    /**
     * These three return null when userProfile is null as well as when the field itself is.
     */
    fun workStatusText(): String? {
        return userProfile?.workStatusText
    }

    fun workStatusCode(): Int? {
        return userProfile?.workStatus
    }

    fun getSubWorkStatus(): Int? {
        return userProfile?.subWorkStatus
    }

    class UserProfile {
        @SerializedName("show_name")
        var showName: String? = null

        /**
         * 2 female.
         */
        var gender: Int? = null
        var integral: Int? = null

        @SerializedName("pick_integral")
        var pickIntegral: Int? = null

        @SerializedName("head_pic")
        var headPic: String? = null

        @SerializedName("work_status")
        var workStatus: Int? = null

        @SerializedName("work_status_text")
        var workStatusText: String? = null

        @SerializedName("sub_work_status")
        var subWorkStatus: Int? = null
    }
}
