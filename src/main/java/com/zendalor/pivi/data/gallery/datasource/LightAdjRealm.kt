/*
 * Stores a light overlay adjustment, keeping the overlay type and blend mode as enum constant
 * names and rotation, flip flags and intensity as plain values. toEntity rebuilds both enums with
 * valueOf.
 */
package com.zendalor.pivi.data.gallery.datasource

import app.editor.adjust2.LightAdjEntity
import app.filter.model.OverlayType
import app.resources.BlendMode
import io.realm.RealmObject

/**
 * The default entity uses OverlayType.EMPTY, so a no-argument construction stores that type's name
 * rather than leaving the lateinit fields unset.
 */
open class LightAdjRealm(
    entity: LightAdjEntity = LightAdjEntity(OverlayType.EMPTY)
) : RealmObject() {
    lateinit var type: String
    var rotation: Int = 0
    var isFlipHorizontal: Boolean = false
    var isFlipVertical: Boolean = false
    /**
     * Holds a BlendMode name; valueOf in toEntity throws IllegalArgumentException for a name that
     * is not a current BlendMode constant.
     */
    lateinit var blendingType: String
    var intensity: Int = 0

    init {
        type = entity.type.name
        rotation = entity.rotation
        isFlipHorizontal = entity.isFlipHorizontal
        isFlipVertical = entity.isFlipVertical
        blendingType = entity.blendingType.name
        intensity = entity.intensity
    }

    fun toEntity() = LightAdjEntity(
        type = OverlayType.valueOf(type),
        rotation = rotation,
        isFlipHorizontal = isFlipHorizontal,
        isFlipVertical = isFlipVertical,
        blendingType = BlendMode.valueOf(blendingType),
        intensity = intensity
    )

}
