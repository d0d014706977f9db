/*
 * Keeps both subscription and delivery of an Observable on the Android main thread, with the same
 * hook points as IoMainTransformer.
 */
package app.analytics

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import rxhooks.MainThreadLifecycleActions

object MainThreadTransformer : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        // Because subscribeOn also targets the main thread, upstream work is never moved onto a
        // background scheduler.
        return upstream.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(ThreadNameLogger)
            .doOnComplete(MainThreadLifecycleActions.onComplete)
            .doOnSubscribe(RxSubscribeLogger)
            .doOnDispose(MainThreadLifecycleActions.onDispose)
            .doOnError(RxErrorLogger)
    }
}
