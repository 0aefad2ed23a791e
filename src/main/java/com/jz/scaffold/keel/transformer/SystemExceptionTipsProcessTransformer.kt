/*
 * doOnError does not consume the error, so subscribers still need their own onError. The tip is
 * posted from whichever thread the error arrives on.
 */
package com.jz.scaffold.keel.transformer

import com.jz.scaffold.keel.consumer.SystemErrorConsumer
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Shows an error as a tip; the error goes on to the subscriber.
 */
class SystemExceptionTipsProcessTransformer<T>(private val vm: EasyAndroidViewModelKt) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.doOnError(SystemErrorConsumer.justNetError(vm))
    }
}
