/*
 * Stores a preset adjustment as the PresetType constant name and an intensity, restoring the enum
 * with valueOf in toEntity.
 */
package com.zendalor.pivi.data.gallery.datasource

import app.editor.adjust2.PresetAdjEntity
import app.filter.model.PresetType
import io.realm.RealmObject

/**
 * A no-argument construction stores PresetType.EMPTY at intensity 100; init overwrites intensity's
 * own 0 initializer.
 */
open class PresetAdjRealm(
    entity: PresetAdjEntity = PresetAdjEntity(PresetType.EMPTY, 100)
) : RealmObject() {
    lateinit var type: String
    var intensity: Int = 0

    init {
        type = entity.type.name
        intensity = entity.intensity
    }

    fun toEntity() = PresetAdjEntity(
        type = PresetType.valueOf(type),
        intensity = intensity
    )
}
