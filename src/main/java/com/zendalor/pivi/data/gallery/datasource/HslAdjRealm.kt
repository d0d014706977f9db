/*
 * Stores an HSL adjustment as an activation flag plus a RealmList of ints, copying the values
 * element by element in each direction into a new list.
 */
package com.zendalor.pivi.data.gallery.datasource

import app.editor.adjust2.HslAdjustment
import io.realm.RealmList
import io.realm.RealmObject

open class HslAdjRealm(
    entity: HslAdjustment = HslAdjustment()
) : RealmObject() {
    var isActivated: Boolean = false
    lateinit var hsl: RealmList<Int>

    init {
        isActivated = entity.isActivated
        // addAll keeps the entity's element order, which toEntity relies on to restore each
        // position.
        hsl = RealmList<Int>().apply { addAll(entity.hsl) }
    }

    fun toEntity() = HslAdjustment(
        isActivated = this.isActivated,
        hsl = mutableListOf<Int>().apply { addAll(this@HslAdjRealm.hsl) }
    )

}
