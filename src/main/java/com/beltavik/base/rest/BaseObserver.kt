package com.beltavik.base.rest

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.apache.log4j.Logger

/**
 * Observer of a WebApi call: every callback has a default, so a caller overrides only what it
 * needs. Errors are logged.
 */
interface BaseObserver<T : Any> : Observer<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
    }

    override fun onError(e: Throwable) {
        Logger.getLogger(BaseObserver::class.java).info(e.toString())
    }

    override fun onComplete() {
    }
}
