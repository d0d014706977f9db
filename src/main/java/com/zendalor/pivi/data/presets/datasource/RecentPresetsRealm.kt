/*
 * Realm record for a recent preset, keyed uniquely by its type string, that copies a
 * PresetsEntity's type and timestamp and rebuilds one in toEntity.
 */
package com.zendalor.pivi.data.presets.datasource

import app.presets.model.PresetsEntity
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * All parameters have defaults, so Kotlin also emits the no-argument constructor Realm requires.
 */
open class RecentPresetsRealm(
    item: PresetsEntity = PresetsEntity(
        type = "", timestamp = -1
    )
) : RealmObject() {
    var timestamp: Long = 0
    @PrimaryKey
    var type: String

    init {
        type = item.type
        timestamp = item.timestamp
    }

    fun toEntity() = PresetsEntity(type = this.type, timestamp = this.timestamp)

}
