package app.editor.crop

import app.usecase.base.QuietObserver

class PresetFavRemovedCallback : QuietObserver<Any>() {
    override fun onNext(t: Any) {
        // A non-Boolean result makes this cast throw.
        n.y.v.b(this, "Preset removed from favs with result: ${t as Boolean}")
    }
}
