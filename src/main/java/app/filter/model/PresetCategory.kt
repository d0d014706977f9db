/*
 * Lists the groups a preset can belong to, including all, favourites and recent.
 */
package app.filter.model

enum class PresetCategory {
    ALL,
    FAVOURITES,
    RECENT,
    IG,
    FILM,
    FACE,
    VIBRANT,
    ESSENCE,
    URBAN,
    BW,
    VINTAGE,
    TRAVEL,
    NATURE,
    WARM,
    COLD,
    HDR
}
