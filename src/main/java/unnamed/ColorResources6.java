/*
 * Holds a flat table of named static final int constants, sorted by name, whose values rise in the
 * same order as the names, so the values are unique within the class. Nothing here runs code;
 * callers read the fields directly. Each field is a compile-time constant, so the compiler copies
 * its value into every class that reads it, and changing a number here only reaches callers once
 * they are recompiled. The sequence skips ranges in several places, and no constant here holds any
 * skipped value.
 */
package unnamed;

/**
 * Reading any field never initializes this class, since each is a constant variable the compiler
 * inlines; final blocks subclasses, but the implicit public constructor still exists.
 */
public final class ColorResources6 {
    /**
     * First run: values step by exactly one from 2131099651 here to 2131099677 at
     * accent_material_light, 27 names in a row with no skipped value.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099651;
    public static final int abc_background_cache_hint_selector_material_light = 2131099652;
    public static final int abc_btn_colored_borderless_text_material = 2131099653;
    public static final int abc_btn_colored_text_material = 2131099654;
    public static final int abc_color_highlight_material = 2131099655;
    public static final int abc_decor_view_status_guard = 2131099656;
    public static final int abc_decor_view_status_guard_light = 2131099657;
    /**
     * Names sort by character, so abc_hint_ precedes abc_primary_ and each _dark name precedes its
     * _light twin, giving 2131099658 then 2131099659.
     */
    public static final int abc_hint_foreground_material_dark = 2131099658;
    public static final int abc_hint_foreground_material_light = 2131099659;
    /**
     * abc_primary_text_disable_only_ sorts ahead of abc_primary_text_material_ because d comes
     * before m, hence 2131099660 and 2131099661 come before 2131099662.
     */
    public static final int abc_primary_text_disable_only_material_dark = 2131099660;
    public static final int abc_primary_text_disable_only_material_light = 2131099661;
    public static final int abc_primary_text_material_dark = 2131099662;
    public static final int abc_primary_text_material_light = 2131099663;
    /**
     * A name that is a prefix of another sorts first: abc_search_url_text takes 2131099664, and
     * its _normal, _pressed and _selected forms follow at 2131099665 to 2131099667.
     */
    public static final int abc_search_url_text = 2131099664;
    public static final int abc_search_url_text_normal = 2131099665;
    public static final int abc_search_url_text_pressed = 2131099666;
    public static final int abc_search_url_text_selected = 2131099667;
    public static final int abc_secondary_text_material_dark = 2131099668;
    public static final int abc_secondary_text_material_light = 2131099669;
    public static final int abc_tint_btn_checkable = 2131099670;
    public static final int abc_tint_default = 2131099671;
    public static final int abc_tint_edittext = 2131099672;
    public static final int abc_tint_seek_thumb = 2131099673;
    public static final int abc_tint_spinner = 2131099674;
    public static final int abc_tint_switch_track = 2131099675;
    public static final int accent_material_dark = 2131099676;
    public static final int accent_material_light = 2131099677;
    /**
     * The sequence jumps from 2131099677 to 2131099688, so the ten values 2131099678 to 2131099687
     * belong to no constant in this class.
     */
    public static final int androidx_core_ripple_material_light = 2131099688;
    public static final int androidx_core_secondary_text_default_material_light = 2131099689;
    public static final int background_floating_material_dark = 2131099690;
    public static final int background_floating_material_light = 2131099691;
    public static final int background_material_dark = 2131099692;
    public static final int background_material_light = 2131099693;
    public static final int base_action_sheet_text_color = 2131099694;
    public static final int base_action_sheet_title_color = 2131099695;
    public static final int base_wheelview_textcolor_center = 2131099696;
    public static final int base_wheelview_textcolor_divider = 2131099697;
    public static final int base_wheelview_textcolor_out = 2131099698;
    /**
     * Eleven values, 2131099699 to 2131099709, are skipped between base_wheelview_textcolor_out
     * and this name.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099710;
    public static final int bright_foreground_disabled_material_light = 2131099711;
    public static final int bright_foreground_inverse_material_dark = 2131099712;
    public static final int bright_foreground_inverse_material_light = 2131099713;
    public static final int bright_foreground_material_dark = 2131099714;
    public static final int bright_foreground_material_light = 2131099715;
    public static final int browser_actions_bg_grey = 2131099716;
    public static final int browser_actions_divider_color = 2131099717;
    public static final int browser_actions_text_color = 2131099718;
    public static final int browser_actions_title_color = 2131099719;
    public static final int button_material_dark = 2131099720;
    public static final int button_material_light = 2131099721;
    /**
     * Two values, 2131099722 and 2131099723, are skipped after button_material_light.
     */
    public static final int cardview_dark_background = 2131099724;
    public static final int cardview_light_background = 2131099725;
    public static final int cardview_shadow_end_color = 2131099726;
    public static final int cardview_shadow_start_color = 2131099727;
    /**
     * Widest skip so far: 36 values from 2131099728 to 2131099763 lie between
     * cardview_shadow_start_color and this run.
     */
    public static final int com_facebook_blue = 2131099764;
    public static final int com_facebook_button_background_color = 2131099765;
    public static final int com_facebook_button_background_color_disabled = 2131099766;
    public static final int com_facebook_button_background_color_pressed = 2131099767;
    public static final int com_facebook_button_send_background_color = 2131099768;
    public static final int com_facebook_button_send_background_color_pressed = 2131099769;
    public static final int com_facebook_button_text_color = 2131099770;
    public static final int com_facebook_device_auth_text = 2131099771;
    public static final int com_facebook_likeboxcountview_border_color = 2131099772;
    public static final int com_facebook_likeboxcountview_text_color = 2131099773;
    public static final int com_facebook_likeview_text_color = 2131099774;
    public static final int com_facebook_messenger_blue = 2131099775;
    public static final int com_facebook_primary_button_disabled_text_color = 2131099776;
    public static final int com_facebook_primary_button_pressed_text_color = 2131099777;
    public static final int com_facebook_primary_button_text_color = 2131099778;
    public static final int com_facebook_send_button_text_color = 2131099779;
    /**
     * Underscore sorts below every lowercase letter, so com_smart_login_code at 2131099780 comes
     * before all common_ names, which start at 2131099781.
     */
    public static final int com_smart_login_code = 2131099780;
    public static final int common_action_blue_text_color = 2131099781;
    public static final int common_action_white_text_color = 2131099782;
    public static final int common_actionbar_blue_color = 2131099783;
    public static final int common_actionbar_red_color = 2131099784;
    public static final int common_actionbar_white_color = 2131099785;
    public static final int common_background = 2131099786;
    public static final int common_blue = 2131099787;
    public static final int common_divider_color = 2131099788;
    /**
     * common_google_signin_btn_text_dark precedes its suffixed forms at 2131099790 to 2131099793
     * because a prefix sorts first; the _light set repeats the pattern from 2131099794.
     */
    public static final int common_google_signin_btn_text_dark = 2131099789;
    public static final int common_google_signin_btn_text_dark_default = 2131099790;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099791;
    public static final int common_google_signin_btn_text_dark_focused = 2131099792;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099793;
    public static final int common_google_signin_btn_text_light = 2131099794;
    public static final int common_google_signin_btn_text_light_default = 2131099795;
    public static final int common_google_signin_btn_text_light_disabled = 2131099796;
    public static final int common_google_signin_btn_text_light_focused = 2131099797;
    public static final int common_google_signin_btn_text_light_pressed = 2131099798;
    public static final int common_google_signin_btn_tint = 2131099799;
    /**
     * A single value, 2131099800, is skipped between common_google_signin_btn_tint and this name.
     */
    public static final int common_status_bar_blue_color = 2131099801;
    public static final int common_status_bar_white_color = 2131099802;
    public static final int common_title_text_color = 2131099803;
    public static final int common_title_white_text_color = 2131099804;
    /**
     * Seven values, 2131099805 to 2131099811, are skipped after common_title_white_text_color.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099812;
    public static final int design_default_color_primary = 2131099813;
    public static final int design_default_color_primary_dark = 2131099814;
    public static final int design_error = 2131099815;
    public static final int design_fab_shadow_end_color = 2131099816;
    public static final int design_fab_shadow_mid_color = 2131099817;
    public static final int design_fab_shadow_start_color = 2131099818;
    public static final int design_fab_stroke_end_inner_color = 2131099819;
    public static final int design_fab_stroke_end_outer_color = 2131099820;
    public static final int design_fab_stroke_top_inner_color = 2131099821;
    public static final int design_fab_stroke_top_outer_color = 2131099822;
    public static final int design_snackbar_background_color = 2131099823;
    public static final int design_tint_password_toggle = 2131099824;
    /**
     * A single value, 2131099825, is skipped after design_tint_password_toggle.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099826;
    public static final int dim_foreground_disabled_material_light = 2131099827;
    public static final int dim_foreground_material_dark = 2131099828;
    public static final int dim_foreground_material_light = 2131099829;
    /**
     * Order is by characters, not numbers: gray_1, gray_10 and gray_7 get 2131099830, 2131099831
     * and 2131099832 in that order.
     */
    public static final int emui_color_gray_1 = 2131099830;
    public static final int emui_color_gray_10 = 2131099831;
    public static final int emui_color_gray_7 = 2131099832;
    public static final int error_color_material_dark = 2131099833;
    public static final int error_color_material_light = 2131099834;
    public static final int foreground_material_dark = 2131099835;
    public static final int foreground_material_light = 2131099836;
    /**
     * Three values, 2131099837 to 2131099839, are skipped after foreground_material_light.
     */
    public static final int highlighted_text_material_dark = 2131099840;
    public static final int highlighted_text_material_light = 2131099841;
    /**
     * Largest gap in the class: 67 values from 2131099842 to 2131099908 lie between
     * highlighted_text_material_light and this name.
     */
    public static final int material_blue_grey_800 = 2131099909;
    public static final int material_blue_grey_900 = 2131099910;
    public static final int material_blue_grey_950 = 2131099911;
    public static final int material_deep_teal_200 = 2131099912;
    public static final int material_deep_teal_500 = 2131099913;
    public static final int material_grey_100 = 2131099914;
    public static final int material_grey_300 = 2131099915;
    /**
     * The same character ordering puts material_grey_50 at 2131099916, after grey_300 at
     * 2131099915 and before grey_600 at 2131099917.
     */
    public static final int material_grey_50 = 2131099916;
    public static final int material_grey_600 = 2131099917;
    public static final int material_grey_800 = 2131099918;
    public static final int material_grey_850 = 2131099919;
    public static final int material_grey_900 = 2131099920;
    /**
     * Seven values, 2131099921 to 2131099927, are skipped before this run of 26 consecutive values
     * ending at 2131099953.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099928;
    public static final int mtrl_bottom_nav_item_tint = 2131099929;
    public static final int mtrl_btn_bg_color_disabled = 2131099930;
    public static final int mtrl_btn_bg_color_selector = 2131099931;
    public static final int mtrl_btn_ripple_color = 2131099932;
    public static final int mtrl_btn_stroke_color_selector = 2131099933;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099934;
    public static final int mtrl_btn_text_color_disabled = 2131099935;
    public static final int mtrl_btn_text_color_selector = 2131099936;
    public static final int mtrl_btn_transparent_bg_color = 2131099937;
    public static final int mtrl_chip_background_color = 2131099938;
    public static final int mtrl_chip_close_icon_tint = 2131099939;
    public static final int mtrl_chip_ripple_color = 2131099940;
    public static final int mtrl_chip_text_color = 2131099941;
    public static final int mtrl_fab_ripple_color = 2131099942;
    public static final int mtrl_scrim_color = 2131099943;
    public static final int mtrl_tabs_colored_ripple_color = 2131099944;
    public static final int mtrl_tabs_icon_color_selector = 2131099945;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099946;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099947;
    public static final int mtrl_tabs_ripple_color = 2131099948;
    public static final int mtrl_text_btn_text_color_selector = 2131099949;
    public static final int mtrl_textinput_default_box_stroke_color = 2131099950;
    public static final int mtrl_textinput_disabled_color = 2131099951;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099952;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099953;
    /**
     * Five values, 2131099954 to 2131099958, are skipped before this name.
     */
    public static final int notification_action_color_filter = 2131099959;
    /**
     * The value 2131099960 is skipped between notification_action_color_filter and this name.
     */
    public static final int notification_icon_bg_color = 2131099961;
    public static final int notification_material_background_media_default_color = 2131099962;
    /**
     * Values pass from 2131099962 to 2131100003 here, leaving 40 values unused by this class.
     */
    public static final int primary_dark_material_dark = 2131100003;
    public static final int primary_dark_material_light = 2131100004;
    public static final int primary_material_dark = 2131100005;
    public static final int primary_material_light = 2131100006;
    public static final int primary_text_default_material_dark = 2131100007;
    public static final int primary_text_default_material_light = 2131100008;
    public static final int primary_text_disabled_material_dark = 2131100009;
    public static final int primary_text_disabled_material_light = 2131100010;
    /**
     * Five values, 2131100011 to 2131100015, are skipped after
     * primary_text_disabled_material_light.
     */
    public static final int ripple_material_dark = 2131100016;
    public static final int ripple_material_light = 2131100017;
    public static final int secondary_text_default_material_dark = 2131100018;
    public static final int secondary_text_default_material_light = 2131100019;
    public static final int secondary_text_disabled_material_dark = 2131100020;
    public static final int secondary_text_disabled_material_light = 2131100021;
    /**
     * Eleven values, 2131100022 to 2131100032, are skipped before this run of six.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100033;
    public static final int switch_thumb_disabled_material_light = 2131100034;
    public static final int switch_thumb_material_dark = 2131100035;
    public static final int switch_thumb_material_light = 2131100036;
    public static final int switch_thumb_normal_material_dark = 2131100037;
    public static final int switch_thumb_normal_material_light = 2131100038;
    /**
     * Eight values, 2131100039 to 2131100046, are skipped after
     * switch_thumb_normal_material_light.
     */
    public static final int tooltip_background_dark = 2131100047;
    public static final int tooltip_background_light = 2131100048;
    /**
     * Five values, 2131100049 to 2131100053, are skipped; this final group repeats the character
     * order 1, 10, 7 seen at emui_color_gray_.
     */
    public static final int upsdk_color_gray_1 = 2131100054;
    public static final int upsdk_color_gray_10 = 2131100055;
    /**
     * Highest value in the class; no constant here holds anything above 2131100056.
     */
    public static final int upsdk_color_gray_7 = 2131100056;
}
