/*
 * Forwards to the ApiOfCommon service and adds no caching, scheduling or error handling. Callers
 * choose the threads and check RespRoot themselves.
 */
package com.jz.common.keel.repo

import com.jz.basic.network.ApiManager
import com.jz.common.bean.EnterpriseEquityBean
import com.jz.common.bean.MyRecruitBean
import com.jz.common.bean.UserRightsInfoBean
import com.jz.common.keel.net.ApiOfCommon
import com.jz.scaffold.keel.bean.RespRoot
import io.reactivex.Observable

object CommonRepository {
    /**
     * A service is created on every call through ApiManager, so it always follows the Retrofit set
     * by the latest init.
     */
    private fun api(): ApiOfCommon {
        return ApiManager.getAnnotationApiService(ApiOfCommon::class.java)
    }

    fun getUserRightsInfo(): Observable<RespRoot<UserRightsInfoBean?>> {
        return api().getUserRightsInfo()
    }

    fun getEnterpriseEquity(): Observable<RespRoot<EnterpriseEquityBean?>> {
        return api().getEnterpriseEquity()
    }

    /**
     * A page of the user's recruitments in the given status; withTotal asks for the total count.
     */
    fun getMyRecruit(page: Int, pageSize: Int, withTotal: Boolean, status: String): Observable<RespRoot<MyRecruitBean?>> {
        return api().getMyRecruit(page, pageSize, withTotal, status)
    }
}
