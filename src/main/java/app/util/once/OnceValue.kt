package app.util.once

// Hands out the wrapped value on the first call only; later calls get null.
class OnceValue<out T>(val value: T) {
    var taken = false

    fun take(): T? =
        if (taken) {
            null
        } else {
            // Set before returning, so every later call gets null.
            taken = true
            value
        }
}
