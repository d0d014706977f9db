/*
 * Stores a glitch adjustment as a Realm object, keeping the filter type as its enum constant name
 * and the five intensities as ints; toEntity maps the name back with FilterType.valueOf.
 */
package com.zendalor.pivi.data.gallery.datasource

import app.editor.adjust2.GlitchAdjEntity
import app.resources.FilterType
import io.realm.RealmObject

open class GlitchAdjRealm(
    entity: GlitchAdjEntity = GlitchAdjEntity(FilterType.EMPTY)
) : RealmObject() {
    /**
     * Holds a FilterType constant name; toEntity throws IllegalArgumentException if this is not
     * the name of a current FilterType constant.
     */
    lateinit var type: String
    var intensity1: Int = 0
    var intensity2: Int = 0
    var intensity3: Int = 0
    var intensity4: Int = 0
    var intensity: Int = 0

    init {
        this.type = entity.type.name
        this.intensity1 = entity.intensity1
        this.intensity2 = entity.intensity2
        this.intensity3 = entity.intensity3
        this.intensity4 = entity.intensity4
        this.intensity = entity.intensity
    }

    fun toEntity() = GlitchAdjEntity(
        type = FilterType.valueOf(this.type),
        intensity1 = this.intensity1,
        intensity2 = this.intensity2,
        intensity3 = this.intensity3,
        intensity4 = this.intensity4,
        intensity = this.intensity
    )
}
