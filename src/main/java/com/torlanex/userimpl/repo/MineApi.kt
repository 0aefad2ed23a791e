/*
 * Declares the Mine page's backend calls as Retrofit methods. Every reply comes in a RespRoot
 * envelope, and MineRepository gets the implementation from ApiManager and adds subscribeIo to
 * each call.
 */
package com.torlanex.userimpl.repo

import com.torlanex.userimpl.bean.CompanyDetailBean
import com.torlanex.userimpl.bean.EconomicalPackagesBean
import com.torlanex.userimpl.bean.SystemPopupStatusBean
import com.torlanex.userimpl.bean.UpdateUserInfoResultBean
import com.torlanex.userimpl.bean.dto.BlockFuncGroupDto
import com.torlanex.userimpl.bean.dto.UserInfoExtraDto
import com.jz.scaffold.keel.bean.RespRoot
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend calls of the Mine page.
 */
interface MineApi {
    @GET("user/info-extras")
    fun queryUserInfoExtra(): Observable<RespRoot<UserInfoExtraDto?>>

    @GET("user/block-funcs")
    fun queryBlockFunc(): Observable<RespRoot<BlockFuncGroupDto?>>

    /**
     * The body is a free-form map, so the caller chooses the keys; the reply carries no data, so
     * only the envelope matters.
     */
    @POST("user/work-status")
    fun setWorkerStatus(@Body args: HashMap<String?, Any?>): Observable<RespRoot<Unit>>

    @GET("system/popup-status")
    fun getSystemPopupStatus(): Observable<RespRoot<SystemPopupStatusBean>>

    /**
     * This call and the chat-free call below share EconomicalPackagesBean, each giving a list of
     * packages.
     */
    @GET("activity/economical-packages")
    fun getActivityEconomicalPackages(): Observable<RespRoot<EconomicalPackagesBean?>>

    @GET("activity/chat-free-packages")
    fun getActivityChatFreePackages(): Observable<RespRoot<EconomicalPackagesBean?>>

    /**
     * The company id is sent as the id query parameter.
     */
    @GET("company/detail")
    fun getCompanyDetail(@Query("id") companyId: Long): Observable<RespRoot<CompanyDetailBean?>>

    /**
     * Takes a mutable map as the body and answers with the avatar in UpdateUserInfoResultBean.
     */
    @POST("user/update-info")
    fun updateUserInfo(@Body args: MutableMap<String?, Any?>): Observable<RespRoot<UpdateUserInfoResultBean?>>
}
