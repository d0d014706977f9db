/*
 * Kinds of custom filter; EMPTY and VINTAGE1 are the only values.
 */
package app.filter.model

enum class FilterType {
    EMPTY, VINTAGE1
}
