/*
 * Stores a crop adjustment entity in Realm: the constructor copies each entity field into a stored
 * property, and toEntity rebuilds the entity from them. Enums are stored by name, and sizes as
 * nested SizeRealm objects. The default argument lets the class be built with no arguments.
 */
package com.zendalor.pivi.data.gallery.datasource

import app.editor.adjust.Rotation
import app.editor.adjust2.CropAdjEntity

import io.realm.RealmObject

open class CropAdjRealm(entity: CropAdjEntity = CropAdjEntity()) : RealmObject() {

    /**
     * Rotation.valueOf throws if orientation holds a name that matches no Rotation constant.
     */
    fun toEntity(): CropAdjEntity = CropAdjEntity(
        srcCropped.toEntity(),
        srcOriginal.toEntity(),
        Rotation.valueOf(orientation),
        cropX = srcOriginalX,
        cropY = srcOriginalY,
        cropWidth = previewWidth,
        cropHeight = previewHeight,
        offsetX = normalizedLeftX,
        offsetY = normalizedLeftY,
        zoom = normalizedRightX,
        opacity = normalizedRightY,
    )

    var type: String = entity.type.name
    var srcCropped: SizeRealm = SizeRealm(entity.srcCropped)
    var srcOriginal: SizeRealm = SizeRealm(entity.srcOriginal)
    var orientation: String = entity.orientation.name
    var srcOriginalX: Int = entity.cropX
    var srcOriginalY: Int = entity.cropY
    var previewWidth: Int = entity.cropWidth
    var previewHeight: Int = entity.cropHeight

    /**
     * The stored names differ from the entity's names: offsetX, offsetY, zoom and opacity live in
     * these four, and toEntity maps them back in the same pairing.
     */
    var normalizedLeftX: Float = entity.offsetX
    var normalizedLeftY: Float = entity.offsetY
    var normalizedRightX: Float = entity.zoom
    var normalizedRightY: Float = entity.opacity
}
