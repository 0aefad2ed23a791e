/*
 * Pairs one increment with one decrement per subscription, because doFinally runs once on
 * complete, error or dispose. Two loads running at once show 2, and the count returns to 0 when
 * both end.
 */
package com.jz.scaffold.keel.transformer

import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Counts the load as running from subscription until it terminates or is disposed.
 */
class LoadingCountProcessTransformer<T>(private val vm: EasyAndroidViewModelKt) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
            .doOnSubscribe { vm.changeLoadingCount(1) }
            .doFinally { vm.changeLoadingCount(-1) }
    }
}
