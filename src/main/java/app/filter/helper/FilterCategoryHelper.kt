/*
 * Turns varargs and boxed arrays into lists and primitive arrays, building a new collection of the
 * same length on each call.
 */
package app.filter.helper

import app.filter.model.LightGroup

/**
 * Builds the light catalog's group lists and the primitive arrays the GL filters send.
 */
object FilterCategoryHelper {
    fun groupsOf(vararg groups: LightGroup): List<LightGroup> = groups.toList()

    fun toFloatArray(values: Array<Float>): FloatArray = values.toFloatArray()

    fun toIntArray(values: Array<Int>): IntArray = values.toIntArray()
}
