/*
 * Holds int identifiers for color entries, with one public static final constant per name. The
 * class is final, has no methods and keeps no state, so callers just read a constant by name
 * wherever a color id is wanted. Every value is a compile-time constant, so Java copies it into
 * each calling class at compile time, and a changed value takes effect only in callers that are
 * recompiled. The values rise strictly from 0x7f060003 to 0x7f060198 in the same order as the
 * alphabetically sorted names, so no two names share a value.
 */
package unnamed;

public final class ColorRes8 {

  /**
   * The first run has no gaps. The 25 names with this prefix take 0x7f060003 through 0x7f06001b,
   * one apart, and the two accent entries continue at 0x7f06001c and 0x7f06001d, for 27 values in
   * all.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060003;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060004;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060005;

  public static final int abc_btn_colored_text_material = 0x7f060006;

  public static final int abc_color_highlight_material = 0x7f060007;

  public static final int abc_decor_view_status_guard = 0x7f060008;

  public static final int abc_decor_view_status_guard_light = 0x7f060009;

  public static final int abc_hint_foreground_material_dark = 0x7f06000a;

  public static final int abc_hint_foreground_material_light = 0x7f06000b;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000c;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06000d;

  public static final int abc_primary_text_material_dark = 0x7f06000e;

  public static final int abc_primary_text_material_light = 0x7f06000f;

  public static final int abc_search_url_text = 0x7f060010;

  public static final int abc_search_url_text_normal = 0x7f060011;

  public static final int abc_search_url_text_pressed = 0x7f060012;

  public static final int abc_search_url_text_selected = 0x7f060013;

  public static final int abc_secondary_text_material_dark = 0x7f060014;

  public static final int abc_secondary_text_material_light = 0x7f060015;

  public static final int abc_tint_btn_checkable = 0x7f060016;

  public static final int abc_tint_default = 0x7f060017;

  public static final int abc_tint_edittext = 0x7f060018;

  public static final int abc_tint_seek_thumb = 0x7f060019;

  public static final int abc_tint_spinner = 0x7f06001a;

  public static final int abc_tint_switch_track = 0x7f06001b;

  /**
   * Every name ending in _material_dark in this table is followed by its _material_light twin at
   * exactly one higher, as with 0x7f06001c and 0x7f06001d here.
   */
  public static final int accent_material_dark = 0x7f06001c;

  public static final int accent_material_light = 0x7f06001d;

  /**
   * No constant here holds 0x7f06001e through 0x7f060027, ten values, so the sequence resumes at
   * 0x7f060028.
   */
  public static final int androidx_core_ripple_material_light = 0x7f060028;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060029;

  public static final int background_floating_material_dark = 0x7f06002a;

  public static final int background_floating_material_light = 0x7f06002b;

  public static final int background_material_dark = 0x7f06002c;

  public static final int background_material_light = 0x7f06002d;

  public static final int base_action_sheet_text_color = 0x7f06002e;

  public static final int base_action_sheet_title_color = 0x7f06002f;

  /**
   * The three wheelview entries end their run at 0x7f060032. The next value, at
   * bright_foreground_disabled_material_dark, jumps to 0x7f06003e, so eleven values go unassigned.
   */
  public static final int base_wheelview_textcolor_center = 0x7f060030;

  public static final int base_wheelview_textcolor_divider = 0x7f060031;

  public static final int base_wheelview_textcolor_out = 0x7f060032;

  public static final int bright_foreground_disabled_material_dark = 0x7f06003e;

  public static final int bright_foreground_disabled_material_light = 0x7f06003f;

  public static final int bright_foreground_inverse_material_dark = 0x7f060040;

  public static final int bright_foreground_inverse_material_light = 0x7f060041;

  public static final int bright_foreground_material_dark = 0x7f060042;

  public static final int bright_foreground_material_light = 0x7f060043;

  public static final int browser_actions_bg_grey = 0x7f060044;

  public static final int browser_actions_divider_color = 0x7f060045;

  public static final int browser_actions_text_color = 0x7f060046;

  public static final int browser_actions_title_color = 0x7f060047;

  public static final int button_material_dark = 0x7f060048;

  public static final int button_material_light = 0x7f060049;

  /**
   * The two values 0x7f06004a and 0x7f06004b are skipped, and then the four cardview entries take
   * 0x7f06004c to 0x7f06004f.
   */
  public static final int cardview_dark_background = 0x7f06004c;

  public static final int cardview_light_background = 0x7f06004d;

  public static final int cardview_shadow_end_color = 0x7f06004e;

  public static final int cardview_shadow_start_color = 0x7f06004f;

  /**
   * After a gap of 36 values past 0x7f06004f, the 16 names with this prefix run without a break
   * from 0x7f060074 to 0x7f060083. com_smart_login_code follows at 0x7f060084.
   */
  public static final int com_facebook_blue = 0x7f060074;

  public static final int com_facebook_button_background_color = 0x7f060075;

  public static final int com_facebook_button_background_color_disabled = 0x7f060076;

  public static final int com_facebook_button_background_color_pressed = 0x7f060077;

  public static final int com_facebook_button_send_background_color = 0x7f060078;

  public static final int com_facebook_button_send_background_color_pressed = 0x7f060079;

  public static final int com_facebook_button_text_color = 0x7f06007a;

  public static final int com_facebook_device_auth_text = 0x7f06007b;

  public static final int com_facebook_likeboxcountview_border_color = 0x7f06007c;

  public static final int com_facebook_likeboxcountview_text_color = 0x7f06007d;

  public static final int com_facebook_likeview_text_color = 0x7f06007e;

  public static final int com_facebook_messenger_blue = 0x7f06007f;

  public static final int com_facebook_primary_button_disabled_text_color = 0x7f060080;

  public static final int com_facebook_primary_button_pressed_text_color = 0x7f060081;

  public static final int com_facebook_primary_button_text_color = 0x7f060082;

  public static final int com_facebook_send_button_text_color = 0x7f060083;

  public static final int com_smart_login_code = 0x7f060084;

  /**
   * This name sorts before common_actionbar_blue_color because the underscore compares lower than
   * a letter. That gives them 0x7f060085 and 0x7f060087, with common_action_white_text_color
   * between them.
   */
  public static final int common_action_blue_text_color = 0x7f060085;

  public static final int common_action_white_text_color = 0x7f060086;

  public static final int common_actionbar_blue_color = 0x7f060087;

  public static final int common_actionbar_red_color = 0x7f060088;

  public static final int common_actionbar_white_color = 0x7f060089;

  public static final int common_background = 0x7f06008a;

  public static final int common_blue = 0x7f06008b;

  public static final int common_divider_color = 0x7f06008c;

  /**
   * The eleven common_google_signin_ entries fill 0x7f06008d to 0x7f060097. 0x7f060098 is skipped,
   * so the status-bar entries start at 0x7f060099.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f06008d;

  public static final int common_google_signin_btn_text_dark_default = 0x7f06008e;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7f06008f;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f060090;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7f060091;

  public static final int common_google_signin_btn_text_light = 0x7f060092;

  public static final int common_google_signin_btn_text_light_default = 0x7f060093;

  public static final int common_google_signin_btn_text_light_disabled = 0x7f060094;

  public static final int common_google_signin_btn_text_light_focused = 0x7f060095;

  public static final int common_google_signin_btn_text_light_pressed = 0x7f060096;

  public static final int common_google_signin_btn_tint = 0x7f060097;

  public static final int common_status_bar_blue_color = 0x7f060099;

  public static final int common_status_bar_white_color = 0x7f06009a;

  public static final int common_title_text_color = 0x7f06009b;

  public static final int common_title_white_text_color = 0x7f06009c;

  /**
   * After seven values past 0x7f06009c are skipped, the 13 design_ entries take 0x7f0600a4 to
   * 0x7f0600b0.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f0600a4;

  public static final int design_default_color_primary = 0x7f0600a5;

  public static final int design_default_color_primary_dark = 0x7f0600a6;

  public static final int design_error = 0x7f0600a7;

  public static final int design_fab_shadow_end_color = 0x7f0600a8;

  public static final int design_fab_shadow_mid_color = 0x7f0600a9;

  public static final int design_fab_shadow_start_color = 0x7f0600aa;

  public static final int design_fab_stroke_end_inner_color = 0x7f0600ab;

  public static final int design_fab_stroke_end_outer_color = 0x7f0600ac;

  public static final int design_fab_stroke_top_inner_color = 0x7f0600ad;

  public static final int design_fab_stroke_top_outer_color = 0x7f0600ae;

  public static final int design_snackbar_background_color = 0x7f0600af;

  public static final int design_tint_password_toggle = 0x7f0600b0;

  public static final int dim_foreground_disabled_material_dark = 0x7f0600b2;

  public static final int dim_foreground_disabled_material_light = 0x7f0600b3;

  public static final int dim_foreground_material_dark = 0x7f0600b4;

  public static final int dim_foreground_material_light = 0x7f0600b5;

  /**
   * Numeric suffixes are compared as text, not as numbers. That is why _10 sits between _1 and _7
   * and gets the middle value 0x7f0600b7, and why material_grey_50 comes after material_grey_300.
   */
  public static final int emui_color_gray_1 = 0x7f0600b6;

  public static final int emui_color_gray_10 = 0x7f0600b7;

  public static final int emui_color_gray_7 = 0x7f0600b8;

  public static final int error_color_material_dark = 0x7f0600b9;

  public static final int error_color_material_light = 0x7f0600ba;

  public static final int foreground_material_dark = 0x7f0600bb;

  public static final int foreground_material_light = 0x7f0600bc;

  public static final int highlighted_text_material_dark = 0x7f0600c0;

  public static final int highlighted_text_material_light = 0x7f0600c1;

  /**
   * The home_ entries run from 0x7f0600c2 to 0x7f0600c6, then five values are skipped before
   * home_text_color_vm_sub_category at 0x7f0600cc.
   */
  public static final int home_activity_bg = 0x7f0600c2;

  public static final int home_colon_black = 0x7f0600c3;

  public static final int home_colon_red = 0x7f0600c4;

  public static final int home_countdown_text = 0x7f0600c5;

  public static final int home_floor_item_bg = 0x7f0600c6;

  public static final int home_text_color_vm_sub_category = 0x7f0600cc;

  public static final int home_top = 0x7f0600cd;

  /**
   * This is the largest gap in the table: the values jump from 0x7f0600cd to 0x7f060105, skipping
   * 55.
   */
  public static final int material_blue_grey_800 = 0x7f060105;

  public static final int material_blue_grey_900 = 0x7f060106;

  public static final int material_blue_grey_950 = 0x7f060107;

  public static final int material_deep_teal_200 = 0x7f060108;

  public static final int material_deep_teal_500 = 0x7f060109;

  public static final int material_grey_100 = 0x7f06010a;

  public static final int material_grey_300 = 0x7f06010b;

  public static final int material_grey_50 = 0x7f06010c;

  public static final int material_grey_600 = 0x7f06010d;

  public static final int material_grey_800 = 0x7f06010e;

  public static final int material_grey_850 = 0x7f06010f;

  public static final int material_grey_900 = 0x7f060110;

  /**
   * The 26 mtrl_ entries follow one another without a gap from 0x7f060118 to 0x7f060131.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060118;

  public static final int mtrl_bottom_nav_item_tint = 0x7f060119;

  public static final int mtrl_btn_bg_color_disabled = 0x7f06011a;

  public static final int mtrl_btn_bg_color_selector = 0x7f06011b;

  public static final int mtrl_btn_ripple_color = 0x7f06011c;

  public static final int mtrl_btn_stroke_color_selector = 0x7f06011d;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f06011e;

  public static final int mtrl_btn_text_color_disabled = 0x7f06011f;

  public static final int mtrl_btn_text_color_selector = 0x7f060120;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060121;

  public static final int mtrl_chip_background_color = 0x7f060122;

  public static final int mtrl_chip_close_icon_tint = 0x7f060123;

  public static final int mtrl_chip_ripple_color = 0x7f060124;

  public static final int mtrl_chip_text_color = 0x7f060125;

  public static final int mtrl_fab_ripple_color = 0x7f060126;

  public static final int mtrl_scrim_color = 0x7f060127;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060128;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060129;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06012a;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06012b;

  public static final int mtrl_tabs_ripple_color = 0x7f06012c;

  public static final int mtrl_text_btn_text_color_selector = 0x7f06012d;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06012e;

  public static final int mtrl_textinput_disabled_color = 0x7f06012f;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060130;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060131;

  /**
   * 0x7f060138 falls between the first two notification entries and belongs to no name here.
   */
  public static final int notification_action_color_filter = 0x7f060137;

  public static final int notification_icon_bg_color = 0x7f060139;

  public static final int notification_material_background_media_default_color = 0x7f06013a;

  /**
   * 40 values are skipped after 0x7f06013a, so this run begins at 0x7f060163.
   */
  public static final int primary_dark_material_dark = 0x7f060163;

  public static final int primary_dark_material_light = 0x7f060164;

  public static final int primary_material_dark = 0x7f060165;

  public static final int primary_material_light = 0x7f060166;

  public static final int primary_text_default_material_dark = 0x7f060167;

  public static final int primary_text_default_material_light = 0x7f060168;

  public static final int primary_text_disabled_material_dark = 0x7f060169;

  public static final int primary_text_disabled_material_light = 0x7f06016a;

  public static final int ripple_material_dark = 0x7f060170;

  public static final int ripple_material_light = 0x7f060171;

  public static final int secondary_text_default_material_dark = 0x7f060172;

  public static final int secondary_text_default_material_light = 0x7f060173;

  public static final int secondary_text_disabled_material_dark = 0x7f060174;

  public static final int secondary_text_disabled_material_light = 0x7f060175;

  public static final int switch_thumb_disabled_material_dark = 0x7f060181;

  public static final int switch_thumb_disabled_material_light = 0x7f060182;

  public static final int switch_thumb_material_dark = 0x7f060183;

  public static final int switch_thumb_material_light = 0x7f060184;

  public static final int switch_thumb_normal_material_dark = 0x7f060185;

  public static final int switch_thumb_normal_material_light = 0x7f060186;

  public static final int tooltip_background_dark = 0x7f06018f;

  public static final int tooltip_background_light = 0x7f060190;

  /**
   * The table ends with the upsdk_ trio at 0x7f060196 to 0x7f060198, the highest value here. As
   * with emui_color_gray_, the suffix _10 sorts between _1 and _7.
   */
  public static final int upsdk_color_gray_1 = 0x7f060196;

  public static final int upsdk_color_gray_10 = 0x7f060197;

  public static final int upsdk_color_gray_7 = 0x7f060198;
}
