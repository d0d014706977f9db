/*
 * Observer that only logs, at debug level, the Boolean result of adding a preset to favorites.
 */
package app.editor.crop

import app.usecase.base.QuietObserver
import app.util.AppHelpers

class PresetFavAddedCallback : QuietObserver<Any>() {
    override fun onNext(t: Any) {
        AppHelpers.logDebug(this, "Preset added to fav with result: ${t as Boolean}")
    }
}
