/*
 * Persists a sharpen adjustment in Realm by copying intensity and sharpness into flat fields, and
 * rebuilds a SharpenAdjEntity from them.
 */
package com.zendalor.pivi.data.gallery.datasource

import app.editor.adjust2.SharpenAdjEntity
import io.realm.RealmObject

open class SharpenAdjRealm(entity: SharpenAdjEntity = SharpenAdjEntity(100, 1f)) :
    RealmObject() {

    var type: String
    var intensity: Int = 0
    var factor: Float = 0f

    init {
        type = entity.type.name
        intensity = entity.intensity
        // The entity's sharpness value is kept under the field name factor.
        factor = entity.sharpness
    }

    fun toEntity(): SharpenAdjEntity = SharpenAdjEntity(
        intensity = intensity,
        sharpness = factor
    )
}
