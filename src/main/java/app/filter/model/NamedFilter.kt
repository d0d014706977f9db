package app.filter.model

/**
 * editable and visible are vars and can change after construction.
 */
abstract class NamedFilter(@JvmField val name: String, var editable: Boolean, @JvmField var visible: Boolean) {
    var selected = false

    open fun reset() {}
}
