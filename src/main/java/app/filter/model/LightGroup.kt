package app.filter.model

/**
 * LightGroup Enum - defines the types of light filters available. This enum is used to
 * categorize filters into different groups. For example, LEAK for light leak effects, BOKEH for
 * bokeh effects, etc.
 */
enum class LightGroup {
  /**
   * Reordering constants changes their ordinal and the values() order.
   */
  ALL,
  POPULAR,
  LEAK,
  BOKEH,
  PRISM,
  BEAMS,
  NEON,
  HEART,
  CIRCLE
}
