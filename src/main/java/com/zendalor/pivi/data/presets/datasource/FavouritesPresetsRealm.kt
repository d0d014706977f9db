/*
 * Realm record for a favourite preset, one row per type string, storing its timestamp and
 * converting to and from PresetsEntity.
 */
package com.zendalor.pivi.data.presets.datasource

import app.presets.model.PresetsEntity
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Defaulting every parameter gives Realm the no-argument constructor it needs, producing an empty
 * type and timestamp -1.
 */
open class FavouritesPresetsRealm(item: PresetsEntity = PresetsEntity("", -1)) : RealmObject() {
    var timestamp: Long = 0
    @PrimaryKey
    var type: String

    init {
        type = item.type
        timestamp = item.timestamp
    }

    fun toEntity() = PresetsEntity(type = this.type, timestamp = this.timestamp)

}
