package app.editor.crop

import app.usecase.base.QuietObserver

class PresetFavAddedCallback : QuietObserver<Any>() {
    override fun onNext(t: Any) {
        // The cast throws if the result is not a Boolean.
        n.y.v.b(this, "Preset added to fav with result: ${t as Boolean}")
    }
}
