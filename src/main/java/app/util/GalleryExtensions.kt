package app.util

import android.view.ViewGroup
import app.filter.model.OverlayType
import app.gallery.adjust.AdjustmentSet
import app.resources.FilterType
import jp.wasabeef.blurry.Blurry

/**
 * True when no slot holds an edit: every type is EMPTY or CLEAR_EDIT and HSL is untouched.
 */
fun AdjustmentSet.isDefault() = presetAdj.isEmptyPreset && lightAdj.isSameType(OverlayType.EMPTY) &&
    glitchAdj.isSameType(FilterType.EMPTY) && toolAdj.all { it.isClearEdit } && !hslAdj.hasAdjustments() && effectAdj.isEmptyEffect

/**
 * Removes a blur left on the screen's root.
 */
fun ViewGroup.resetRoot() = Blurry.delete(this)
