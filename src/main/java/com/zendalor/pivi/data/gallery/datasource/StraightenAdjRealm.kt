/*
 * Persists a straighten adjustment in Realm, storing its source and preview viewports as nested
 * SizeRealm objects built in init. toEntity rebuilds both sizes through SizeRealm.toEntity and
 * restores intensity.
 */
package com.zendalor.pivi.data.gallery.datasource

import app.editor.adjust2.StraightenAdjEntity
import io.realm.RealmObject

open class StraightenAdjRealm(entity: StraightenAdjEntity = StraightenAdjEntity()) :
    RealmObject() {

    var type: String
    var viewportSrc: SizeRealm
    var viewportPreview: SizeRealm
    var intensity: Int = 0

    init {
        type = entity.type.name
        intensity = entity.intensity
        // Copies each SizeEntity into a new SizeRealm child.
        viewportSrc = SizeRealm(entity.viewportSrc)
        viewportPreview = SizeRealm(entity.viewportPreview)
    }

    fun toEntity() = StraightenAdjEntity(
        intensity = intensity,
        viewportSrc = viewportSrc.toEntity(),
        viewportPreview = viewportPreview.toEntity()
    )
}
