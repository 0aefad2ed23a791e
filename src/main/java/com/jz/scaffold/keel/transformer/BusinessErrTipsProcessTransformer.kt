/*
 * Applied with compose. Unlike exceptionSystemOrBusiness, it does not end the stream, so
 * subscribers still check success themselves. A null msg shows an empty tip.
 */
package com.jz.scaffold.keel.transformer

import com.jz.basic.keel.bean.TipsPacked
import com.jz.scaffold.keel.bean.RespRoot
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Shows the message of a response that is not a success as a tip; the response goes on.
 */
class BusinessErrTipsProcessTransformer<T : RespRoot<*>>(private val vm: EasyAndroidViewModelKt) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.doOnNext { respRoot ->
            if (!respRoot.success()) {
                vm.showTips(TipsPacked(1, 1, respRoot.msg ?: ""))
            }
        }
    }
}
