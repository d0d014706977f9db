/*
 * Runs an Observable's subscription on the io scheduler and delivers its items on the main thread.
 */
@file:JvmName("ObservableExtensions")

package app.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
