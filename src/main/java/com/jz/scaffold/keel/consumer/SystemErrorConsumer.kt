package com.jz.scaffold.keel.consumer

import com.jz.basic.keel.bean.TipsPacked
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import io.reactivex.functions.Consumer

/**
 * Builds the Consumer that SystemExceptionTipsProcessTransformer runs on errors. It posts a tip
 * with the error's message appended, which reads "null" when there is none.
 */
object SystemErrorConsumer {
    /**
     * Shows a network-error tip for the error.
     */
    @JvmStatic
    fun justNetError(vm: EasyAndroidViewModelKt): Consumer<Throwable> {
        return Consumer { error -> vm.showTips(TipsPacked(1, 1, "网络异常：" + error.message)) }
    }
}
