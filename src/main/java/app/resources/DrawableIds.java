/*
 * Binds names to int values as public static final fields of a single class, with no methods and
 * no mutable state. Declaration order follows the names' text order, and the values rise strictly
 * along it. So no two names share a value, and long runs are consecutive, from 2131165190 up to
 * 2131166290, with a few ranges left unbound. Every field except grain_src is a constant variable,
 * and its value is fixed into any class built against it. grain_src is assigned in the static
 * initializer at the end, so it is read from this class at run time, and its first read
 * initializes the class.
 */
package app.resources;

/**
 * Declared final, so no subclass can add or shadow fields. It declares no constructor, so Java
 * supplies a public no-argument one, but an instance would carry no state because every field is
 * static. Changing the value of any field other than grain_src reaches another class only after
 * that class is rebuilt, because constant values are copied into the code that references them.
 * grain_src is the single field that is fetched through this class at run time.
 */
public final class DrawableIds {

    /**
     * Start of the abc_ group: 86 names from abc_ab_share_pack_mtrl_alpha to abc_vector_test,
     * numbered without a break from 2131165190 to 2131165275. Within the group, a name's value is
     * 2131165190 plus its zero-based position in the list. For example, abc_btn_check_material is
     * fourth, so it is 2131165190 + 3 = 2131165193. Any class built against these numbers keeps
     * the old values until it is rebuilt, so renumbering here does not reach it on its own.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    /**
     * abc_btn_check_material and abc_btn_check_material_anim differ only by the suffix and get
     * adjacent values, 2131165193 and 2131165194. The shorter name comes first because a string
     * that is a prefix of another sorts before it. abc_btn_radio_material and its _anim partner
     * sit the same way, at 2131165199 and 2131165200.
     */
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    /**
     * abc_btn_check_to_on_mtrl_000 and _015 are ordered by their digits read as text. Both
     * suffixes are three digits wide, so text order and numeric order agree, and they take
     * 2131165195 and 2131165196. The suffix decides only the order; it does not enter the value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    /**
     * The two switch names carry five-digit suffixes, 00001 and 00012, and still sit in name order
     * at 2131165203 and 2131165204. Only the name's rank sets the value: 00012 does not place the
     * second name twelve steps along.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    /**
     * The abc_ic_ names run from 2131165211 (abc_ic_ab_back_material) to 2131165229
     * (abc_ic_voice_search_api_material), nineteen values. Inside them, the menu names copy, cut,
     * overflow, paste, selectall and share sort as text and take 2131165216 through 2131165221.
     */
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    /**
     * The star names sort by the text after abc_ic_star_. The black_16dp, black_36dp and
     * black_48dp names come before half_black_ because b sorts before h. That gives 2131165223 to
     * 2131165225 for the first three and 2131165226 to 2131165228 for the half_ three, with 16dp,
     * 36dp and 48dp in the same order within each set.
     */
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    /**
     * Each _dark/_light pair sits dark first, since d sorts before l.
     * abc_item_background_holo_dark is 2131165230 and its _light partner is 2131165231. The
     * abc_list_pressed_, abc_list_selector_background_transition_, abc_list_selector_disabled_ and
     * abc_list_selector_holo_ pairs below follow the same pattern, from 2131165236 to 2131165243.
     */
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    /**
     * The three abc_ratingbar_ names are ordered by the letter after abc_ratingbar_: i, then m,
     * then s. That gives 2131165246 for the indicator name, 2131165247 for abc_ratingbar_material
     * and 2131165248 for the small name.
     */
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    /**
     * abc_scrubber_control_to_pressed_mtrl_000 and _005 are 2131165250 and 2131165251. As with the
     * check and radio pairs above, the three-digit suffix decides only their order, not the size
     * of the step between them, which is one.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    /**
     * The seekbar names thumb, tick_mark and track are adjacent at 2131165254 to 2131165256.
     * tick_mark comes before track because i sorts before r, and both follow thumb because h sorts
     * before i and r.
     */
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    /**
     * The select-handle names are ordered by side (left, middle, right) and then by shade (dark
     * before light). That gives six values from 2131165264 to 2131165269, with the side changing
     * every two values and the shade on each step. For example,
     * abc_text_select_handle_middle_mtrl_light is 2131165267.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    /**
     * Five abc_textfield_ names occupy 2131165270 to 2131165274. activated and default come first,
     * then the search_ names, because s sorts after a and d. abc_textfield_search_material is last
     * of those because m follows both a and d.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    /**
     * abc_vector_test closes the abc_ group at 2131165275. The next field,
     * btn_checkbox_checked_mtrl, is 2131165281, so the five values from 2131165276 through
     * 2131165280 are bound to no name in this class. A search of these fields for one of those
     * numbers finds nothing.
     */
    public static final int abc_vector_test = 2131165275;
    /**
     * The btn_ group has eight names, numbered 2131165281 through 2131165288 without a break.
     * Fixed states and the animations between them interleave by name: btn_checkbox_checked_mtrl
     * is 2131165281, checked_to_unchecked is 2131165282, btn_checkbox_unchecked_mtrl is 2131165283
     * and unchecked_to_checked is 2131165284. The radio names repeat that shape, off before on, at
     * 2131165285 to 2131165288.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165281;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165282;
    public static final int btn_checkbox_unchecked_mtrl = 2131165283;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165284;
    public static final int btn_radio_off_mtrl = 2131165285;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165286;
    public static final int btn_radio_on_mtrl = 2131165287;
    /**
     * btn_radio_on_to_off_mtrl_animation, at 2131165288, is the last btn_ value. The next declared
     * name, grain_src, holds 2131165340, which leaves the 51 values from 2131165289 through
     * 2131165339 unbound between them.
     */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165288;
    /**
     * A blank final: it is declared without a value and given 2131165340 in the static block at
     * the end of the class, and it is the only field set that way. Because it has no constant
     * initializer, it is not a constant variable. It cannot be a switch case label or an
     * annotation element value, and each read goes through the class, with the first read
     * triggering class initialization. Its value still fits the rising order, as grain sorts
     * between btn and light. Java requires exactly one assignment, so the static block cannot
     * simply be removed.
     */
    public static final int grain_src;
    /**
     * The light_ group has 113 names in seven sub-families (beams, bokeh, circle, heart, leak,
     * neon, prism), numbered without a break from 2131165414 to 2131165526. Before it, the 73
     * values from 2131165341 through 2131165413 have no field here. Within the group, a value
     * follows the name's rank, not the number written in the name.
     */
    public static final int light_beams_01 = 2131165414;
    public static final int light_beams_02 = 2131165415;
    public static final int light_beams_03 = 2131165416;
    /**
     * light_beams_05 is 2131165417, only three past light_beams_01 although its suffix is four
     * past, because suffix 04 has no field and 05 takes the next value. The ten beams names use
     * 2131165414 to 2131165423. Suffixes 04, 06, 12 and 13 have no field, so from 05 onward the
     * suffix cannot be turned into a value by simple addition.
     */
    public static final int light_beams_05 = 2131165417;
    public static final int light_beams_07 = 2131165418;
    public static final int light_beams_08 = 2131165419;
    public static final int light_beams_09 = 2131165420;
    public static final int light_beams_10 = 2131165421;
    public static final int light_beams_11 = 2131165422;
    /**
     * light_beams_14, at 2131165423, ends the beams names, and light_bokeh_01 follows directly at
     * 2131165424. The sub-families meet with no spare values between them, so the end of one run
     * marks the start of the next.
     */
    public static final int light_beams_14 = 2131165423;
    /**
     * light_bokeh_ has 25 names, from 2131165424 to 2131165448. Suffixes 01 through 13 run
     * unbroken, so for those names light_bokeh_n is 2131165423 + n. After that the suffixes jump
     * (16, 38, 39, 42 and so on) while the values keep stepping by one. So light_bokeh_16 is
     * 2131165437, not the 2131165439 the formula would give.
     */
    public static final int light_bokeh_01 = 2131165424;
    public static final int light_bokeh_02 = 2131165425;
    public static final int light_bokeh_03 = 2131165426;
    public static final int light_bokeh_04 = 2131165427;
    public static final int light_bokeh_05 = 2131165428;
    public static final int light_bokeh_06 = 2131165429;
    public static final int light_bokeh_07 = 2131165430;
    public static final int light_bokeh_08 = 2131165431;
    public static final int light_bokeh_09 = 2131165432;
    public static final int light_bokeh_10 = 2131165433;
    public static final int light_bokeh_11 = 2131165434;
    public static final int light_bokeh_12 = 2131165435;
    public static final int light_bokeh_13 = 2131165436;
    public static final int light_bokeh_16 = 2131165437;
    /**
     * light_bokeh_38 and light_bokeh_39 are 2131165438 and 2131165439, so the last two digits
     * match the suffix here only because of where the run started. light_bokeh_42 is 2131165440,
     * which shows the suffix cannot be read off the value.
     */
    public static final int light_bokeh_38 = 2131165438;
    public static final int light_bokeh_39 = 2131165439;
    public static final int light_bokeh_42 = 2131165440;
    public static final int light_bokeh_47 = 2131165441;
    public static final int light_bokeh_54 = 2131165442;
    public static final int light_bokeh_60 = 2131165443;
    public static final int light_bokeh_61 = 2131165444;
    public static final int light_bokeh_62 = 2131165445;
    public static final int light_bokeh_63 = 2131165446;
    /**
     * light_bokeh_70 and _71 close the bokeh names at 2131165447 and 2131165448. Every light_
     * suffix is two digits wide, so text order and numeric order of the suffixes agree across the
     * whole group, and name order never places a larger suffix before a smaller one within a
     * sub-family.
     */
    public static final int light_bokeh_70 = 2131165447;
    public static final int light_bokeh_71 = 2131165448;
    /**
     * light_circle_ has twelve names and no missing suffix, so here light_circle_n is exactly
     * 2131165448 + n. For example, light_circle_07 is 2131165455, and light_circle_12, the last,
     * is 2131165460.
     */
    public static final int light_circle_01 = 2131165449;
    public static final int light_circle_02 = 2131165450;
    public static final int light_circle_03 = 2131165451;
    public static final int light_circle_04 = 2131165452;
    public static final int light_circle_05 = 2131165453;
    public static final int light_circle_06 = 2131165454;
    public static final int light_circle_07 = 2131165455;
    public static final int light_circle_08 = 2131165456;
    public static final int light_circle_09 = 2131165457;
    public static final int light_circle_10 = 2131165458;
    public static final int light_circle_11 = 2131165459;
    public static final int light_circle_12 = 2131165460;
    /**
     * light_heart_ has ten names, from 2131165461 to 2131165470, with suffixes that start at 02
     * and end at 23. light_heart_23 is the tenth name, so its value is 2131165461 + 9 =
     * 2131165470, not a number derived from 23.
     */
    public static final int light_heart_02 = 2131165461;
    public static final int light_heart_03 = 2131165462;
    public static final int light_heart_06 = 2131165463;
    public static final int light_heart_08 = 2131165464;
    public static final int light_heart_09 = 2131165465;
    public static final int light_heart_10 = 2131165466;
    public static final int light_heart_11 = 2131165467;
    public static final int light_heart_13 = 2131165468;
    public static final int light_heart_15 = 2131165469;
    public static final int light_heart_23 = 2131165470;
    /**
     * light_leak_ is the largest light_ sub-family, with thirty names from 2131165471 to
     * 2131165500. Suffixes 01 to 14 are unbroken, so for those names light_leak_n is 2131165470 +
     * n, and light_leak_14 is 2131165484.
     */
    public static final int light_leak_01 = 2131165471;
    public static final int light_leak_02 = 2131165472;
    public static final int light_leak_03 = 2131165473;
    public static final int light_leak_04 = 2131165474;
    public static final int light_leak_05 = 2131165475;
    public static final int light_leak_06 = 2131165476;
    public static final int light_leak_07 = 2131165477;
    public static final int light_leak_08 = 2131165478;
    public static final int light_leak_09 = 2131165479;
    public static final int light_leak_10 = 2131165480;
    public static final int light_leak_11 = 2131165481;
    public static final int light_leak_12 = 2131165482;
    public static final int light_leak_13 = 2131165483;
    public static final int light_leak_14 = 2131165484;
    /**
     * From light_leak_28 onward the suffixes skip (28, 34, 36 and on to 88), but the values do
     * not. light_leak_28 is 2131165485, one past light_leak_14. light_leak_88, the sixteenth of
     * these names, is 2131165485 + 15 = 2131165500.
     */
    public static final int light_leak_28 = 2131165485;
    public static final int light_leak_34 = 2131165486;
    public static final int light_leak_36 = 2131165487;
    public static final int light_leak_43 = 2131165488;
    public static final int light_leak_55 = 2131165489;
    public static final int light_leak_59 = 2131165490;
    public static final int light_leak_62 = 2131165491;
    public static final int light_leak_64 = 2131165492;
    public static final int light_leak_66 = 2131165493;
    public static final int light_leak_69 = 2131165494;
    public static final int light_leak_73 = 2131165495;
    public static final int light_leak_75 = 2131165496;
    public static final int light_leak_76 = 2131165497;
    public static final int light_leak_78 = 2131165498;
    public static final int light_leak_82 = 2131165499;
    public static final int light_leak_88 = 2131165500;
    /**
     * light_neon_ has seventeen names, from 2131165501 to 2131165517. Suffix 02 has no field, so
     * light_neon_03 is 2131165502, only one after light_neon_01. From then on, each suffix runs at
     * least one ahead of its position.
     */
    public static final int light_neon_01 = 2131165501;
    public static final int light_neon_03 = 2131165502;
    public static final int light_neon_04 = 2131165503;
    public static final int light_neon_05 = 2131165504;
    public static final int light_neon_06 = 2131165505;
    public static final int light_neon_07 = 2131165506;
    public static final int light_neon_08 = 2131165507;
    public static final int light_neon_17 = 2131165508;
    public static final int light_neon_18 = 2131165509;
    public static final int light_neon_20 = 2131165510;
    public static final int light_neon_21 = 2131165511;
    public static final int light_neon_24 = 2131165512;
    public static final int light_neon_30 = 2131165513;
    public static final int light_neon_35 = 2131165514;
    public static final int light_neon_37 = 2131165515;
    public static final int light_neon_41 = 2131165516;
    public static final int light_neon_43 = 2131165517;
    /**
     * light_prism_ has nine names and no missing suffix, so light_prism_n is 2131165517 + n.
     * light_prism_09, at 2131165526, is the last light_ value, and the lut_ names start at the
     * very next number.
     */
    public static final int light_prism_01 = 2131165518;
    public static final int light_prism_02 = 2131165519;
    public static final int light_prism_03 = 2131165520;
    public static final int light_prism_04 = 2131165521;
    public static final int light_prism_05 = 2131165522;
    public static final int light_prism_06 = 2131165523;
    public static final int light_prism_07 = 2131165524;
    public static final int light_prism_08 = 2131165525;
    public static final int light_prism_09 = 2131165526;
    /**
     * The lut_33_ group has five sub-families (bw, color, hdr, ig and movie), 364 names numbered
     * without a break from 2131165527 to 2131165890. No suffix is missing in any sub-family, so
     * each value is the sub-family base plus the suffix. lut_33_bw_n is 2131165526 + n, which
     * makes lut_33_bw_01 2131165527 and lut_33_bw_50 2131165576.
     */
    public static final int lut_33_bw_01 = 2131165527;
    public static final int lut_33_bw_02 = 2131165528;
    public static final int lut_33_bw_03 = 2131165529;
    public static final int lut_33_bw_04 = 2131165530;
    public static final int lut_33_bw_05 = 2131165531;
    public static final int lut_33_bw_06 = 2131165532;
    public static final int lut_33_bw_07 = 2131165533;
    public static final int lut_33_bw_08 = 2131165534;
    public static final int lut_33_bw_09 = 2131165535;
    public static final int lut_33_bw_10 = 2131165536;
    public static final int lut_33_bw_11 = 2131165537;
    public static final int lut_33_bw_12 = 2131165538;
    public static final int lut_33_bw_13 = 2131165539;
    public static final int lut_33_bw_14 = 2131165540;
    public static final int lut_33_bw_15 = 2131165541;
    public static final int lut_33_bw_16 = 2131165542;
    public static final int lut_33_bw_17 = 2131165543;
    public static final int lut_33_bw_18 = 2131165544;
    public static final int lut_33_bw_19 = 2131165545;
    public static final int lut_33_bw_20 = 2131165546;
    public static final int lut_33_bw_21 = 2131165547;
    public static final int lut_33_bw_22 = 2131165548;
    public static final int lut_33_bw_23 = 2131165549;
    public static final int lut_33_bw_24 = 2131165550;
    public static final int lut_33_bw_25 = 2131165551;
    public static final int lut_33_bw_26 = 2131165552;
    public static final int lut_33_bw_27 = 2131165553;
    public static final int lut_33_bw_28 = 2131165554;
    public static final int lut_33_bw_29 = 2131165555;
    public static final int lut_33_bw_30 = 2131165556;
    public static final int lut_33_bw_31 = 2131165557;
    public static final int lut_33_bw_32 = 2131165558;
    public static final int lut_33_bw_33 = 2131165559;
    public static final int lut_33_bw_34 = 2131165560;
    public static final int lut_33_bw_35 = 2131165561;
    public static final int lut_33_bw_36 = 2131165562;
    public static final int lut_33_bw_37 = 2131165563;
    public static final int lut_33_bw_38 = 2131165564;
    public static final int lut_33_bw_39 = 2131165565;
    public static final int lut_33_bw_40 = 2131165566;
    public static final int lut_33_bw_41 = 2131165567;
    public static final int lut_33_bw_42 = 2131165568;
    public static final int lut_33_bw_43 = 2131165569;
    public static final int lut_33_bw_44 = 2131165570;
    public static final int lut_33_bw_45 = 2131165571;
    public static final int lut_33_bw_46 = 2131165572;
    public static final int lut_33_bw_47 = 2131165573;
    public static final int lut_33_bw_48 = 2131165574;
    public static final int lut_33_bw_49 = 2131165575;
    /**
     * lut_33_bw_50 ends the bw names at 2131165576, and lut_33_color_001 follows at 2131165577
     * because bw sorts before color. Here lut_33_bw_50 minus lut_33_bw_01 is 49, matching 50 names
     * with none missing.
     */
    public static final int lut_33_bw_50 = 2131165576;
    /**
     * lut_33_color_ runs from 001 to 172 with three-digit suffixes, so text order matches numeric
     * order past 99. With two-digit names, color_100 would sort between color_10 and color_11.
     * Here lut_33_color_n is 2131165576 + n: lut_33_color_010 is 2131165586 and lut_33_color_172
     * is 2131165748.
     */
    public static final int lut_33_color_001 = 2131165577;
    public static final int lut_33_color_002 = 2131165578;
    public static final int lut_33_color_003 = 2131165579;
    public static final int lut_33_color_004 = 2131165580;
    public static final int lut_33_color_005 = 2131165581;
    public static final int lut_33_color_006 = 2131165582;
    public static final int lut_33_color_007 = 2131165583;
    public static final int lut_33_color_008 = 2131165584;
    public static final int lut_33_color_009 = 2131165585;
    public static final int lut_33_color_010 = 2131165586;
    public static final int lut_33_color_011 = 2131165587;
    public static final int lut_33_color_012 = 2131165588;
    public static final int lut_33_color_013 = 2131165589;
    public static final int lut_33_color_014 = 2131165590;
    public static final int lut_33_color_015 = 2131165591;
    public static final int lut_33_color_016 = 2131165592;
    public static final int lut_33_color_017 = 2131165593;
    public static final int lut_33_color_018 = 2131165594;
    public static final int lut_33_color_019 = 2131165595;
    public static final int lut_33_color_020 = 2131165596;
    public static final int lut_33_color_021 = 2131165597;
    public static final int lut_33_color_022 = 2131165598;
    public static final int lut_33_color_023 = 2131165599;
    public static final int lut_33_color_024 = 2131165600;
    public static final int lut_33_color_025 = 2131165601;
    public static final int lut_33_color_026 = 2131165602;
    public static final int lut_33_color_027 = 2131165603;
    public static final int lut_33_color_028 = 2131165604;
    public static final int lut_33_color_029 = 2131165605;
    public static final int lut_33_color_030 = 2131165606;
    public static final int lut_33_color_031 = 2131165607;
    public static final int lut_33_color_032 = 2131165608;
    public static final int lut_33_color_033 = 2131165609;
    public static final int lut_33_color_034 = 2131165610;
    public static final int lut_33_color_035 = 2131165611;
    public static final int lut_33_color_036 = 2131165612;
    public static final int lut_33_color_037 = 2131165613;
    public static final int lut_33_color_038 = 2131165614;
    public static final int lut_33_color_039 = 2131165615;
    public static final int lut_33_color_040 = 2131165616;
    public static final int lut_33_color_041 = 2131165617;
    public static final int lut_33_color_042 = 2131165618;
    public static final int lut_33_color_043 = 2131165619;
    public static final int lut_33_color_044 = 2131165620;
    public static final int lut_33_color_045 = 2131165621;
    public static final int lut_33_color_046 = 2131165622;
    public static final int lut_33_color_047 = 2131165623;
    public static final int lut_33_color_048 = 2131165624;
    public static final int lut_33_color_049 = 2131165625;
    public static final int lut_33_color_050 = 2131165626;
    public static final int lut_33_color_051 = 2131165627;
    public static final int lut_33_color_052 = 2131165628;
    public static final int lut_33_color_053 = 2131165629;
    public static final int lut_33_color_054 = 2131165630;
    public static final int lut_33_color_055 = 2131165631;
    public static final int lut_33_color_056 = 2131165632;
    public static final int lut_33_color_057 = 2131165633;
    public static final int lut_33_color_058 = 2131165634;
    public static final int lut_33_color_059 = 2131165635;
    public static final int lut_33_color_060 = 2131165636;
    public static final int lut_33_color_061 = 2131165637;
    public static final int lut_33_color_062 = 2131165638;
    public static final int lut_33_color_063 = 2131165639;
    public static final int lut_33_color_064 = 2131165640;
    public static final int lut_33_color_065 = 2131165641;
    public static final int lut_33_color_066 = 2131165642;
    public static final int lut_33_color_067 = 2131165643;
    public static final int lut_33_color_068 = 2131165644;
    public static final int lut_33_color_069 = 2131165645;
    public static final int lut_33_color_070 = 2131165646;
    public static final int lut_33_color_071 = 2131165647;
    public static final int lut_33_color_072 = 2131165648;
    public static final int lut_33_color_073 = 2131165649;
    public static final int lut_33_color_074 = 2131165650;
    public static final int lut_33_color_075 = 2131165651;
    public static final int lut_33_color_076 = 2131165652;
    public static final int lut_33_color_077 = 2131165653;
    public static final int lut_33_color_078 = 2131165654;
    public static final int lut_33_color_079 = 2131165655;
    public static final int lut_33_color_080 = 2131165656;
    public static final int lut_33_color_081 = 2131165657;
    public static final int lut_33_color_082 = 2131165658;
    public static final int lut_33_color_083 = 2131165659;
    public static final int lut_33_color_084 = 2131165660;
    public static final int lut_33_color_085 = 2131165661;
    public static final int lut_33_color_086 = 2131165662;
    public static final int lut_33_color_087 = 2131165663;
    public static final int lut_33_color_088 = 2131165664;
    public static final int lut_33_color_089 = 2131165665;
    public static final int lut_33_color_090 = 2131165666;
    public static final int lut_33_color_091 = 2131165667;
    public static final int lut_33_color_092 = 2131165668;
    public static final int lut_33_color_093 = 2131165669;
    public static final int lut_33_color_094 = 2131165670;
    public static final int lut_33_color_095 = 2131165671;
    public static final int lut_33_color_096 = 2131165672;
    public static final int lut_33_color_097 = 2131165673;
    public static final int lut_33_color_098 = 2131165674;
    public static final int lut_33_color_099 = 2131165675;
    /**
     * lut_33_color_100 is 2131165676, which is 2131165576 + 100. The step from lut_33_color_099 to
     * lut_33_color_100 is one, like every other step, because the padded names keep their numeric
     * order.
     */
    public static final int lut_33_color_100 = 2131165676;
    public static final int lut_33_color_101 = 2131165677;
    public static final int lut_33_color_102 = 2131165678;
    public static final int lut_33_color_103 = 2131165679;
    public static final int lut_33_color_104 = 2131165680;
    public static final int lut_33_color_105 = 2131165681;
    public static final int lut_33_color_106 = 2131165682;
    public static final int lut_33_color_107 = 2131165683;
    public static final int lut_33_color_108 = 2131165684;
    public static final int lut_33_color_109 = 2131165685;
    public static final int lut_33_color_110 = 2131165686;
    public static final int lut_33_color_111 = 2131165687;
    public static final int lut_33_color_112 = 2131165688;
    public static final int lut_33_color_113 = 2131165689;
    public static final int lut_33_color_114 = 2131165690;
    public static final int lut_33_color_115 = 2131165691;
    public static final int lut_33_color_116 = 2131165692;
    public static final int lut_33_color_117 = 2131165693;
    public static final int lut_33_color_118 = 2131165694;
    public static final int lut_33_color_119 = 2131165695;
    public static final int lut_33_color_120 = 2131165696;
    public static final int lut_33_color_121 = 2131165697;
    public static final int lut_33_color_122 = 2131165698;
    public static final int lut_33_color_123 = 2131165699;
    public static final int lut_33_color_124 = 2131165700;
    public static final int lut_33_color_125 = 2131165701;
    public static final int lut_33_color_126 = 2131165702;
    public static final int lut_33_color_127 = 2131165703;
    public static final int lut_33_color_128 = 2131165704;
    public static final int lut_33_color_129 = 2131165705;
    public static final int lut_33_color_130 = 2131165706;
    public static final int lut_33_color_131 = 2131165707;
    public static final int lut_33_color_132 = 2131165708;
    public static final int lut_33_color_133 = 2131165709;
    public static final int lut_33_color_134 = 2131165710;
    public static final int lut_33_color_135 = 2131165711;
    public static final int lut_33_color_136 = 2131165712;
    public static final int lut_33_color_137 = 2131165713;
    public static final int lut_33_color_138 = 2131165714;
    public static final int lut_33_color_139 = 2131165715;
    public static final int lut_33_color_140 = 2131165716;
    public static final int lut_33_color_141 = 2131165717;
    public static final int lut_33_color_142 = 2131165718;
    public static final int lut_33_color_143 = 2131165719;
    public static final int lut_33_color_144 = 2131165720;
    public static final int lut_33_color_145 = 2131165721;
    public static final int lut_33_color_146 = 2131165722;
    public static final int lut_33_color_147 = 2131165723;
    public static final int lut_33_color_148 = 2131165724;
    public static final int lut_33_color_149 = 2131165725;
    public static final int lut_33_color_150 = 2131165726;
    public static final int lut_33_color_151 = 2131165727;
    public static final int lut_33_color_152 = 2131165728;
    public static final int lut_33_color_153 = 2131165729;
    public static final int lut_33_color_154 = 2131165730;
    public static final int lut_33_color_155 = 2131165731;
    public static final int lut_33_color_156 = 2131165732;
    public static final int lut_33_color_157 = 2131165733;
    public static final int lut_33_color_158 = 2131165734;
    public static final int lut_33_color_159 = 2131165735;
    public static final int lut_33_color_160 = 2131165736;
    public static final int lut_33_color_161 = 2131165737;
    public static final int lut_33_color_162 = 2131165738;
    public static final int lut_33_color_163 = 2131165739;
    public static final int lut_33_color_164 = 2131165740;
    public static final int lut_33_color_165 = 2131165741;
    public static final int lut_33_color_166 = 2131165742;
    public static final int lut_33_color_167 = 2131165743;
    public static final int lut_33_color_168 = 2131165744;
    public static final int lut_33_color_169 = 2131165745;
    public static final int lut_33_color_170 = 2131165746;
    public static final int lut_33_color_171 = 2131165747;
    public static final int lut_33_color_172 = 2131165748;
    /**
     * lut_33_hdr_ has seventeen names, with lut_33_hdr_n = 2131165748 + n. They run from
     * lut_33_hdr_01 at 2131165749 to lut_33_hdr_17 at 2131165765, directly after lut_33_color_172.
     */
    public static final int lut_33_hdr_01 = 2131165749;
    public static final int lut_33_hdr_02 = 2131165750;
    public static final int lut_33_hdr_03 = 2131165751;
    public static final int lut_33_hdr_04 = 2131165752;
    public static final int lut_33_hdr_05 = 2131165753;
    public static final int lut_33_hdr_06 = 2131165754;
    public static final int lut_33_hdr_07 = 2131165755;
    public static final int lut_33_hdr_08 = 2131165756;
    public static final int lut_33_hdr_09 = 2131165757;
    public static final int lut_33_hdr_10 = 2131165758;
    public static final int lut_33_hdr_11 = 2131165759;
    public static final int lut_33_hdr_12 = 2131165760;
    public static final int lut_33_hdr_13 = 2131165761;
    public static final int lut_33_hdr_14 = 2131165762;
    public static final int lut_33_hdr_15 = 2131165763;
    public static final int lut_33_hdr_16 = 2131165764;
    public static final int lut_33_hdr_17 = 2131165765;
    /**
     * lut_33_ig_ has 52 names, with lut_33_ig_n = 2131165765 + n, ending at lut_33_ig_52 =
     * 2131165817. hdr sorts before ig because h precedes i.
     */
    public static final int lut_33_ig_01 = 2131165766;
    public static final int lut_33_ig_02 = 2131165767;
    public static final int lut_33_ig_03 = 2131165768;
    public static final int lut_33_ig_04 = 2131165769;
    public static final int lut_33_ig_05 = 2131165770;
    public static final int lut_33_ig_06 = 2131165771;
    public static final int lut_33_ig_07 = 2131165772;
    public static final int lut_33_ig_08 = 2131165773;
    public static final int lut_33_ig_09 = 2131165774;
    public static final int lut_33_ig_10 = 2131165775;
    public static final int lut_33_ig_11 = 2131165776;
    public static final int lut_33_ig_12 = 2131165777;
    public static final int lut_33_ig_13 = 2131165778;
    public static final int lut_33_ig_14 = 2131165779;
    public static final int lut_33_ig_15 = 2131165780;
    public static final int lut_33_ig_16 = 2131165781;
    public static final int lut_33_ig_17 = 2131165782;
    public static final int lut_33_ig_18 = 2131165783;
    public static final int lut_33_ig_19 = 2131165784;
    public static final int lut_33_ig_20 = 2131165785;
    public static final int lut_33_ig_21 = 2131165786;
    public static final int lut_33_ig_22 = 2131165787;
    public static final int lut_33_ig_23 = 2131165788;
    public static final int lut_33_ig_24 = 2131165789;
    public static final int lut_33_ig_25 = 2131165790;
    public static final int lut_33_ig_26 = 2131165791;
    public static final int lut_33_ig_27 = 2131165792;
    public static final int lut_33_ig_28 = 2131165793;
    public static final int lut_33_ig_29 = 2131165794;
    public static final int lut_33_ig_30 = 2131165795;
    public static final int lut_33_ig_31 = 2131165796;
    public static final int lut_33_ig_32 = 2131165797;
    public static final int lut_33_ig_33 = 2131165798;
    public static final int lut_33_ig_34 = 2131165799;
    public static final int lut_33_ig_35 = 2131165800;
    public static final int lut_33_ig_36 = 2131165801;
    public static final int lut_33_ig_37 = 2131165802;
    public static final int lut_33_ig_38 = 2131165803;
    public static final int lut_33_ig_39 = 2131165804;
    public static final int lut_33_ig_40 = 2131165805;
    public static final int lut_33_ig_41 = 2131165806;
    public static final int lut_33_ig_42 = 2131165807;
    public static final int lut_33_ig_43 = 2131165808;
    public static final int lut_33_ig_44 = 2131165809;
    public static final int lut_33_ig_45 = 2131165810;
    public static final int lut_33_ig_46 = 2131165811;
    public static final int lut_33_ig_47 = 2131165812;
    public static final int lut_33_ig_48 = 2131165813;
    public static final int lut_33_ig_49 = 2131165814;
    public static final int lut_33_ig_50 = 2131165815;
    public static final int lut_33_ig_51 = 2131165816;
    public static final int lut_33_ig_52 = 2131165817;
    /**
     * lut_33_movie_ has 73 names, with lut_33_movie_n = 2131165817 + n. So lut_33_movie_73 is
     * 2131165890, the last lut_33_ value. The five counts 50 + 172 + 17 + 52 + 73 add up to the
     * group's 364 names.
     */
    public static final int lut_33_movie_01 = 2131165818;
    public static final int lut_33_movie_02 = 2131165819;
    public static final int lut_33_movie_03 = 2131165820;
    public static final int lut_33_movie_04 = 2131165821;
    public static final int lut_33_movie_05 = 2131165822;
    public static final int lut_33_movie_06 = 2131165823;
    public static final int lut_33_movie_07 = 2131165824;
    public static final int lut_33_movie_08 = 2131165825;
    public static final int lut_33_movie_09 = 2131165826;
    public static final int lut_33_movie_10 = 2131165827;
    public static final int lut_33_movie_11 = 2131165828;
    public static final int lut_33_movie_12 = 2131165829;
    public static final int lut_33_movie_13 = 2131165830;
    public static final int lut_33_movie_14 = 2131165831;
    public static final int lut_33_movie_15 = 2131165832;
    public static final int lut_33_movie_16 = 2131165833;
    public static final int lut_33_movie_17 = 2131165834;
    public static final int lut_33_movie_18 = 2131165835;
    public static final int lut_33_movie_19 = 2131165836;
    public static final int lut_33_movie_20 = 2131165837;
    public static final int lut_33_movie_21 = 2131165838;
    public static final int lut_33_movie_22 = 2131165839;
    public static final int lut_33_movie_23 = 2131165840;
    public static final int lut_33_movie_24 = 2131165841;
    public static final int lut_33_movie_25 = 2131165842;
    public static final int lut_33_movie_26 = 2131165843;
    public static final int lut_33_movie_27 = 2131165844;
    public static final int lut_33_movie_28 = 2131165845;
    public static final int lut_33_movie_29 = 2131165846;
    public static final int lut_33_movie_30 = 2131165847;
    public static final int lut_33_movie_31 = 2131165848;
    public static final int lut_33_movie_32 = 2131165849;
    public static final int lut_33_movie_33 = 2131165850;
    public static final int lut_33_movie_34 = 2131165851;
    public static final int lut_33_movie_35 = 2131165852;
    public static final int lut_33_movie_36 = 2131165853;
    public static final int lut_33_movie_37 = 2131165854;
    public static final int lut_33_movie_38 = 2131165855;
    public static final int lut_33_movie_39 = 2131165856;
    public static final int lut_33_movie_40 = 2131165857;
    public static final int lut_33_movie_41 = 2131165858;
    public static final int lut_33_movie_42 = 2131165859;
    public static final int lut_33_movie_43 = 2131165860;
    public static final int lut_33_movie_44 = 2131165861;
    public static final int lut_33_movie_45 = 2131165862;
    public static final int lut_33_movie_46 = 2131165863;
    public static final int lut_33_movie_47 = 2131165864;
    public static final int lut_33_movie_48 = 2131165865;
    public static final int lut_33_movie_49 = 2131165866;
    public static final int lut_33_movie_50 = 2131165867;
    public static final int lut_33_movie_51 = 2131165868;
    public static final int lut_33_movie_52 = 2131165869;
    public static final int lut_33_movie_53 = 2131165870;
    public static final int lut_33_movie_54 = 2131165871;
    public static final int lut_33_movie_55 = 2131165872;
    public static final int lut_33_movie_56 = 2131165873;
    public static final int lut_33_movie_57 = 2131165874;
    public static final int lut_33_movie_58 = 2131165875;
    public static final int lut_33_movie_59 = 2131165876;
    public static final int lut_33_movie_60 = 2131165877;
    public static final int lut_33_movie_61 = 2131165878;
    public static final int lut_33_movie_62 = 2131165879;
    public static final int lut_33_movie_63 = 2131165880;
    public static final int lut_33_movie_64 = 2131165881;
    public static final int lut_33_movie_65 = 2131165882;
    public static final int lut_33_movie_66 = 2131165883;
    public static final int lut_33_movie_67 = 2131165884;
    public static final int lut_33_movie_68 = 2131165885;
    public static final int lut_33_movie_69 = 2131165886;
    public static final int lut_33_movie_70 = 2131165887;
    public static final int lut_33_movie_71 = 2131165888;
    public static final int lut_33_movie_72 = 2131165889;
    /**
     * lut_33_movie_73, at 2131165890, is followed directly by lut_8_bw_01 at 2131165891. lut_33
     * sorts before lut_8 because the character 3 sorts before 8, even though 33 is the larger
     * number.
     */
    public static final int lut_33_movie_73 = 2131165890;
    /**
     * lut_8_ repeats the lut_33_ layout name for name: the same five sub-families with the same
     * suffix ranges (bw 01-50, color 001-172, hdr 01-17, ig 01-52, movie 01-73), 364 values from
     * 2131165891 to 2131166254. Both groups are unbroken and ordered alike, so any lut_8_ field
     * equals its lut_33_ counterpart plus 364. Here lut_8_bw_n is 2131165890 + n.
     */
    public static final int lut_8_bw_01 = 2131165891;
    public static final int lut_8_bw_02 = 2131165892;
    public static final int lut_8_bw_03 = 2131165893;
    public static final int lut_8_bw_04 = 2131165894;
    public static final int lut_8_bw_05 = 2131165895;
    public static final int lut_8_bw_06 = 2131165896;
    public static final int lut_8_bw_07 = 2131165897;
    public static final int lut_8_bw_08 = 2131165898;
    public static final int lut_8_bw_09 = 2131165899;
    public static final int lut_8_bw_10 = 2131165900;
    public static final int lut_8_bw_11 = 2131165901;
    public static final int lut_8_bw_12 = 2131165902;
    public static final int lut_8_bw_13 = 2131165903;
    public static final int lut_8_bw_14 = 2131165904;
    public static final int lut_8_bw_15 = 2131165905;
    public static final int lut_8_bw_16 = 2131165906;
    public static final int lut_8_bw_17 = 2131165907;
    public static final int lut_8_bw_18 = 2131165908;
    public static final int lut_8_bw_19 = 2131165909;
    public static final int lut_8_bw_20 = 2131165910;
    public static final int lut_8_bw_21 = 2131165911;
    public static final int lut_8_bw_22 = 2131165912;
    public static final int lut_8_bw_23 = 2131165913;
    public static final int lut_8_bw_24 = 2131165914;
    public static final int lut_8_bw_25 = 2131165915;
    public static final int lut_8_bw_26 = 2131165916;
    public static final int lut_8_bw_27 = 2131165917;
    public static final int lut_8_bw_28 = 2131165918;
    public static final int lut_8_bw_29 = 2131165919;
    public static final int lut_8_bw_30 = 2131165920;
    public static final int lut_8_bw_31 = 2131165921;
    public static final int lut_8_bw_32 = 2131165922;
    public static final int lut_8_bw_33 = 2131165923;
    public static final int lut_8_bw_34 = 2131165924;
    public static final int lut_8_bw_35 = 2131165925;
    public static final int lut_8_bw_36 = 2131165926;
    public static final int lut_8_bw_37 = 2131165927;
    public static final int lut_8_bw_38 = 2131165928;
    public static final int lut_8_bw_39 = 2131165929;
    public static final int lut_8_bw_40 = 2131165930;
    public static final int lut_8_bw_41 = 2131165931;
    public static final int lut_8_bw_42 = 2131165932;
    public static final int lut_8_bw_43 = 2131165933;
    public static final int lut_8_bw_44 = 2131165934;
    public static final int lut_8_bw_45 = 2131165935;
    public static final int lut_8_bw_46 = 2131165936;
    public static final int lut_8_bw_47 = 2131165937;
    public static final int lut_8_bw_48 = 2131165938;
    public static final int lut_8_bw_49 = 2131165939;
    public static final int lut_8_bw_50 = 2131165940;
    /**
     * lut_8_color_n is 2131165940 + n, so lut_8_color_001 is 2131165941 and lut_8_color_172 is
     * 2131166112. For example, lut_33_color_010 is 2131165586 and lut_8_color_010 is 2131165950,
     * which is 364 more, as the fixed offset between the two groups gives.
     */
    public static final int lut_8_color_001 = 2131165941;
    public static final int lut_8_color_002 = 2131165942;
    public static final int lut_8_color_003 = 2131165943;
    public static final int lut_8_color_004 = 2131165944;
    public static final int lut_8_color_005 = 2131165945;
    public static final int lut_8_color_006 = 2131165946;
    public static final int lut_8_color_007 = 2131165947;
    public static final int lut_8_color_008 = 2131165948;
    public static final int lut_8_color_009 = 2131165949;
    public static final int lut_8_color_010 = 2131165950;
    public static final int lut_8_color_011 = 2131165951;
    public static final int lut_8_color_012 = 2131165952;
    public static final int lut_8_color_013 = 2131165953;
    public static final int lut_8_color_014 = 2131165954;
    public static final int lut_8_color_015 = 2131165955;
    public static final int lut_8_color_016 = 2131165956;
    public static final int lut_8_color_017 = 2131165957;
    public static final int lut_8_color_018 = 2131165958;
    public static final int lut_8_color_019 = 2131165959;
    public static final int lut_8_color_020 = 2131165960;
    public static final int lut_8_color_021 = 2131165961;
    public static final int lut_8_color_022 = 2131165962;
    public static final int lut_8_color_023 = 2131165963;
    public static final int lut_8_color_024 = 2131165964;
    public static final int lut_8_color_025 = 2131165965;
    public static final int lut_8_color_026 = 2131165966;
    public static final int lut_8_color_027 = 2131165967;
    public static final int lut_8_color_028 = 2131165968;
    public static final int lut_8_color_029 = 2131165969;
    public static final int lut_8_color_030 = 2131165970;
    public static final int lut_8_color_031 = 2131165971;
    public static final int lut_8_color_032 = 2131165972;
    public static final int lut_8_color_033 = 2131165973;
    public static final int lut_8_color_034 = 2131165974;
    public static final int lut_8_color_035 = 2131165975;
    public static final int lut_8_color_036 = 2131165976;
    public static final int lut_8_color_037 = 2131165977;
    public static final int lut_8_color_038 = 2131165978;
    public static final int lut_8_color_039 = 2131165979;
    public static final int lut_8_color_040 = 2131165980;
    public static final int lut_8_color_041 = 2131165981;
    public static final int lut_8_color_042 = 2131165982;
    public static final int lut_8_color_043 = 2131165983;
    public static final int lut_8_color_044 = 2131165984;
    public static final int lut_8_color_045 = 2131165985;
    public static final int lut_8_color_046 = 2131165986;
    public static final int lut_8_color_047 = 2131165987;
    public static final int lut_8_color_048 = 2131165988;
    public static final int lut_8_color_049 = 2131165989;
    public static final int lut_8_color_050 = 2131165990;
    public static final int lut_8_color_051 = 2131165991;
    public static final int lut_8_color_052 = 2131165992;
    public static final int lut_8_color_053 = 2131165993;
    public static final int lut_8_color_054 = 2131165994;
    public static final int lut_8_color_055 = 2131165995;
    public static final int lut_8_color_056 = 2131165996;
    public static final int lut_8_color_057 = 2131165997;
    public static final int lut_8_color_058 = 2131165998;
    public static final int lut_8_color_059 = 2131165999;
    public static final int lut_8_color_060 = 2131166000;
    public static final int lut_8_color_061 = 2131166001;
    public static final int lut_8_color_062 = 2131166002;
    public static final int lut_8_color_063 = 2131166003;
    public static final int lut_8_color_064 = 2131166004;
    public static final int lut_8_color_065 = 2131166005;
    public static final int lut_8_color_066 = 2131166006;
    public static final int lut_8_color_067 = 2131166007;
    public static final int lut_8_color_068 = 2131166008;
    public static final int lut_8_color_069 = 2131166009;
    public static final int lut_8_color_070 = 2131166010;
    public static final int lut_8_color_071 = 2131166011;
    public static final int lut_8_color_072 = 2131166012;
    public static final int lut_8_color_073 = 2131166013;
    public static final int lut_8_color_074 = 2131166014;
    public static final int lut_8_color_075 = 2131166015;
    public static final int lut_8_color_076 = 2131166016;
    public static final int lut_8_color_077 = 2131166017;
    public static final int lut_8_color_078 = 2131166018;
    public static final int lut_8_color_079 = 2131166019;
    public static final int lut_8_color_080 = 2131166020;
    public static final int lut_8_color_081 = 2131166021;
    public static final int lut_8_color_082 = 2131166022;
    public static final int lut_8_color_083 = 2131166023;
    public static final int lut_8_color_084 = 2131166024;
    public static final int lut_8_color_085 = 2131166025;
    public static final int lut_8_color_086 = 2131166026;
    public static final int lut_8_color_087 = 2131166027;
    public static final int lut_8_color_088 = 2131166028;
    public static final int lut_8_color_089 = 2131166029;
    public static final int lut_8_color_090 = 2131166030;
    public static final int lut_8_color_091 = 2131166031;
    public static final int lut_8_color_092 = 2131166032;
    public static final int lut_8_color_093 = 2131166033;
    public static final int lut_8_color_094 = 2131166034;
    public static final int lut_8_color_095 = 2131166035;
    public static final int lut_8_color_096 = 2131166036;
    public static final int lut_8_color_097 = 2131166037;
    public static final int lut_8_color_098 = 2131166038;
    public static final int lut_8_color_099 = 2131166039;
    public static final int lut_8_color_100 = 2131166040;
    public static final int lut_8_color_101 = 2131166041;
    public static final int lut_8_color_102 = 2131166042;
    public static final int lut_8_color_103 = 2131166043;
    public static final int lut_8_color_104 = 2131166044;
    public static final int lut_8_color_105 = 2131166045;
    public static final int lut_8_color_106 = 2131166046;
    public static final int lut_8_color_107 = 2131166047;
    public static final int lut_8_color_108 = 2131166048;
    public static final int lut_8_color_109 = 2131166049;
    public static final int lut_8_color_110 = 2131166050;
    public static final int lut_8_color_111 = 2131166051;
    public static final int lut_8_color_112 = 2131166052;
    public static final int lut_8_color_113 = 2131166053;
    public static final int lut_8_color_114 = 2131166054;
    public static final int lut_8_color_115 = 2131166055;
    public static final int lut_8_color_116 = 2131166056;
    public static final int lut_8_color_117 = 2131166057;
    public static final int lut_8_color_118 = 2131166058;
    public static final int lut_8_color_119 = 2131166059;
    public static final int lut_8_color_120 = 2131166060;
    public static final int lut_8_color_121 = 2131166061;
    public static final int lut_8_color_122 = 2131166062;
    public static final int lut_8_color_123 = 2131166063;
    public static final int lut_8_color_124 = 2131166064;
    public static final int lut_8_color_125 = 2131166065;
    public static final int lut_8_color_126 = 2131166066;
    public static final int lut_8_color_127 = 2131166067;
    public static final int lut_8_color_128 = 2131166068;
    public static final int lut_8_color_129 = 2131166069;
    public static final int lut_8_color_130 = 2131166070;
    public static final int lut_8_color_131 = 2131166071;
    public static final int lut_8_color_132 = 2131166072;
    public static final int lut_8_color_133 = 2131166073;
    public static final int lut_8_color_134 = 2131166074;
    public static final int lut_8_color_135 = 2131166075;
    public static final int lut_8_color_136 = 2131166076;
    public static final int lut_8_color_137 = 2131166077;
    public static final int lut_8_color_138 = 2131166078;
    public static final int lut_8_color_139 = 2131166079;
    public static final int lut_8_color_140 = 2131166080;
    public static final int lut_8_color_141 = 2131166081;
    public static final int lut_8_color_142 = 2131166082;
    public static final int lut_8_color_143 = 2131166083;
    public static final int lut_8_color_144 = 2131166084;
    public static final int lut_8_color_145 = 2131166085;
    public static final int lut_8_color_146 = 2131166086;
    public static final int lut_8_color_147 = 2131166087;
    public static final int lut_8_color_148 = 2131166088;
    public static final int lut_8_color_149 = 2131166089;
    public static final int lut_8_color_150 = 2131166090;
    public static final int lut_8_color_151 = 2131166091;
    public static final int lut_8_color_152 = 2131166092;
    public static final int lut_8_color_153 = 2131166093;
    public static final int lut_8_color_154 = 2131166094;
    public static final int lut_8_color_155 = 2131166095;
    public static final int lut_8_color_156 = 2131166096;
    public static final int lut_8_color_157 = 2131166097;
    public static final int lut_8_color_158 = 2131166098;
    public static final int lut_8_color_159 = 2131166099;
    public static final int lut_8_color_160 = 2131166100;
    public static final int lut_8_color_161 = 2131166101;
    public static final int lut_8_color_162 = 2131166102;
    public static final int lut_8_color_163 = 2131166103;
    public static final int lut_8_color_164 = 2131166104;
    public static final int lut_8_color_165 = 2131166105;
    public static final int lut_8_color_166 = 2131166106;
    public static final int lut_8_color_167 = 2131166107;
    public static final int lut_8_color_168 = 2131166108;
    public static final int lut_8_color_169 = 2131166109;
    public static final int lut_8_color_170 = 2131166110;
    public static final int lut_8_color_171 = 2131166111;
    public static final int lut_8_color_172 = 2131166112;
    /**
     * lut_8_hdr_n is 2131166112 + n, covering 2131166113 to 2131166129. lut_8_hdr_05 is
     * 2131166117, which is lut_33_hdr_05 (2131165753) plus 364.
     */
    public static final int lut_8_hdr_01 = 2131166113;
    public static final int lut_8_hdr_02 = 2131166114;
    public static final int lut_8_hdr_03 = 2131166115;
    public static final int lut_8_hdr_04 = 2131166116;
    public static final int lut_8_hdr_05 = 2131166117;
    public static final int lut_8_hdr_06 = 2131166118;
    public static final int lut_8_hdr_07 = 2131166119;
    public static final int lut_8_hdr_08 = 2131166120;
    public static final int lut_8_hdr_09 = 2131166121;
    public static final int lut_8_hdr_10 = 2131166122;
    public static final int lut_8_hdr_11 = 2131166123;
    public static final int lut_8_hdr_12 = 2131166124;
    public static final int lut_8_hdr_13 = 2131166125;
    public static final int lut_8_hdr_14 = 2131166126;
    public static final int lut_8_hdr_15 = 2131166127;
    public static final int lut_8_hdr_16 = 2131166128;
    public static final int lut_8_hdr_17 = 2131166129;
    /**
     * lut_8_ig_n is 2131166129 + n, covering 2131166130 to 2131166181. lut_8_ig_52 minus
     * lut_33_ig_52 is 2131166181 - 2131165817 = 364, the same fixed offset.
     */
    public static final int lut_8_ig_01 = 2131166130;
    public static final int lut_8_ig_02 = 2131166131;
    public static final int lut_8_ig_03 = 2131166132;
    public static final int lut_8_ig_04 = 2131166133;
    public static final int lut_8_ig_05 = 2131166134;
    public static final int lut_8_ig_06 = 2131166135;
    public static final int lut_8_ig_07 = 2131166136;
    public static final int lut_8_ig_08 = 2131166137;
    public static final int lut_8_ig_09 = 2131166138;
    public static final int lut_8_ig_10 = 2131166139;
    public static final int lut_8_ig_11 = 2131166140;
    public static final int lut_8_ig_12 = 2131166141;
    public static final int lut_8_ig_13 = 2131166142;
    public static final int lut_8_ig_14 = 2131166143;
    public static final int lut_8_ig_15 = 2131166144;
    public static final int lut_8_ig_16 = 2131166145;
    public static final int lut_8_ig_17 = 2131166146;
    public static final int lut_8_ig_18 = 2131166147;
    public static final int lut_8_ig_19 = 2131166148;
    public static final int lut_8_ig_20 = 2131166149;
    public static final int lut_8_ig_21 = 2131166150;
    public static final int lut_8_ig_22 = 2131166151;
    public static final int lut_8_ig_23 = 2131166152;
    public static final int lut_8_ig_24 = 2131166153;
    public static final int lut_8_ig_25 = 2131166154;
    public static final int lut_8_ig_26 = 2131166155;
    public static final int lut_8_ig_27 = 2131166156;
    public static final int lut_8_ig_28 = 2131166157;
    public static final int lut_8_ig_29 = 2131166158;
    public static final int lut_8_ig_30 = 2131166159;
    public static final int lut_8_ig_31 = 2131166160;
    public static final int lut_8_ig_32 = 2131166161;
    public static final int lut_8_ig_33 = 2131166162;
    public static final int lut_8_ig_34 = 2131166163;
    public static final int lut_8_ig_35 = 2131166164;
    public static final int lut_8_ig_36 = 2131166165;
    public static final int lut_8_ig_37 = 2131166166;
    public static final int lut_8_ig_38 = 2131166167;
    public static final int lut_8_ig_39 = 2131166168;
    public static final int lut_8_ig_40 = 2131166169;
    public static final int lut_8_ig_41 = 2131166170;
    public static final int lut_8_ig_42 = 2131166171;
    public static final int lut_8_ig_43 = 2131166172;
    public static final int lut_8_ig_44 = 2131166173;
    public static final int lut_8_ig_45 = 2131166174;
    public static final int lut_8_ig_46 = 2131166175;
    public static final int lut_8_ig_47 = 2131166176;
    public static final int lut_8_ig_48 = 2131166177;
    public static final int lut_8_ig_49 = 2131166178;
    public static final int lut_8_ig_50 = 2131166179;
    public static final int lut_8_ig_51 = 2131166180;
    public static final int lut_8_ig_52 = 2131166181;
    /**
     * lut_8_movie_n is 2131166181 + n. lut_8_movie_73, at 2131166254, is the highest lut_ value,
     * and the two lut_ groups together fill 728 consecutive numbers starting at 2131165527.
     */
    public static final int lut_8_movie_01 = 2131166182;
    public static final int lut_8_movie_02 = 2131166183;
    public static final int lut_8_movie_03 = 2131166184;
    public static final int lut_8_movie_04 = 2131166185;
    public static final int lut_8_movie_05 = 2131166186;
    public static final int lut_8_movie_06 = 2131166187;
    public static final int lut_8_movie_07 = 2131166188;
    public static final int lut_8_movie_08 = 2131166189;
    public static final int lut_8_movie_09 = 2131166190;
    public static final int lut_8_movie_10 = 2131166191;
    public static final int lut_8_movie_11 = 2131166192;
    public static final int lut_8_movie_12 = 2131166193;
    public static final int lut_8_movie_13 = 2131166194;
    public static final int lut_8_movie_14 = 2131166195;
    public static final int lut_8_movie_15 = 2131166196;
    public static final int lut_8_movie_16 = 2131166197;
    public static final int lut_8_movie_17 = 2131166198;
    public static final int lut_8_movie_18 = 2131166199;
    public static final int lut_8_movie_19 = 2131166200;
    public static final int lut_8_movie_20 = 2131166201;
    public static final int lut_8_movie_21 = 2131166202;
    public static final int lut_8_movie_22 = 2131166203;
    public static final int lut_8_movie_23 = 2131166204;
    public static final int lut_8_movie_24 = 2131166205;
    public static final int lut_8_movie_25 = 2131166206;
    public static final int lut_8_movie_26 = 2131166207;
    public static final int lut_8_movie_27 = 2131166208;
    public static final int lut_8_movie_28 = 2131166209;
    public static final int lut_8_movie_29 = 2131166210;
    public static final int lut_8_movie_30 = 2131166211;
    public static final int lut_8_movie_31 = 2131166212;
    public static final int lut_8_movie_32 = 2131166213;
    public static final int lut_8_movie_33 = 2131166214;
    public static final int lut_8_movie_34 = 2131166215;
    public static final int lut_8_movie_35 = 2131166216;
    public static final int lut_8_movie_36 = 2131166217;
    public static final int lut_8_movie_37 = 2131166218;
    public static final int lut_8_movie_38 = 2131166219;
    public static final int lut_8_movie_39 = 2131166220;
    public static final int lut_8_movie_40 = 2131166221;
    public static final int lut_8_movie_41 = 2131166222;
    public static final int lut_8_movie_42 = 2131166223;
    public static final int lut_8_movie_43 = 2131166224;
    public static final int lut_8_movie_44 = 2131166225;
    public static final int lut_8_movie_45 = 2131166226;
    public static final int lut_8_movie_46 = 2131166227;
    public static final int lut_8_movie_47 = 2131166228;
    public static final int lut_8_movie_48 = 2131166229;
    public static final int lut_8_movie_49 = 2131166230;
    public static final int lut_8_movie_50 = 2131166231;
    public static final int lut_8_movie_51 = 2131166232;
    public static final int lut_8_movie_52 = 2131166233;
    public static final int lut_8_movie_53 = 2131166234;
    public static final int lut_8_movie_54 = 2131166235;
    public static final int lut_8_movie_55 = 2131166236;
    public static final int lut_8_movie_56 = 2131166237;
    public static final int lut_8_movie_57 = 2131166238;
    public static final int lut_8_movie_58 = 2131166239;
    public static final int lut_8_movie_59 = 2131166240;
    public static final int lut_8_movie_60 = 2131166241;
    public static final int lut_8_movie_61 = 2131166242;
    public static final int lut_8_movie_62 = 2131166243;
    public static final int lut_8_movie_63 = 2131166244;
    public static final int lut_8_movie_64 = 2131166245;
    public static final int lut_8_movie_65 = 2131166246;
    public static final int lut_8_movie_66 = 2131166247;
    public static final int lut_8_movie_67 = 2131166248;
    public static final int lut_8_movie_68 = 2131166249;
    public static final int lut_8_movie_69 = 2131166250;
    public static final int lut_8_movie_70 = 2131166251;
    public static final int lut_8_movie_71 = 2131166252;
    public static final int lut_8_movie_72 = 2131166253;
    /**
     * After lut_8_movie_73 (2131166254), the next declared value is notification_action_background
     * at 2131166274. That leaves the nineteen values from 2131166255 through 2131166273 with no
     * field here.
     */
    public static final int lut_8_movie_73 = 2131166254;
    /**
     * The notification_ and notify_ names take twelve values, 2131166274 to 2131166285, without a
     * break. A shorter name comes before the longer ones that extend it. So notification_bg
     * (2131166275) precedes notification_bg_low (2131166276), which in turn precedes
     * notification_bg_low_normal (2131166277) and notification_bg_low_pressed (2131166278).
     */
    public static final int notification_action_background = 2131166274;
    public static final int notification_bg = 2131166275;
    public static final int notification_bg_low = 2131166276;
    public static final int notification_bg_low_normal = 2131166277;
    public static final int notification_bg_low_pressed = 2131166278;
    /**
     * notification_bg_normal lands at 2131166279, after the whole bg_low run, because l sorts
     * before n. Its _pressed variant follows at 2131166280, the same prefix-first placement seen
     * above.
     */
    public static final int notification_bg_normal = 2131166279;
    public static final int notification_bg_normal_pressed = 2131166280;
    public static final int notification_icon_background = 2131166281;
    public static final int notification_template_icon_bg = 2131166282;
    public static final int notification_template_icon_low_bg = 2131166283;
    public static final int notification_tile_bg = 2131166284;
    /**
     * notify_panel_notification_icon_bg, at 2131166285, comes after every notification_ name.
     * notify and notification first differ at their sixth character, y against i, and i sorts
     * first.
     */
    public static final int notify_panel_notification_icon_bg = 2131166285;
    /**
     * tooltip_frame_dark and tooltip_frame_light close the class at 2131166289 and 2131166290,
     * dark before light. The three values from 2131166286 through 2131166288 lie unbound between
     * them and the notify_ entry. 2131166290 is the largest value here and sits 16317357 below
     * Integer.MAX_VALUE (2147483647), so every value fits in an int.
     */
    public static final int tooltip_frame_dark = 2131166289;
    public static final int tooltip_frame_light = 2131166290;

    static {
        // Runs once, when the class is initialized, which happens on the first read of grain_src
        // or any other active use of the class. Reads of the constant fields above do not trigger
        // it, because their values are already fixed into the reading code. This must stay the
        // sole assignment, since a second assignment to a blank final does not build. The value
        // 2131165340 keeps the rising order between the btn_ and light_ ranges.
        grain_src = 2131165340;
    }

}
