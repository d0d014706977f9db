/*
 * Stateless helpers over presets and adjustment types. In naturalOrdering, IG10 splits into prefix
 * IG and number 10, and IG2 into IG and 2, so when the prefixes are equal 2 comes before 10. A
 * name without trailing digits gets a null number, which compareBy sorts before any number.
 */
package app.util

import app.filter.model.AdjustmentType
import app.filter.model.PresetItem

object FilterUtils {
    /**
     * A tool's starting intensity: the point where FilterFactory's filter leaves the picture as it
     * is (crop and rotation start whole, at 100).
     */
    fun defaultIntensity(type: AdjustmentType): Int = when (type) {
        // Any type not named in this when starts at 0.
        AdjustmentType.CONTRAST, AdjustmentType.TEMPERATURE, AdjustmentType.STRAIGHTEN,
        AdjustmentType.HIGHLIGHTS, AdjustmentType.SHADOWS, AdjustmentType.SATURATION -> 50
        AdjustmentType.CROP, AdjustmentType.ROTATION -> 100
        else -> 0
    }

    /**
     * Orders presets by name, comparing the trailing number as a number, so IG2 comes before IG10.
     */
    fun naturalOrdering(): Comparator<PresetItem> =
        compareBy({ it.name.trimEnd(Char::isDigit) }, { it.name.takeLastWhile(Char::isDigit).toIntOrNull() })
}
