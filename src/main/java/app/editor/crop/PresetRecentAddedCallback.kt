/*
 * Observer that only logs, at debug level, the Boolean result of adding a preset to the recent
 * list.
 */
package app.editor.crop

import app.usecase.base.QuietObserver
import app.util.AppHelpers

class PresetRecentAddedCallback : QuietObserver<Any>() {
    override fun onNext(t: Any) {
        AppHelpers.logDebug(this, "Preset added to recent with result: ${t as Boolean}")
    }
}
