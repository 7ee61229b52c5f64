/*
 * Declares a table of named public int constants, listed in ascending name order with values
 * rising alongside. All but one are compile-time constants, so code compiled against this class
 * copies the number into itself, and a changed value only reaches callers that are recompiled. The
 * exception, common_action_blue_text_color, is a blank final set by the static initializer at the
 * end. Reading it goes through the class and triggers that initializer. The class declares no
 * methods and holds no per-instance state.
 */
package unnamed;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; an
 * instance has nothing to hold because every field is static.
 */
public final class ColorRes3 {

    /**
     * Values climb by one per line within each run. Where a run breaks, the skipped numbers belong
     * to no field here, so looking up such a number against this table finds nothing.
     */
    public final static int abc_background_cache_hint_selector_material_dark = 2131099651;
    public final static int abc_background_cache_hint_selector_material_light = 2131099652;
    public final static int abc_btn_colored_borderless_text_material = 2131099653;
    public final static int abc_btn_colored_text_material = 2131099654;
    public final static int abc_color_highlight_material = 2131099655;
    public final static int abc_decor_view_status_guard = 2131099656;
    public final static int abc_decor_view_status_guard_light = 2131099657;
    public final static int abc_hint_foreground_material_dark = 2131099658;
    public final static int abc_hint_foreground_material_light = 2131099659;
    public final static int abc_primary_text_disable_only_material_dark = 2131099660;
    public final static int abc_primary_text_disable_only_material_light = 2131099661;
    public final static int abc_primary_text_material_dark = 2131099662;
    public final static int abc_primary_text_material_light = 2131099663;
    public final static int abc_search_url_text = 2131099664;
    public final static int abc_search_url_text_normal = 2131099665;
    public final static int abc_search_url_text_pressed = 2131099666;
    public final static int abc_search_url_text_selected = 2131099667;
    public final static int abc_secondary_text_material_dark = 2131099668;
    public final static int abc_secondary_text_material_light = 2131099669;
    public final static int abc_tint_btn_checkable = 2131099670;
    public final static int abc_tint_default = 2131099671;
    public final static int abc_tint_edittext = 2131099672;
    public final static int abc_tint_seek_thumb = 2131099673;
    public final static int abc_tint_spinner = 2131099674;
    public final static int abc_tint_switch_track = 2131099675;
    public final static int accent_material_dark = 2131099676;
    public final static int accent_material_light = 2131099677;
    /**
     * The value jumps from 2131099677 to 2131099688 here, leaving ten numbers unused by this
     * class.
     */
    public final static int androidx_core_ripple_material_light = 2131099688;
    public final static int androidx_core_secondary_text_default_material_light = 2131099689;
    public final static int background_floating_material_dark = 2131099690;
    public final static int background_floating_material_light = 2131099691;
    public final static int background_material_dark = 2131099692;
    public final static int background_material_light = 2131099693;
    public final static int base_action_sheet_text_color = 2131099694;
    public final static int base_action_sheet_title_color = 2131099695;
    public final static int base_wheelview_textcolor_center = 2131099696;
    public final static int base_wheelview_textcolor_divider = 2131099697;
    public final static int base_wheelview_textcolor_out = 2131099698;
    /**
     * Another break: 2131099698 is followed by 2131099710, skipping eleven values.
     */
    public final static int bright_foreground_disabled_material_dark = 2131099710;
    public final static int bright_foreground_disabled_material_light = 2131099711;
    public final static int bright_foreground_inverse_material_dark = 2131099712;
    public final static int bright_foreground_inverse_material_light = 2131099713;
    public final static int bright_foreground_material_dark = 2131099714;
    public final static int bright_foreground_material_light = 2131099715;
    public final static int browser_actions_bg_grey = 2131099716;
    public final static int browser_actions_divider_color = 2131099717;
    public final static int browser_actions_text_color = 2131099718;
    public final static int browser_actions_title_color = 2131099719;
    public final static int button_material_dark = 2131099720;
    public final static int button_material_light = 2131099721;
    /**
     * 2131099721 is followed by 2131099724, so two values are skipped before this entry.
     */
    public final static int cardview_dark_background = 2131099724;
    public final static int cardview_light_background = 2131099725;
    public final static int cardview_shadow_end_color = 2131099726;
    public final static int cardview_shadow_start_color = 2131099727;
    /**
     * 2131099727 jumps to 2131099764, the widest break in the first part of the table; the
     * com_facebook_ run that starts here is contiguous through 2131099779.
     */
    public final static int com_facebook_blue = 2131099764;
    public final static int com_facebook_button_background_color = 2131099765;
    public final static int com_facebook_button_background_color_disabled = 2131099766;
    public final static int com_facebook_button_background_color_pressed = 2131099767;
    public final static int com_facebook_button_send_background_color = 2131099768;
    public final static int com_facebook_button_send_background_color_pressed = 2131099769;
    public final static int com_facebook_button_text_color = 2131099770;
    public final static int com_facebook_device_auth_text = 2131099771;
    public final static int com_facebook_likeboxcountview_border_color = 2131099772;
    public final static int com_facebook_likeboxcountview_text_color = 2131099773;
    public final static int com_facebook_likeview_text_color = 2131099774;
    public final static int com_facebook_messenger_blue = 2131099775;
    public final static int com_facebook_primary_button_disabled_text_color = 2131099776;
    public final static int com_facebook_primary_button_pressed_text_color = 2131099777;
    public final static int com_facebook_primary_button_text_color = 2131099778;
    public final static int com_facebook_send_button_text_color = 2131099779;
    public final static int com_smart_login_code = 2131099780;
    /**
     * Blank final with no initializer, so Java requires the static block below to assign it
     * exactly once; removing that assignment or adding a second one fails to compile. Because it
     * is not a constant variable, it cannot serve as a switch case label, and each read is a real
     * field access rather than an inlined number. Its value 2131099781 falls exactly between its
     * neighbours 2131099780 and 2131099782, so the ascending order still holds.
     */
    public final static int common_action_blue_text_color;
    public final static int common_action_white_text_color = 2131099782;
    public final static int common_actionbar_blue_color = 2131099783;
    public final static int common_actionbar_red_color = 2131099784;
    public final static int common_actionbar_white_color = 2131099785;
    public final static int common_background = 2131099786;
    public final static int common_blue = 2131099787;
    public final static int common_divider_color = 2131099788;
    public final static int common_google_signin_btn_text_dark = 2131099789;
    public final static int common_google_signin_btn_text_dark_default = 2131099790;
    public final static int common_google_signin_btn_text_dark_disabled = 2131099791;
    public final static int common_google_signin_btn_text_dark_focused = 2131099792;
    public final static int common_google_signin_btn_text_dark_pressed = 2131099793;
    public final static int common_google_signin_btn_text_light = 2131099794;
    public final static int common_google_signin_btn_text_light_default = 2131099795;
    public final static int common_google_signin_btn_text_light_disabled = 2131099796;
    public final static int common_google_signin_btn_text_light_focused = 2131099797;
    public final static int common_google_signin_btn_text_light_pressed = 2131099798;
    public final static int common_google_signin_btn_tint = 2131099799;
    /**
     * 2131099800 is skipped between common_google_signin_btn_tint and this entry.
     */
    public final static int common_status_bar_blue_color = 2131099801;
    public final static int common_status_bar_white_color = 2131099802;
    public final static int common_title_text_color = 2131099803;
    public final static int common_title_white_text_color = 2131099804;
    /**
     * Break from 2131099804 to 2131099812.
     */
    public final static int design_bottom_navigation_shadow_color = 2131099812;
    public final static int design_default_color_primary = 2131099813;
    public final static int design_default_color_primary_dark = 2131099814;
    public final static int design_error = 2131099815;
    public final static int design_fab_shadow_end_color = 2131099816;
    public final static int design_fab_shadow_mid_color = 2131099817;
    public final static int design_fab_shadow_start_color = 2131099818;
    public final static int design_fab_stroke_end_inner_color = 2131099819;
    public final static int design_fab_stroke_end_outer_color = 2131099820;
    public final static int design_fab_stroke_top_inner_color = 2131099821;
    public final static int design_fab_stroke_top_outer_color = 2131099822;
    public final static int design_snackbar_background_color = 2131099823;
    public final static int design_tint_password_toggle = 2131099824;
    /**
     * 2131099825 is unused between design_tint_password_toggle and this entry.
     */
    public final static int dim_foreground_disabled_material_dark = 2131099826;
    public final static int dim_foreground_disabled_material_light = 2131099827;
    public final static int dim_foreground_material_dark = 2131099828;
    public final static int dim_foreground_material_light = 2131099829;
    /**
     * Order follows the name text, not the number inside it. emui_color_gray_10 sits between
     * gray_1 and gray_7 and gets the middle value, so sorting by the numeric suffix would not
     * match value order. The same holds for the upsdk_color_gray_ entries at the end.
     */
    public final static int emui_color_gray_1 = 2131099830;
    public final static int emui_color_gray_10 = 2131099831;
    public final static int emui_color_gray_7 = 2131099832;
    public final static int error_color_material_dark = 2131099833;
    public final static int error_color_material_light = 2131099834;
    public final static int foreground_material_dark = 2131099835;
    public final static int foreground_material_light = 2131099836;
    /**
     * 2131099837 to 2131099839 are skipped before this entry.
     */
    public final static int highlighted_text_material_dark = 2131099840;
    public final static int highlighted_text_material_light = 2131099841;
    /**
     * Jump from 2131099841 to 2131099864, followed by another from 2131099865 to 2131099909 at the
     * next entry.
     */
    public final static int kyc_address_select_text_color = 2131099864;
    public final static int kyc_flash_text_color = 2131099865;
    public final static int material_blue_grey_800 = 2131099909;
    public final static int material_blue_grey_900 = 2131099910;
    public final static int material_blue_grey_950 = 2131099911;
    public final static int material_deep_teal_200 = 2131099912;
    public final static int material_deep_teal_500 = 2131099913;
    public final static int material_grey_100 = 2131099914;
    public final static int material_grey_300 = 2131099915;
    /**
     * As with the gray entries, material_grey_50 comes after grey_300 because "50" sorts after
     * "300" as text, and it gets the larger value.
     */
    public final static int material_grey_50 = 2131099916;
    public final static int material_grey_600 = 2131099917;
    public final static int material_grey_800 = 2131099918;
    public final static int material_grey_850 = 2131099919;
    public final static int material_grey_900 = 2131099920;
    /**
     * 2131099921 to 2131099927 are unused between material_grey_900 and this entry.
     */
    public final static int mtrl_bottom_nav_colored_item_tint = 2131099928;
    public final static int mtrl_bottom_nav_item_tint = 2131099929;
    public final static int mtrl_btn_bg_color_disabled = 2131099930;
    public final static int mtrl_btn_bg_color_selector = 2131099931;
    public final static int mtrl_btn_ripple_color = 2131099932;
    public final static int mtrl_btn_stroke_color_selector = 2131099933;
    public final static int mtrl_btn_text_btn_ripple_color = 2131099934;
    public final static int mtrl_btn_text_color_disabled = 2131099935;
    public final static int mtrl_btn_text_color_selector = 2131099936;
    public final static int mtrl_btn_transparent_bg_color = 2131099937;
    public final static int mtrl_chip_background_color = 2131099938;
    public final static int mtrl_chip_close_icon_tint = 2131099939;
    public final static int mtrl_chip_ripple_color = 2131099940;
    public final static int mtrl_chip_text_color = 2131099941;
    public final static int mtrl_fab_ripple_color = 2131099942;
    public final static int mtrl_scrim_color = 2131099943;
    public final static int mtrl_tabs_colored_ripple_color = 2131099944;
    public final static int mtrl_tabs_icon_color_selector = 2131099945;
    public final static int mtrl_tabs_icon_color_selector_colored = 2131099946;
    public final static int mtrl_tabs_legacy_text_color_selector = 2131099947;
    public final static int mtrl_tabs_ripple_color = 2131099948;
    public final static int mtrl_text_btn_text_color_selector = 2131099949;
    public final static int mtrl_textinput_default_box_stroke_color = 2131099950;
    public final static int mtrl_textinput_disabled_color = 2131099951;
    public final static int mtrl_textinput_filled_box_default_background_color = 2131099952;
    public final static int mtrl_textinput_hovered_box_stroke_color = 2131099953;
    /**
     * Jump from 2131099953 to 2131099959; the next entry skips 2131099960 as well.
     */
    public final static int notification_action_color_filter = 2131099959;
    public final static int notification_icon_bg_color = 2131099961;
    public final static int notification_material_background_media_default_color = 2131099962;
    /**
     * Break from 2131099962 to 2131100003, the widest in the later part of the table.
     */
    public final static int primary_dark_material_dark = 2131100003;
    public final static int primary_dark_material_light = 2131100004;
    public final static int primary_material_dark = 2131100005;
    public final static int primary_material_light = 2131100006;
    public final static int primary_text_default_material_dark = 2131100007;
    public final static int primary_text_default_material_light = 2131100008;
    public final static int primary_text_disabled_material_dark = 2131100009;
    public final static int primary_text_disabled_material_light = 2131100010;
    /**
     * 2131100011 to 2131100015 are skipped.
     */
    public final static int ripple_material_dark = 2131100016;
    public final static int ripple_material_light = 2131100017;
    public final static int secondary_text_default_material_dark = 2131100018;
    public final static int secondary_text_default_material_light = 2131100019;
    public final static int secondary_text_disabled_material_dark = 2131100020;
    public final static int secondary_text_disabled_material_light = 2131100021;
    /**
     * Break from 2131100021 to 2131100033.
     */
    public final static int switch_thumb_disabled_material_dark = 2131100033;
    public final static int switch_thumb_disabled_material_light = 2131100034;
    public final static int switch_thumb_material_dark = 2131100035;
    public final static int switch_thumb_material_light = 2131100036;
    public final static int switch_thumb_normal_material_dark = 2131100037;
    public final static int switch_thumb_normal_material_light = 2131100038;
    /**
     * Break from 2131100038 to 2131100047.
     */
    public final static int tooltip_background_dark = 2131100047;
    public final static int tooltip_background_light = 2131100048;
    /**
     * Break from 2131100048 to 2131100054; the last entry, 2131100056, is the largest value in the
     * table.
     */
    public final static int upsdk_color_gray_1 = 2131100054;
    public final static int upsdk_color_gray_10 = 2131100055;
    public final static int upsdk_color_gray_7 = 2131100056;

    static {
        // Runs once, when the class is first initialized. It is the only assignment of the blank
        // final declared above, which is why that field is filled here rather than at its
        // declaration.
        common_action_blue_text_color = 2131099781;
    }
}
