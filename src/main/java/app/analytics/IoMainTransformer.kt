/*
 * Moves an Observable's subscription onto the RxJava io scheduler and delivers its items on the
 * Android main thread, with logging and lifecycle hooks attached along the way.
 */
package app.analytics

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rxhooks.IoMainLifecycleActions

object IoMainTransformer : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        // The doOnNext hook comes after observeOn, so it runs on the main thread for each item.
        return upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(DoOnNextThreadLogger)
            .doOnComplete(IoMainLifecycleActions.onComplete)
            .doOnSubscribe(SubscribeLogger)
            .doOnDispose(IoMainLifecycleActions.onDispose)
            .doOnError(ErrorLogger)
    }
}
