/*
 * Serves the Mine page. Every backend call goes through api() and subscribeIo, and
 * queryUserInfoExtraObservable also keeps a DataStoreProxy cache of the last successful user info
 * extras as JSON. cacheUserInfoExtra writes that cache, both after a successful fetch and when
 * called directly, and it is read only when useCache is true. The app's own cells, feedback and
 * settings, and the two work-status options are built locally with fixed ids and codes.
 */
package com.torlanex.userimpl.repo

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.network.ApiManager
import com.jz.scaffold.extension.subscribeIo
import com.jz.scaffold.keel.bean.RespRoot
import com.jz.userimpl.R
import com.torlanex.userimpl.bean.CompanyDetailBean
import com.torlanex.userimpl.bean.EconomicalPackagesBean
import com.torlanex.userimpl.bean.SystemPopupStatusBean
import com.torlanex.userimpl.bean.UpdateUserInfoResultBean
import com.torlanex.userimpl.bean.UserWorkStatusBean
import com.torlanex.userimpl.bean.dto.BlockFuncCellDto
import com.torlanex.userimpl.bean.dto.BlockFuncGroupDto
import com.torlanex.userimpl.bean.dto.UserInfoExtraDto
import com.torlanex.userimpl.bean.vo.MineBlockFuncCellVo
import com.torlanex.userimpl.bean.vo.UserWorkStatusVo
import io.reactivex.Observable

/**
 * The Mine page's data: backend calls (subscribed on the io thread), the cached user info extras
 * and the cells the app adds itself.
 */
class MineRepository {
    companion object {
        /**
         * Key of the cached extras; the stored value is the JSON of the DTO only, not of the whole
         * reply.
         */
        private const val KEY_USER_INFO_EXTRA = "USER_INFO_EXTRA"
        /**
         * Negative ids mark the cells this class builds itself; the feedback id is public so other
         * code can compare a cell against it.
         */
        const val FEEDBACK_CELL_ID = -2L
        private const val SETTING_CELL_ID = -1L
    }

    private val gson = Gson()

    /**
     * Each call asks ApiManager for the service; this class keeps none.
     */
    private fun api(): MineApi {
        return ApiManager.getAnnotationApiService(MineApi::class.java)
    }

    /**
     * With useCache the cached extras answer when there are any; otherwise the backend does and a
     * success is cached.
     */
    fun queryUserInfoExtraObservable(useCache: Boolean): Observable<RespRoot<UserInfoExtraDto?>> {
        // With useCache false, or with nothing stored, cached is empty and the backend path runs.
        val cached = if (useCache) DataStoreProxy.instance().getValue(KEY_USER_INFO_EXTRA, "") else ""
        if (cached.isNotEmpty()) {
            // TypeToken keeps the generic type, so Gson builds a RespRoot holding a
            // UserInfoExtraDto rather than nested maps.
            val type = object : TypeToken<RespRoot<UserInfoExtraDto?>>() {}.type
            // Only the DTO was cached, so an envelope is rebuilt around it: a cached {"job":"a"}
            // becomes {"code":0,"data":{"job":"a"}}. This reply is emitted at once on the
            // subscriber's thread, without subscribeIo.
            return Observable.just(gson.fromJson("{\"code\":0,\"data\":$cached}", type))
        }
        // Only a success with non-null data overwrites the cache; a failure or null data keeps the
        // old entry.
        return api().queryUserInfoExtra()
            .doOnNext { respRoot -> respRoot.data?.takeIf { respRoot.success() }?.let { cacheUserInfoExtra(it) } }
            .subscribeIo()
    }

    /**
     * Replaces the whole stored entry, so the next query with useCache returns exactly this
     * object.
     */
    fun cacheUserInfoExtra(userInfoExtra: UserInfoExtraDto) {
        DataStoreProxy.instance().putValue(KEY_USER_INFO_EXTRA, gson.toJson(userInfoExtra))
    }

    fun queryBlockFunc(): Observable<RespRoot<BlockFuncGroupDto?>> {
        return api().queryBlockFunc().subscribeIo()
    }

    /**
     * The cells the app adds to the "more" block itself.
     */
    fun getOtherBlockFunc(): List<MineBlockFuncCellVo> {
        // Each call builds a new list holding only the feedback cell.
        return listOf(BlockFuncCellDto(FEEDBACK_CELL_ID, "意见反馈"))
    }

    /**
     * Appends to the caller's list in place, so calling it twice adds two setting cells.
     */
    fun addSettingFuncCellVo(list: MutableList<MineBlockFuncCellVo?>) {
        list.add(BlockFuncCellDto(SETTING_CELL_ID, "设置"))
    }

    /**
     * Codes 0 and 1, in that order, with their texts taken from string resources.
     */
    fun getWorkStatusOptional(context: Context): List<UserWorkStatusVo> {
        return listOf(
            UserWorkStatusBean(context.getString(R.string.user_work_status_looking), 0),
            UserWorkStatusBean(context.getString(R.string.user_work_status_not_looking), 1),
        )
    }

    /**
     * This call and the ones below pass straight through with subscribeIo added and no caching.
     */
    fun setWorkerStatus(args: HashMap<String?, Any?>): Observable<RespRoot<Unit>> {
        return api().setWorkerStatus(args).subscribeIo()
    }

    fun getSystemPopupStatus(): Observable<RespRoot<SystemPopupStatusBean>> {
        return api().getSystemPopupStatus().subscribeIo()
    }

    fun getActivityEconomicalPackages(): Observable<RespRoot<EconomicalPackagesBean?>> {
        return api().getActivityEconomicalPackages().subscribeIo()
    }

    fun getActivityChatFreePackages(): Observable<RespRoot<EconomicalPackagesBean?>> {
        return api().getActivityChatFreePackages().subscribeIo()
    }

    fun getCompanyDetail(companyId: Long): Observable<RespRoot<CompanyDetailBean?>> {
        return api().getCompanyDetail(companyId).subscribeIo()
    }

    fun updateUserInfo(args: MutableMap<String?, Any?>): Observable<RespRoot<UpdateUserInfoResultBean?>> {
        return api().updateUserInfo(args).subscribeIo()
    }
}
