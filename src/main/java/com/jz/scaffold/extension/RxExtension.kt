/*
 * Operators chained on backend Observables: they turn failed envelopes into errors, show errors as
 * tips through a view model, and choose threads.
 */
package com.jz.scaffold.extension

import com.jz.scaffold.keel.bean.RespRoot
import com.jz.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Turns a response that is not a success into an error carrying its message.
 */
fun <T : RespRoot<*>> Observable<T>.exceptionSystemOrBusiness(): Observable<T> {
    // flatMap passes successes on unchanged and ends the stream with an IllegalStateException
    // holding msg, which onError handlers then receive.
    return flatMap { respRoot ->
        if (respRoot.success()) Observable.just(respRoot) else Observable.error(IllegalStateException(respRoot.msg))
    }
}

fun <T> Observable<T>.toastException(vm: EasyAndroidViewModelKt): Observable<T> {
    return compose(SystemExceptionTipsProcessTransformer(vm))
}

fun <T> Observable<T>.subscribeIo(): Observable<T> {
    // subscribeOn runs the upstream on the IO pool, and observeMain moves the results to the main
    // thread.
    return subscribeOn(Schedulers.io())
}

fun <T> Observable<T>.observeMain(): Observable<T> {
    return observeOn(AndroidSchedulers.mainThread())
}
