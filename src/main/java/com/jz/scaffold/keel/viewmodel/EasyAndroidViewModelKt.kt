/*
 * Base ViewModel for pages. Subclasses add their subscriptions, the transformers post tips and
 * loading changes into it, and the page observes both LiveData.
 */
package com.jz.scaffold.keel.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jz.basic.keel.bean.TipsPacked
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicInteger

/**
 * A ViewModel that owns its subscriptions (disposed when cleared) and tells the page which tips to
 * show and how many loads are running.
 */
open class EasyAndroidViewModelKt(application: Application) : AndroidViewModel(application) {
    private val disposables = CompositeDisposable()
    private val loadingCount = AtomicInteger()
    private val mTipsLive = MutableLiveData<TipsPacked>()
    private val mLoadingCountLive = MutableLiveData<Int>()

    val tipsLive: LiveData<TipsPacked>
        get() = mTipsLive

    val loadingCountLive: LiveData<Int>
        get() = mLoadingCountLive

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Callable from any thread.
     */
    fun showTips(tips: TipsPacked) {
        mTipsLive.postValue(tips)
    }

    fun changeLoadingCount(delta: Int) {
        // addAndGet gives each change its own running total across threads. postValue may merge
        // quick changes, so +1 followed by -1 can show only 0.
        mLoadingCountLive.postValue(loadingCount.addAndGet(delta))
    }

    override fun onCleared() {
        // After dispose, any later add disposes its new subscription at once.
        disposables.dispose()
    }
}
