/*
 * Enumerates eight aspect-ratio choices; RATIO_FREE comes first, so its ordinal is zero.
 */
package app.editor.crop

enum class AspectRatio {
    RATIO_FREE,
    RATIO_1_1,
    RATIO_3_4,
    RATIO_4_3,
    RATIO_4_5,
    RATIO_5_4,
    RATIO_9_16,
    RATIO_16_9,
}
