/*
 * Subclasses must implement onSuccess, which receives every onNext; errors are only logged at info
 * level, and completion and subscription are ignored.
 */
package com.beltavik.base.rest

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.apache.log4j.Logger

/**
 * Observer that hands each value to onSuccess.
 */
abstract class CommonObserver<T : Any> : Observer<T> {

    abstract fun onSuccess(t: T)

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        Logger.getLogger(CommonObserver::class.java).info(e.toString())
    }

    override fun onComplete() {
    }
}
