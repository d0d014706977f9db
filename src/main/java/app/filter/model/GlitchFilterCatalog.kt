/*
 * Lists the glitch presets in display order: the clear entry first, then the aberration, dots and
 * HSL entries. Every label, flag, colour and level is fixed here, except the clear entry's label,
 * which is read from a string resource through the application context.
 */
package app.filter.model

import android.graphics.Color
import app.resources.FilterType as EffectType
import com.zendalor.pivi.R
import app.util.AppHelpers

object GlitchFilterCatalog {

    /**
     * Builds new entries on every call, so adjustments start fresh each time. The colour argument
     * goes into color. EMPTY is level 1 and editable, while WAVES1 keeps the default level 4.
     */
    fun getFilters(): List<PresetFilter> {

        // The third argument is true only for the clear and WAVES1 entries. The named level puts
        // the four ABR entries and DOTS at 2 and HSL1 at 3.
        return listOf(
            PresetFilter(EffectType.EMPTY, AppHelpers.getString(this, R.string.filters_clear), true, Color.DKGRAY, 0, 1, true),
            PresetFilter(EffectType.ABERRATION_WAVES_1, "WAVES1", true, Color.parseColor("#57bb8a")),
            PresetFilter(EffectType.ABERRATION_1, "ABR GB", false, Color.parseColor("#96c57d"), level = 2),
            PresetFilter(EffectType.ABERRATION_2, "ABR RB", false, Color.parseColor("#d5cf6f"), level = 2),
            PresetFilter(EffectType.ABERRATION_3, "ABR RG", false, Color.parseColor("#ffd666"), level = 2),
            PresetFilter(EffectType.ABERRATION_4, "ABR RGB", false, Color.parseColor("#f9c069"), level = 2),
            PresetFilter(EffectType.DOTS, "DOTS", false, Color.parseColor("#f09e6e"), level = 2),
            PresetFilter(EffectType.HSL_1, "HSL1", false, Color.parseColor("#e67c73"), level = 3)
        )

    }
}
