/*
 * Declares an empty singleton object that holds no members or state.
 */
package app.filter.model

object Defaults
