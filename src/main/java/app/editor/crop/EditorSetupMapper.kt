/*
 * The value received is ignored; each apply returns a new Observable that, on subscription, calls
 * BillingManager.checkSubscribed and emits every answer its callback gives.
 */
package app.editor.crop

import app.billing.BillingManager
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Once the editor is set up, asks billing whether the subscription is active and passes that on.
 */
class EditorSetupMapper(private val viewModel: EditViewModel) : Function<Any, Observable<Boolean>> {
    override fun apply(done: Any): Observable<Boolean> =
        Observable.create { emitter -> BillingManager.checkSubscribed { emitter.onNext(it) } }
}
