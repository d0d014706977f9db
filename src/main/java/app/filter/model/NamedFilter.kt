package app.filter.model

/**
 * editable and visible are vars and can change after construction.
 */
abstract class NamedFilter(val name: String, var editable: Boolean, var visible: Boolean) {
    var selected = false

    open fun reset() {}
}
