/*
 * Converts a gallery item's settings entity to a Realm object and back. The constructor copies the
 * scalar fields and builds one nested Realm object per adjustment group. It routes crop, sharpen,
 * straighten and rotation tools into their own nullable fields and every other tool into a
 * RealmList. toEntity reverses this through prepareAdjustments, which rebuilds a single tool list.
 * Because every constructor parameter has a default, Kotlin also generates the no-argument
 * constructor Realm needs.
 */
package com.zendalor.pivi.data.gallery.datasource

import app.editor.adjust2.AdjEntity
import app.editor.adjust2.CropAdjEntity
import app.editor.adjust2.EffectAdjEntity
import app.editor.adjust2.GalleryItemAdjEntity
import app.editor.adjust2.GalleryItemSettingsEntity
import app.editor.adjust2.RotationAdjEntity
import app.editor.adjust2.SharpenAdjEntity
import app.editor.adjust2.StraightenAdjEntity
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GalleryItemSettingsRealm(
    item: GalleryItemSettingsEntity = GalleryItemSettingsEntity(
        id = "",
        isPhoto = true,
        galleryPath = "",
        thumbnailPath = null,
        adj = GalleryItemAdjEntity()
    )
) : RealmObject() {

    /**
     * Primary key; lateinit because it has no initializer and is only set in init from item.id.
     */
    @PrimaryKey
    lateinit var id: String

    var isPhoto: Boolean = item.isPhoto

    lateinit var galleryPath: String

    var thumbnailPath: String? = null

    var preset: PresetAdjRealm
    var light: LightAdjRealm
    var glitch: GlitchAdjRealm
    var tools: RealmList<ToolAdjRealm>

    /**
     * This field and the next three stay null unless the entity's tool list held a matching tool,
     * and prepareAdjustments then emits no entry for them.
     */
    var crop: CropAdjRealm? = null

    var sharpen: SharpenAdjRealm? = null

    var straighten: StraightenAdjRealm? = null

    var rotation: RotationAdjRealm? = null

    var hsl: HslAdjRealm
    /**
     * init always assigns this, yet prepareAdjustments still maps a null value to a default
     * EffectAdjEntity.
     */
    var effect: EffectAdjRealm? = null

    init {
        id = item.id
        isPhoto = item.isPhoto
        galleryPath = item.galleryPath
        thumbnailPath = item.thumbnailPath

        preset = PresetAdjRealm(item.adj.presetsAdj)
        light = LightAdjRealm(item.adj.lightAdj)
        glitch = GlitchAdjRealm(item.adj.glitchAdj)
        hsl = HslAdjRealm(item.adj.hslAdj)
        effect = EffectAdjRealm(item.adj.effectsAdj)
        // When toolsAdj holds two crops (or two of another dedicated tool), the later one
        // overwrites the earlier; other tools keep their relative order in this list.
        tools = RealmList<ToolAdjRealm>()

        // Crop, sharpen, straighten and rotation have their own fields; every other tool goes into the list
        item.adj.toolsAdj.forEach { adj ->
            when (adj) {
                is CropAdjEntity -> crop = CropAdjRealm(adj)
                is SharpenAdjEntity -> sharpen = SharpenAdjRealm(adj)
                is StraightenAdjEntity -> straighten = StraightenAdjRealm(adj)
                is RotationAdjEntity -> rotation = RotationAdjRealm(adj)
                else -> tools.add(ToolAdjRealm(adj))
            }
        }
    }

    private fun prepareAdjustments(): GalleryItemAdjEntity {
        val adjEntity = GalleryItemAdjEntity()
        adjEntity.presetsAdj = preset.toEntity()
        adjEntity.lightAdj = light.toEntity()
        adjEntity.glitchAdj = glitch.toEntity()

        // Dedicated tools come first in fixed order, then the list tools, so a stored list [X,
        // crop] comes back as [crop, X].
        val newToolList = mutableListOf<AdjEntity>().apply {
            crop?.let { add(it.toEntity()) }
            sharpen?.let { add(it.toEntity()) }
            straighten?.let { add(it.toEntity()) }
            rotation?.let { add(it.toEntity()) }
            tools.takeIf { it.isNotEmpty() }?.forEach { add(it.toEntity()) }
        }
        adjEntity.toolsAdj = newToolList.toList()
        adjEntity.hslAdj = hsl.toEntity()
        adjEntity.effectsAdj = effect?.toEntity() ?: EffectAdjEntity()
        return adjEntity
    }

    fun toEntity() = GalleryItemSettingsEntity(
        id = this.id,
        isPhoto = this.isPhoto,
        galleryPath = this.galleryPath,
        thumbnailPath = this.thumbnailPath,
        adj = prepareAdjustments()
    )
}
