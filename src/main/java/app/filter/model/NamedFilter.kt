package app.filter.model

/**
 * editable and visible are vars and can change after construction.
 */
abstract class NamedFilter(@JvmField val name: String, var editable: Boolean, @JvmField var visible: Boolean) {
    // The mark of the chosen item: the flag the lists show and the stored adjustments set.
    var selected by this::visible
    // The tile adapters' name for editable: the flag that hides a preset's lock.
    var premium by this::editable

    open fun reset() {}
}
