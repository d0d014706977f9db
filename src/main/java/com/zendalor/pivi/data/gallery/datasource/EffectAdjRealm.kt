package com.zendalor.pivi.data.gallery.datasource

import app.editor.adjust2.EffectAdjEntity
import app.filter.model.FilterType

import io.realm.RealmObject

open class EffectAdjRealm(entity: EffectAdjEntity = EffectAdjEntity(FilterType.EMPTY, 0)) : RealmObject() {

    /**
     * valueOf throws if the stored name matches no FilterType constant.
     */
    fun toEntity(): EffectAdjEntity = EffectAdjEntity(FilterType.valueOf(type), intensity)

    var type: String = entity.type.name
    var intensity: Int = entity.intensity
}
