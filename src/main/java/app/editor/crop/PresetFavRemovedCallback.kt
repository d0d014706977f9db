/*
 * Observer that only logs, at debug level, the Boolean result of removing a preset from favorites.
 */
package app.editor.crop

import app.usecase.base.QuietObserver
import app.util.AppHelpers

class PresetFavRemovedCallback : QuietObserver<Any>() {
    override fun onNext(t: Any) {
        AppHelpers.logDebug(this, "Preset removed from favs with result: ${t as Boolean}")
    }
}
