package com.zendalor.pivi.data.gallery.datasource

import app.editor.adjust2.EffectAdjEntity
import app.core.main.ui.screen.editor.effect.model.EffectType

import io.realm.RealmObject

open class EffectAdjRealm(entity: EffectAdjEntity = EffectAdjEntity(EffectType.EMPTY, 0)) : RealmObject() {

    /**
     * valueOf throws if the stored name matches no EffectType constant.
     */
    fun toEntity(): EffectAdjEntity = EffectAdjEntity(EffectType.valueOf(type), intensity)

    var type: String = entity.type.name
    var intensity: Int = entity.intensity
}
