/*
 * Builds the full catalog of light overlays that the filter screen draws from, as one flat list of
 * OverlayItem entries. The list starts with a clear entry. After it come seven groups: leak,
 * bokeh, neon, prism, beams, heart and circle. Each entry ties an OverlayType to a short label, a
 * colour int, a drawable resource and the category set returned by FilterCategoryHelper.groupsOf
 * for a single LightGroup. The object holds no state, so callers rebuild the list by calling
 * getFilters whenever they need it, with no setup call first.
 */
package app.filter.model

import android.graphics.Color
import app.filter.helper.FilterCategoryHelper
import app.util.AppHelpers
import com.zendalor.pivi.R

/**
 * As a Kotlin object this is a single lazily created instance with no fields, so getFilters is its
 * only entry point. The this passed to AppHelpers.getString for the clear label is this object
 * itself. Every non-clear entry names both an OverlayType constant and an R.drawable resource, so
 * adding an entry whose constant or resource does not exist fails at compile time rather than at
 * runtime.
 */
object LightFilterCatalog {

    /**
     * Builds a new list on every call, so each call creates fresh OverlayItem instances and
     * looks up the clear label string again. The result comes from listOf, so callers get a
     * read-only List and must copy it before changing it. Callers that need the same instances
     * across calls must keep the returned list themselves.
     */
    fun getFilters(): List<OverlayItem> {
        // The order of this list is fixed and has 114 entries. The clear entry is at index 0. Then
        // come 30 LEAK, 25 BOKEH, 17 NEON, 9 PRISM, 10 BEAMS, 10 HEART and 12 CIRCLE entries, so
        // the groups start at indexes 1, 31, 56, 73, 82, 92 and 102, and the last index is 113. In
        // every group only the first entry passes true as the third argument, and the clear entry
        // passes true there as well. The seventh argument is false for LEAK, PRISM and BEAMS and
        // true for the others and for the clear entry. Labels follow list position, not the
        // resource suffix: L1 uses light_leak_88. The clear entry passes only seven arguments and
        // a null drawable, so OverlayItem must accept a missing eighth argument.
        return listOf(

            /* =========================
             * SYSTEM
             * ========================= */

            OverlayItem(
                OverlayType.EMPTY,
                AppHelpers.getString(this, R.string.filters_clear),
                true,
                Color.DKGRAY,
                null,
                FilterCategoryHelper.groupsOf(LightGroup.ALL),
                true
            ),

            /* =========================
             * LIGHT LEAK (L1 - L30)
             * ========================= */

            OverlayItem(OverlayType.light_leak_88, "L1", true, -3407872, R.drawable.light_leak_88,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 24903),

            OverlayItem(OverlayType.light_leak_08, "L2", false, -3341824, R.drawable.light_leak_08,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 22869),

            OverlayItem(OverlayType.light_leak_82, "L3", false, -3275520, R.drawable.light_leak_82,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 11135),

            OverlayItem(OverlayType.light_leak_55, "L4", false, -3209472, R.drawable.light_leak_55,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 26056),

            OverlayItem(OverlayType.light_leak_05, "L5", false, -3143168, R.drawable.light_leak_05,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 26240),

            OverlayItem(OverlayType.light_leak_78, "L6", false, -3077120, R.drawable.light_leak_78,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 8108),

            OverlayItem(OverlayType.light_leak_66, "L7", false, -2945280, R.drawable.light_leak_66,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 16204),

            OverlayItem(OverlayType.light_leak_75, "L8", false, -2879232, R.drawable.light_leak_75,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 28778),

            OverlayItem(OverlayType.light_leak_43, "L9", false, -2812928, R.drawable.light_leak_43,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 28272),

            OverlayItem(OverlayType.light_leak_69, "L10", false, -2746880, R.drawable.light_leak_69,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 26541),

            OverlayItem(OverlayType.light_leak_59, "L11", false, -2680576, R.drawable.light_leak_59,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 27134),

            OverlayItem(OverlayType.light_leak_73, "L12", false, -2614528, R.drawable.light_leak_73,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 26676),

            OverlayItem(OverlayType.light_leak_76, "L13", false, -2482688, R.drawable.light_leak_76,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 8948),

            OverlayItem(OverlayType.light_leak_34, "L14", false, -2416640, R.drawable.light_leak_34,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 25498),

            OverlayItem(OverlayType.light_leak_64, "L15", false, -2350336, R.drawable.light_leak_64,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 29004),

            OverlayItem(OverlayType.light_leak_36, "L16", false, -2284288, R.drawable.light_leak_36,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 8508),

            OverlayItem(OverlayType.light_leak_28, "L17", false, -2217984, R.drawable.light_leak_28,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 14024),

            OverlayItem(OverlayType.light_leak_62, "L18", false, -2151936, R.drawable.light_leak_62,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 28874),

            OverlayItem(OverlayType.light_leak_01, "L19", false, -2020096, R.drawable.light_leak_01,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 1241),

            OverlayItem(OverlayType.light_leak_02, "L20", false, -1954048, R.drawable.light_leak_02,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 7572),

            OverlayItem(OverlayType.light_leak_03, "L21", false, -1887744, R.drawable.light_leak_03,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 25778),

            OverlayItem(OverlayType.light_leak_04, "L22", false, -1821696, R.drawable.light_leak_04,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 15418),

            OverlayItem(OverlayType.light_leak_06, "L23", false, -1755392, R.drawable.light_leak_06,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 12816),

            OverlayItem(OverlayType.light_leak_07, "L24", false, -1689344, R.drawable.light_leak_07,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 7313),

            OverlayItem(OverlayType.light_leak_09, "L25", false, -1557504, R.drawable.light_leak_09,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 8979),

            OverlayItem(OverlayType.light_leak_10, "L26", false, -1491456, R.drawable.light_leak_10,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 1918),

            OverlayItem(OverlayType.light_leak_11, "L27", false, -1425152, R.drawable.light_leak_11,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 6560),

            OverlayItem(OverlayType.light_leak_12, "L28", false, -1359104, R.drawable.light_leak_12,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 7998),

            OverlayItem(OverlayType.light_leak_13, "L29", false, -1292800, R.drawable.light_leak_13,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 10242),

            OverlayItem(OverlayType.light_leak_14, "L30", false, -1161216, R.drawable.light_leak_14,
                FilterCategoryHelper.groupsOf(LightGroup.LEAK), false, 20315),

            /* =========================
             * BOKEH (B1 - B25)
             * ========================= */

            OverlayItem(OverlayType.light_bokeh_38, "B1", true, -15641140, R.drawable.light_bokeh_38,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 9922),

            OverlayItem(OverlayType.light_bokeh_63, "B2", false, -15641143, R.drawable.light_bokeh_63,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 29583),

            OverlayItem(OverlayType.light_bokeh_61, "B3", false, -15575355, R.drawable.light_bokeh_61,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 13345),

            OverlayItem(OverlayType.light_bokeh_39, "B4", false, -15509567, R.drawable.light_bokeh_39,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 8618),

            OverlayItem(OverlayType.light_bokeh_70, "B5", false, -15444035, R.drawable.light_bokeh_70,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 32631),

            OverlayItem(OverlayType.light_bokeh_06, "B6", false, -15378247, R.drawable.light_bokeh_06,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 27137),

            OverlayItem(OverlayType.light_bokeh_12, "B7", false, -15312459, R.drawable.light_bokeh_12,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 11275),

            OverlayItem(OverlayType.light_bokeh_16, "B8", false, -15246671, R.drawable.light_bokeh_16,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 13665),

            OverlayItem(OverlayType.light_bokeh_08, "B9", false, -15181139, R.drawable.light_bokeh_08,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 13536),

            OverlayItem(OverlayType.light_bokeh_03, "B10", false, -15180887, R.drawable.light_bokeh_03,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 18557),

            OverlayItem(OverlayType.light_bokeh_42, "B11", false, -15115099, R.drawable.light_bokeh_42,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 3111),

            OverlayItem(OverlayType.light_bokeh_54, "B12", false, -15049311, R.drawable.light_bokeh_54,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 6413),

            OverlayItem(OverlayType.light_bokeh_60, "B13", false, -14983779, R.drawable.light_bokeh_60,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 23737),

            OverlayItem(OverlayType.light_bokeh_71, "B14", false, -14917991, R.drawable.light_bokeh_71,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 11250),

            OverlayItem(OverlayType.light_bokeh_47, "B15", false, -14852203, R.drawable.light_bokeh_47,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 8889),

            OverlayItem(OverlayType.light_bokeh_62, "B16", false, -14786414, R.drawable.light_bokeh_62,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 31500),

            OverlayItem(OverlayType.light_bokeh_01, "B17", false, -14720882, R.drawable.light_bokeh_01,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 30583),

            OverlayItem(OverlayType.light_bokeh_02, "B18", false, -14720630, R.drawable.light_bokeh_02,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 11769),

            OverlayItem(OverlayType.light_bokeh_04, "B19", false, -14654842, R.drawable.light_bokeh_04,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 8602),

            OverlayItem(OverlayType.light_bokeh_05, "B20", false, -14589054, R.drawable.light_bokeh_05,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 7280),

            OverlayItem(OverlayType.light_bokeh_07, "B21", false, -14523522, R.drawable.light_bokeh_07,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 29215),

            OverlayItem(OverlayType.light_bokeh_09, "B22", false, -14457734, R.drawable.light_bokeh_09,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 28181),

            OverlayItem(OverlayType.light_bokeh_10, "B23", false, -14391946, R.drawable.light_bokeh_10,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 12487),

            OverlayItem(OverlayType.light_bokeh_11, "B24", false, -14326158, R.drawable.light_bokeh_11,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 22761),

            OverlayItem(OverlayType.light_bokeh_13, "B25", false, -14260626, R.drawable.light_bokeh_13,
                FilterCategoryHelper.groupsOf(LightGroup.BOKEH), true, 4607),

            /* =========================
             * NEON (N1 - N17)
             * ========================= */

            OverlayItem(OverlayType.light_neon_18, "N1", true, -11027574, R.drawable.light_neon_18,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 22708),

            OverlayItem(OverlayType.light_neon_37, "N2", false, -10306424, R.drawable.light_neon_37,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 6929),

            OverlayItem(OverlayType.light_neon_35, "N3", false, -9585018, R.drawable.light_neon_35,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 19655),

            OverlayItem(OverlayType.light_neon_04, "N4", false, -8863613, R.drawable.light_neon_04,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 15266),

            OverlayItem(OverlayType.light_neon_01, "N5", false, -8142207, R.drawable.light_neon_01,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 20114),

            OverlayItem(OverlayType.light_neon_06, "N6", false, -7355266, R.drawable.light_neon_06,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 27422),

            OverlayItem(OverlayType.light_neon_05, "N7", false, -6634116, R.drawable.light_neon_05,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 12642),

            OverlayItem(OverlayType.light_neon_08, "N8", false, -5912710, R.drawable.light_neon_08,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 14225),

            OverlayItem(OverlayType.light_neon_03, "N9", false, -5191305, R.drawable.light_neon_03,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 1002),

            OverlayItem(OverlayType.light_neon_17, "N10", false, -4469899, R.drawable.light_neon_17,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 12561),

            OverlayItem(OverlayType.light_neon_24, "N11", false, -3682958, R.drawable.light_neon_24,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 31889),

            OverlayItem(OverlayType.light_neon_43, "N12", false, -2961808, R.drawable.light_neon_43,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 3555),

            OverlayItem(OverlayType.light_neon_41, "N13", false, -2240402, R.drawable.light_neon_41,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 24725),

            OverlayItem(OverlayType.light_neon_20, "N14", false, -1518997, R.drawable.light_neon_20,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 13339),

            OverlayItem(OverlayType.light_neon_21, "N15", false, -797591, R.drawable.light_neon_21,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 15115),

            OverlayItem(OverlayType.light_neon_07, "N16", false, -10650, R.drawable.light_neon_07,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 31461),

            OverlayItem(OverlayType.light_neon_30, "N17", false, -11162, R.drawable.light_neon_30,
                FilterCategoryHelper.groupsOf(LightGroup.NEON), true, 15938),

            /* =========================
             * PRISM (PR1 - PR9)
             * ========================= */

            OverlayItem(OverlayType.light_prism_02, "PR1", true, -6749953, R.drawable.light_prism_02,
                FilterCategoryHelper.groupsOf(LightGroup.PRISM), false, 31816),

            OverlayItem(OverlayType.light_prism_03, "PR2", false, -6683907, R.drawable.light_prism_03,
                FilterCategoryHelper.groupsOf(LightGroup.PRISM), false, 18009),

            OverlayItem(OverlayType.light_prism_07, "PR3", false, -6617862, R.drawable.light_prism_07,
                FilterCategoryHelper.groupsOf(LightGroup.PRISM), false, 31264),

            OverlayItem(OverlayType.light_prism_04, "PR4", false, -6551560, R.drawable.light_prism_04,
                FilterCategoryHelper.groupsOf(LightGroup.PRISM), false, 28814),

            OverlayItem(OverlayType.light_prism_05, "PR5", false, -6485515, R.drawable.light_prism_05,
                FilterCategoryHelper.groupsOf(LightGroup.PRISM), false, 25950),

            OverlayItem(OverlayType.light_prism_01, "PR6", false, -6419213, R.drawable.light_prism_01,
                FilterCategoryHelper.groupsOf(LightGroup.PRISM), false, 1212),

            OverlayItem(OverlayType.light_prism_06, "PR7", false, -6353168, R.drawable.light_prism_06,
                FilterCategoryHelper.groupsOf(LightGroup.PRISM), false, 23861),

            OverlayItem(OverlayType.light_prism_08, "PR8", false, -6286867, R.drawable.light_prism_08,
                FilterCategoryHelper.groupsOf(LightGroup.PRISM), false, 16923),

            OverlayItem(OverlayType.light_prism_09, "PR9", false, -6220821, R.drawable.light_prism_09,
                FilterCategoryHelper.groupsOf(LightGroup.PRISM), false, 15933),

            /* =========================
             * BEAMS (BM1 - BM10)
             * ========================= */

            OverlayItem(OverlayType.light_beams_03, "BM1", true, -3407872, R.drawable.light_beams_03,
                FilterCategoryHelper.groupsOf(LightGroup.BEAMS), false, 26083),

            OverlayItem(OverlayType.light_beams_07, "BM2", false, -3208448, R.drawable.light_beams_07,
                FilterCategoryHelper.groupsOf(LightGroup.BEAMS), false, 26938),

            OverlayItem(OverlayType.light_beams_02, "BM3", false, -2943232, R.drawable.light_beams_02,
                FilterCategoryHelper.groupsOf(LightGroup.BEAMS), false, 18323),

            OverlayItem(OverlayType.light_beams_05, "BM4", false, -2678016, R.drawable.light_beams_05,
                FilterCategoryHelper.groupsOf(LightGroup.BEAMS), false, 22340),

            OverlayItem(OverlayType.light_beams_09, "BM5", false, -2412800, R.drawable.light_beams_09,
                FilterCategoryHelper.groupsOf(LightGroup.BEAMS), false, 14558),

            OverlayItem(OverlayType.light_beams_10, "BM6", false, -2147840, R.drawable.light_beams_10,
                FilterCategoryHelper.groupsOf(LightGroup.BEAMS), false, 29062),

            OverlayItem(OverlayType.light_beams_11, "BM7", false, -1882624, R.drawable.light_beams_11,
                FilterCategoryHelper.groupsOf(LightGroup.BEAMS), false, 18299),

            OverlayItem(OverlayType.light_beams_01, "BM8", false, -1617408, R.drawable.light_beams_01,
                FilterCategoryHelper.groupsOf(LightGroup.BEAMS), false, 23078),

            OverlayItem(OverlayType.light_beams_14, "BM9", false, -1352192, R.drawable.light_beams_14,
                FilterCategoryHelper.groupsOf(LightGroup.BEAMS), false, 8004),

            OverlayItem(OverlayType.light_beams_08, "BM10", false, -1087232, R.drawable.light_beams_08,
                FilterCategoryHelper.groupsOf(LightGroup.BEAMS), false, 17393),

            /* =========================
             * HEART (H1 - H10)
             * ========================= */

            OverlayItem(OverlayType.light_heart_13, "H1", true, -11027574, R.drawable.light_heart_13,
                FilterCategoryHelper.groupsOf(LightGroup.HEART), true, 9080),

            OverlayItem(OverlayType.light_heart_02, "H2", false, -10306424, R.drawable.light_heart_02,
                FilterCategoryHelper.groupsOf(LightGroup.HEART), true, 12031),

            OverlayItem(OverlayType.light_heart_03, "H3", false, -9585018, R.drawable.light_heart_03,
                FilterCategoryHelper.groupsOf(LightGroup.HEART), true, 5834),

            OverlayItem(OverlayType.light_heart_08, "H4", false, -8863613, R.drawable.light_heart_08,
                FilterCategoryHelper.groupsOf(LightGroup.HEART), true, 16347),

            OverlayItem(OverlayType.light_heart_15, "H5", false, -8142207, R.drawable.light_heart_15,
                FilterCategoryHelper.groupsOf(LightGroup.HEART), true, 29300),

            OverlayItem(OverlayType.light_heart_23, "H6", false, -7355266, R.drawable.light_heart_23,
                FilterCategoryHelper.groupsOf(LightGroup.HEART), true, 21656),

            OverlayItem(OverlayType.light_heart_06, "H7", false, -6634116, R.drawable.light_heart_06,
                FilterCategoryHelper.groupsOf(LightGroup.HEART), true, 4321),

            OverlayItem(OverlayType.light_heart_09, "H8", false, -5912710, R.drawable.light_heart_09,
                FilterCategoryHelper.groupsOf(LightGroup.HEART), true, 8810),

            OverlayItem(OverlayType.light_heart_10, "H9", false, -5191305, R.drawable.light_heart_10,
                FilterCategoryHelper.groupsOf(LightGroup.HEART), true, 31002),

            OverlayItem(OverlayType.light_heart_11, "H10", false, -4469899, R.drawable.light_heart_11,
                FilterCategoryHelper.groupsOf(LightGroup.HEART), true, 28222),

            /* =========================
             * CIRCLE (C1 - C12)
             * ========================= */

            OverlayItem(OverlayType.light_circle_01, "C1", true, -11027574, R.drawable.light_circle_01,
                FilterCategoryHelper.groupsOf(LightGroup.CIRCLE), true, 23493),

            OverlayItem(OverlayType.light_circle_02, "C2", false, -10306424, R.drawable.light_circle_02,
                FilterCategoryHelper.groupsOf(LightGroup.CIRCLE), true, 12718),

            OverlayItem(OverlayType.light_circle_03, "C3", false, -9585018, R.drawable.light_circle_03,
                FilterCategoryHelper.groupsOf(LightGroup.CIRCLE), true, 17409),

            OverlayItem(OverlayType.light_circle_04, "C4", false, -8863613, R.drawable.light_circle_04,
                FilterCategoryHelper.groupsOf(LightGroup.CIRCLE), true, 21501),

            OverlayItem(OverlayType.light_circle_05, "C5", false, -8142207, R.drawable.light_circle_05,
                FilterCategoryHelper.groupsOf(LightGroup.CIRCLE), true, 31927),

            OverlayItem(OverlayType.light_circle_06, "C6", false, -7355266, R.drawable.light_circle_06,
                FilterCategoryHelper.groupsOf(LightGroup.CIRCLE), true, 27924),

            OverlayItem(OverlayType.light_circle_07, "C7", false, -6634116, R.drawable.light_circle_07,
                FilterCategoryHelper.groupsOf(LightGroup.CIRCLE), true, 25862),

            OverlayItem(OverlayType.light_circle_08, "C8", false, -5912710, R.drawable.light_circle_08,
                FilterCategoryHelper.groupsOf(LightGroup.CIRCLE), true, 22959),

            OverlayItem(OverlayType.light_circle_09, "C9", false, -5191305, R.drawable.light_circle_09,
                FilterCategoryHelper.groupsOf(LightGroup.CIRCLE), true, 10394),

            OverlayItem(OverlayType.light_circle_10, "C10", false, -4469899, R.drawable.light_circle_10,
                FilterCategoryHelper.groupsOf(LightGroup.CIRCLE), true, 25352),

            OverlayItem(OverlayType.light_circle_11, "C11", false, -3682958, R.drawable.light_circle_11,
                FilterCategoryHelper.groupsOf(LightGroup.CIRCLE), true, 9183),

            OverlayItem(OverlayType.light_circle_12, "C12", false, -2961808, R.drawable.light_circle_12,
                FilterCategoryHelper.groupsOf(LightGroup.CIRCLE), true, 29313),
        )
    }
}
