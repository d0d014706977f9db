/*
 * Persists a width and height pair in Realm and converts it back to a SizeEntity.
 */
package com.zendalor.pivi.data.gallery.datasource

import app.editor.adjust2.CropDefaults
import app.editor.adjust2.SizeEntity
import io.realm.RealmObject

/**
 * Defaulting every parameter gives the no-argument constructor Realm uses to create objects.
 */
open class SizeRealm(sizeEntity: SizeEntity = CropDefaults.DEFAULT_SIZE) :
    RealmObject() {

    var width: Int = 0
    var height: Int = 0

    init {
        width = sizeEntity.width
        height = sizeEntity.height
    }

    fun toEntity(): SizeEntity = SizeEntity(width, height)
}
