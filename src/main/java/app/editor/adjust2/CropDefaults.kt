/*
 * Shared 100 by 100 size used as the default by crop and straighten entities.
 */
package app.editor.adjust2

object CropDefaults {
    val DEFAULT_SIZE: SizeEntity =
        SizeEntity(
            100,
            100
        )
}
