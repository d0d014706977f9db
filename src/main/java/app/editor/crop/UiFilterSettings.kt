/*
 * Lets callers get a typed view of a session without casting it themselves. Each accessor is a
 * safe cast that yields null for any other subclass, and getHslAdjustment returns exactly what
 * asHsl returns.
 */
package app.editor.crop

import app.gallery.adjust.HslAdjustment

/**
 * The base of the editor's sessions: the item's name (shown as the panel title) and the typed views
 * of the session that its callers ask for.
 */
abstract class UiFilterSettings(@JvmField val title: String) {
    fun asHsl(): HslAdjustment? = (this as? HslAdjustmentItem)?.adjustments

    fun asGlitch(): GlitchAdjustmentItem? = this as? GlitchAdjustmentItem

    fun getHslAdjustment(): HslAdjustment? = asHsl()
}

// The view model's names for the session classes.
typealias LightSession = LightAdjustmentItem
typealias GlitchSession = GlitchAdjustmentItem
typealias HslSession = HslAdjustmentItem
typealias EffectSession = EffectAdjustmentItem
