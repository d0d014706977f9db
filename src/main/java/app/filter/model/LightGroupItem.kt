package app.filter.model

/**
 * Represents a light group entry. Each item has a name, group, and selection state.
 */
data class LightGroupItem(
  val name: String,
  val group: LightGroup,
  var selected: Boolean,
) {
  /**
   * Prints selected as isSelected, unlike the generated data-class toString.
   */
  override fun toString(): String =
    "LightGroupItem(name=$name, group=$group, isSelected=$selected)"
}
