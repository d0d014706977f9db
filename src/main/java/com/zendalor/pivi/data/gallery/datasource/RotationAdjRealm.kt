/*
 * Persists a rotation adjustment in Realm as enum names plus intensity, and maps back to a
 * RotationAdjEntity using only the stored orientation name.
 */
package com.zendalor.pivi.data.gallery.datasource

import app.editor.adjust2.RotationAdjEntity
import app.editor.adjust.Rotation
import io.realm.RealmObject

open class RotationAdjRealm(entity: RotationAdjEntity = RotationAdjEntity(Rotation.ROTATED_0)) :
    RealmObject() {

    var type: String
    var intensity: Int = 0
    var orientation: String

    init {
        type = entity.type.name
        intensity = entity.intensity
        orientation = entity.orientation.name
    }

    /**
     * Rotation.valueOf throws IllegalArgumentException if the stored string names no Rotation
     * constant.
     */
    fun toEntity(): RotationAdjEntity = RotationAdjEntity(
        orientation = Rotation.valueOf(orientation)
    )
}
