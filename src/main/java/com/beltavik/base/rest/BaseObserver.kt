/*
 * request subscribes on the IO scheduler, delivers on the main thread, and adapts two lambdas into
 * a BaseObserver whose defaults cover subscribe and complete. On failure the interface default
 * logs first, through super.onError, and only then the caller's onError runs; by default that
 * handler does nothing beyond the log.
 */
package com.beltavik.base.rest

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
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
        // Only toString is logged, at info level, without the stack trace.
        Logger.getLogger(BaseObserver::class.java).info(e.toString())
    }

    override fun onComplete() {
    }
}

/**
 * Runs a WebApi call off the main thread and hands its answer, or its failure, to the main thread.
 */
fun <T : Any> Observable<T>.request(onError: (Throwable) -> Unit = {}, onNext: (T) -> Unit) {
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<T> {
        override fun onNext(t: T) = onNext(t)

        override fun onError(e: Throwable) {
            super.onError(e)
            onError(e)
        }
    })
}
