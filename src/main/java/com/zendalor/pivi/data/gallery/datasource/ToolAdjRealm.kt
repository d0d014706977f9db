/*
 * Persists a generic adjustment in Realm as its AdjustmentType name plus intensity, and restores
 * an AdjEntity by looking that name back up.
 */
package com.zendalor.pivi.data.gallery.datasource

import app.editor.adjust2.AdjEntity
import app.filter.model.AdjustmentType
import io.realm.RealmObject

open class ToolAdjRealm(entity: AdjEntity = AdjEntity(AdjustmentType.CLEAR_EDIT, 100)) :
    RealmObject() {

    var type: String
    var intensity: Int = 0

    init {
        type = entity.type.name
        intensity = entity.intensity
    }

    /**
     * AdjustmentType.valueOf throws IllegalArgumentException if type holds a name with no matching
     * constant.
     */
    fun toEntity(): AdjEntity = AdjEntity(
        type = AdjustmentType.valueOf(type),
        intensity = intensity
    )
}
