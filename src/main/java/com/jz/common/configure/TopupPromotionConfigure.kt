/*
 * Shared holder of the Mine page's promotion texts. Each getIngressOfMineLive call cancels any
 * load still running, starts a new request on the IO scheduler and returns the same LiveData.
 * Observers therefore see the last value first and the fresh one when it arrives.
 */
package com.jz.common.configure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jz.basic.network.ApiManager
import com.jz.common.keel.model.dto.promotion.IngressOfMineDto
import com.jz.common.keel.net.ApiOfCommon
import com.jz.scaffold.extension.subscribeIo
import io.reactivex.disposables.Disposable

/**
 * The top-up promotion configuration from the backend.
 */
class TopupPromotionConfigure private constructor() {
    private val ingressOfMineLive = MutableLiveData<IngressOfMineDto?>()
    private var loadDisposable: Disposable? = null

    /**
     * Each call reloads the Mine page's promotion; null when there is none or it failed to load.
     */
    @Synchronized
    fun getIngressOfMineLive(): LiveData<IngressOfMineDto?> {
        // Disposing the earlier load stops its callbacks, so only the latest call's answer is
        // posted.
        loadDisposable?.dispose()
        // postValue is needed because the callbacks run on an IO thread.
        loadDisposable = ApiManager.getAnnotationApiService(ApiOfCommon::class.java)
            .getIngressOfMine()
            .subscribeIo()
            .subscribe(
                { respRoot -> ingressOfMineLive.postValue(if (respRoot.success()) respRoot.data else null) },
                { ingressOfMineLive.postValue(null) }
            )
        return ingressOfMineLive
    }

    companion object {
        private val INSTANCE = TopupPromotionConfigure()

        @JvmStatic
        fun getInstance(): TopupPromotionConfigure {
            return INSTANCE
        }
    }
}
