/*
 * Holds int constants, one per named dimension, in a single rising sequence: each field's value is
 * larger than the value of the field above it, so no two are equal. All but three are compile-time
 * constants. The exceptions are home_arc_max_height, home_tab_height and
 * home_top_bar_collapsed_height, blank finals that the static initializer fills. Other classes get
 * copies of the constant values compiled in, but read those three fields at run time. There are no
 * methods; the class is only a set of fields.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed; every field is static, so nothing here needs an
 * instance.
 */
public final class ResourceDimens {
	/**
	 * The abc_ fields run without gaps from 2131165193 here to 2131165270 at
	 * abc_text_size_title_material_toolbar. That is 78 fields, each exactly one above the last, in
	 * the character order of their names.
	 */
	public static final int abc_action_bar_content_inset_material = 2131165193;

	public static final int abc_action_bar_content_inset_with_nav = 2131165194;

	public static final int abc_action_bar_default_height_material = 2131165195;

	public static final int abc_action_bar_default_padding_end_material = 2131165196;

	public static final int abc_action_bar_default_padding_start_material = 2131165197;

	public static final int abc_action_bar_elevation_material = 2131165198;

	public static final int abc_action_bar_icon_vertical_padding_material = 2131165199;

	public static final int abc_action_bar_overflow_padding_end_material = 2131165200;

	public static final int abc_action_bar_overflow_padding_start_material = 2131165201;

	public static final int abc_action_bar_stacked_max_height = 2131165202;

	public static final int abc_action_bar_stacked_tab_max_width = 2131165203;

	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165204;

	public static final int abc_action_bar_subtitle_top_margin_material = 2131165205;

	public static final int abc_action_button_min_height_material = 2131165206;

	public static final int abc_action_button_min_width_material = 2131165207;

	public static final int abc_action_button_min_width_overflow_material = 2131165208;

	public static final int abc_alert_dialog_button_bar_height = 2131165209;

	public static final int abc_alert_dialog_button_dimen = 2131165210;

	public static final int abc_button_inset_horizontal_material = 2131165211;

	public static final int abc_button_inset_vertical_material = 2131165212;

	public static final int abc_button_padding_horizontal_material = 2131165213;

	public static final int abc_button_padding_vertical_material = 2131165214;

	public static final int abc_cascading_menus_min_smallest_width = 2131165215;

	public static final int abc_config_prefDialogWidth = 2131165216;

	public static final int abc_control_corner_material = 2131165217;

	public static final int abc_control_inset_material = 2131165218;

	public static final int abc_control_padding_material = 2131165219;

	public static final int abc_dialog_corner_radius_material = 2131165220;

	public static final int abc_dialog_fixed_height_major = 2131165221;

	public static final int abc_dialog_fixed_height_minor = 2131165222;

	public static final int abc_dialog_fixed_width_major = 2131165223;

	public static final int abc_dialog_fixed_width_minor = 2131165224;

	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165225;

	public static final int abc_dialog_list_padding_top_no_title = 2131165226;

	public static final int abc_dialog_min_width_major = 2131165227;

	public static final int abc_dialog_min_width_minor = 2131165228;

	public static final int abc_dialog_padding_material = 2131165229;

	public static final int abc_dialog_padding_top_material = 2131165230;

	public static final int abc_dialog_title_divider_material = 2131165231;

	public static final int abc_disabled_alpha_material_dark = 2131165232;

	public static final int abc_disabled_alpha_material_light = 2131165233;

	public static final int abc_dropdownitem_icon_width = 2131165234;

	public static final int abc_dropdownitem_text_padding_left = 2131165235;

	public static final int abc_dropdownitem_text_padding_right = 2131165236;

	public static final int abc_edit_text_inset_bottom_material = 2131165237;

	public static final int abc_edit_text_inset_horizontal_material = 2131165238;

	public static final int abc_edit_text_inset_top_material = 2131165239;

	public static final int abc_floating_window_z = 2131165240;

	public static final int abc_list_item_height_large_material = 2131165241;

	public static final int abc_list_item_height_material = 2131165242;

	public static final int abc_list_item_height_small_material = 2131165243;

	public static final int abc_list_item_padding_horizontal_material = 2131165244;

	public static final int abc_panel_menu_list_width = 2131165245;

	public static final int abc_progress_bar_height_material = 2131165246;

	public static final int abc_search_view_preferred_height = 2131165247;

	public static final int abc_search_view_preferred_width = 2131165248;

	public static final int abc_seekbar_track_background_height_material = 2131165249;

	public static final int abc_seekbar_track_progress_height_material = 2131165250;

	public static final int abc_select_dialog_padding_start_material = 2131165251;

	public static final int abc_switch_padding = 2131165252;

	public static final int abc_text_size_body_1_material = 2131165253;

	public static final int abc_text_size_body_2_material = 2131165254;

	public static final int abc_text_size_button_material = 2131165255;

	public static final int abc_text_size_caption_material = 2131165256;

	public static final int abc_text_size_display_1_material = 2131165257;

	public static final int abc_text_size_display_2_material = 2131165258;

	public static final int abc_text_size_display_3_material = 2131165259;

	public static final int abc_text_size_display_4_material = 2131165260;

	public static final int abc_text_size_headline_material = 2131165261;

	public static final int abc_text_size_large_material = 2131165262;

	public static final int abc_text_size_medium_material = 2131165263;

	public static final int abc_text_size_menu_header_material = 2131165264;

	public static final int abc_text_size_menu_material = 2131165265;

	public static final int abc_text_size_small_material = 2131165266;

	public static final int abc_text_size_subhead_material = 2131165267;

	public static final int abc_text_size_subtitle_material_toolbar = 2131165268;

	public static final int abc_text_size_title_material = 2131165269;

	public static final int abc_text_size_title_material_toolbar = 2131165270;

	/**
	 * The values jump from 2131165270 to 2131165282 here, and more gaps follow. The sequence keeps
	 * rising but is not contiguous, so a field's value cannot be worked out from its place in the
	 * list.
	 */
	public static final int base_alert_top_padding = 2131165282;

	public static final int browser_actions_context_menu_max_width = 2131165287;

	public static final int browser_actions_context_menu_min_padding = 2131165288;

	/**
	 * Three consecutive values, 2131165297 to 2131165299, after a gap from
	 * browser_actions_context_menu_min_padding at 2131165288.
	 */
	public static final int cardview_compat_inset_shadow = 2131165297;

	public static final int cardview_default_elevation = 2131165298;

	public static final int cardview_default_radius = 2131165299;

	/**
	 * The com_facebook_ fields hold 2131165303 to 2131165314 and run straight on into the compat_
	 * fields, which end at 2131165321, giving 19 consecutive values.
	 */
	public static final int com_facebook_auth_dialog_corner_radius = 2131165303;

	public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131165304;

	public static final int com_facebook_button_corner_radius = 2131165305;

	public static final int com_facebook_likeboxcountview_border_radius = 2131165306;

	public static final int com_facebook_likeboxcountview_border_width = 2131165307;

	public static final int com_facebook_likeboxcountview_caret_height = 2131165308;

	public static final int com_facebook_likeboxcountview_caret_width = 2131165309;

	public static final int com_facebook_likeboxcountview_text_padding = 2131165310;

	public static final int com_facebook_likeboxcountview_text_size = 2131165311;

	public static final int com_facebook_likeview_edge_padding = 2131165312;

	public static final int com_facebook_likeview_internal_padding = 2131165313;

	public static final int com_facebook_likeview_text_size = 2131165314;

	public static final int compat_button_inset_horizontal_material = 2131165315;

	public static final int compat_button_inset_vertical_material = 2131165316;

	public static final int compat_button_padding_horizontal_material = 2131165317;

	public static final int compat_button_padding_vertical_material = 2131165318;

	public static final int compat_control_corner_material = 2131165319;

	public static final int compat_notification_large_icon_max_height = 2131165320;

	public static final int compat_notification_large_icon_max_width = 2131165321;

	/**
	 * The design_ fields form one unbroken run of 44 values, from 2131165332 through
	 * design_textinput_caption_translate_y at 2131165375.
	 */
	public static final int design_appbar_elevation = 2131165332;

	public static final int design_bottom_navigation_active_item_max_width = 2131165333;

	public static final int design_bottom_navigation_active_item_min_width = 2131165334;

	public static final int design_bottom_navigation_active_text_size = 2131165335;

	public static final int design_bottom_navigation_elevation = 2131165336;

	public static final int design_bottom_navigation_height = 2131165337;

	public static final int design_bottom_navigation_icon_size = 2131165338;

	public static final int design_bottom_navigation_item_max_width = 2131165339;

	public static final int design_bottom_navigation_item_min_width = 2131165340;

	public static final int design_bottom_navigation_margin = 2131165341;

	public static final int design_bottom_navigation_shadow_height = 2131165342;

	public static final int design_bottom_navigation_text_size = 2131165343;

	public static final int design_bottom_sheet_modal_elevation = 2131165344;

	public static final int design_bottom_sheet_peek_height_min = 2131165345;

	public static final int design_fab_border_width = 2131165346;

	public static final int design_fab_elevation = 2131165347;

	public static final int design_fab_image_size = 2131165348;

	public static final int design_fab_size_mini = 2131165349;

	public static final int design_fab_size_normal = 2131165350;

	public static final int design_fab_translation_z_hovered_focused = 2131165351;

	public static final int design_fab_translation_z_pressed = 2131165352;

	public static final int design_navigation_elevation = 2131165353;

	public static final int design_navigation_icon_padding = 2131165354;

	public static final int design_navigation_icon_size = 2131165355;

	public static final int design_navigation_item_horizontal_padding = 2131165356;

	public static final int design_navigation_item_icon_padding = 2131165357;

	public static final int design_navigation_max_width = 2131165358;

	public static final int design_navigation_padding_bottom = 2131165359;

	public static final int design_navigation_separator_vertical_padding = 2131165360;

	public static final int design_snackbar_action_inline_max_width = 2131165361;

	public static final int design_snackbar_background_corner_radius = 2131165362;

	public static final int design_snackbar_elevation = 2131165363;

	public static final int design_snackbar_extra_spacing_horizontal = 2131165364;

	public static final int design_snackbar_max_width = 2131165365;

	public static final int design_snackbar_min_width = 2131165366;

	public static final int design_snackbar_padding_horizontal = 2131165367;

	public static final int design_snackbar_padding_vertical = 2131165368;

	public static final int design_snackbar_padding_vertical_2lines = 2131165369;

	public static final int design_snackbar_text_size = 2131165370;

	public static final int design_tab_max_width = 2131165371;

	public static final int design_tab_scrollable_min_width = 2131165372;

	public static final int design_tab_text_size = 2131165373;

	public static final int design_tab_text_size_2line = 2131165374;

	public static final int design_textinput_caption_translate_y = 2131165375;

	/**
	 * Only two values here, 2131165380 and 2131165381. The next field,
	 * fastscroll_default_thickness, resumes at 2131165389.
	 */
	public static final int disabled_alpha_material_dark = 2131165380;

	public static final int disabled_alpha_material_light = 2131165381;

	/**
	 * Consecutive values 2131165389 to 2131165391, followed by a gap up to
	 * highlight_alpha_material_colored at 2131165407.
	 */
	public static final int fastscroll_default_thickness = 2131165389;

	public static final int fastscroll_margin = 2131165390;

	public static final int fastscroll_minimum_range = 2131165391;

	/**
	 * From here to home_top_small_height the values are consecutive, 2131165407 through
	 * 2131165424. That run includes the three fields set in the static block, whose values
	 * 2131165414, 2131165422 and 2131165423 fill the places their declarations take.
	 */
	public static final int highlight_alpha_material_colored = 2131165407;

	public static final int highlight_alpha_material_dark = 2131165408;

	public static final int highlight_alpha_material_light = 2131165409;

	public static final int hint_alpha_material_dark = 2131165410;

	public static final int hint_alpha_material_light = 2131165411;

	public static final int hint_pressed_alpha_material_dark = 2131165412;

	public static final int hint_pressed_alpha_material_light = 2131165413;

	/**
	 * Declared without an initializer, so this blank final must be assigned exactly once, in the
	 * static block. It is not a constant expression, so it cannot serve as a switch case label or
	 * an annotation value, and other classes read it at run time instead of having it inlined.
	 */
	public static final int home_arc_max_height;

	/**
	 * Continues from home_arc_max_height: this field is 2131165415, one above the value the static
	 * block gives that field.
	 */
	public static final int home_big_ad_height = 2131165415;

	public static final int home_big_bar_height = 2131165416;

	public static final int home_grid_height = 2131165417;

	public static final int home_label_height = 2131165418;

	public static final int home_label_height_flashsale = 2131165419;

	public static final int home_label_height_medium = 2131165420;

	public static final int home_label_height_small = 2131165421;

	/**
	 * Another blank final, assigned 2131165422 in the static block; the compiler rejects the class
	 * if that assignment is removed or made twice.
	 */
	public static final int home_tab_height;

	/**
	 * Also a blank final, assigned 2131165423, one above home_tab_height. It sits between
	 * home_label_height_small at 2131165421 and home_top_small_height at 2131165424.
	 */
	public static final int home_top_bar_collapsed_height;

	public static final int home_top_small_height = 2131165424;

	/**
	 * Three consecutive values, 2131165428 to 2131165430, after a gap from 2131165424.
	 */
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165428;

	public static final int item_touch_helper_swipe_escape_max_velocity = 2131165429;

	public static final int item_touch_helper_swipe_escape_velocity = 2131165430;

	/**
	 * The mtrl_ fields form a run of 48 consecutive values from 2131165438 to 2131165485.
	 * mtrl_bottomappbar_fabOffsetEndMode comes before the fab_cradle names because an upper-case O
	 * sorts before an underscore in character order.
	 */
	public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165438;

	public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165439;

	public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165440;

	public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165441;

	public static final int mtrl_bottomappbar_height = 2131165442;

	public static final int mtrl_btn_corner_radius = 2131165443;

	public static final int mtrl_btn_dialog_btn_min_width = 2131165444;

	public static final int mtrl_btn_disabled_elevation = 2131165445;

	public static final int mtrl_btn_disabled_z = 2131165446;

	public static final int mtrl_btn_elevation = 2131165447;

	public static final int mtrl_btn_focused_z = 2131165448;

	public static final int mtrl_btn_hovered_z = 2131165449;

	public static final int mtrl_btn_icon_btn_padding_left = 2131165450;

	public static final int mtrl_btn_icon_padding = 2131165451;

	public static final int mtrl_btn_inset = 2131165452;

	public static final int mtrl_btn_letter_spacing = 2131165453;

	public static final int mtrl_btn_padding_bottom = 2131165454;

	public static final int mtrl_btn_padding_left = 2131165455;

	public static final int mtrl_btn_padding_right = 2131165456;

	public static final int mtrl_btn_padding_top = 2131165457;

	public static final int mtrl_btn_pressed_z = 2131165458;

	public static final int mtrl_btn_stroke_size = 2131165459;

	public static final int mtrl_btn_text_btn_icon_padding = 2131165460;

	public static final int mtrl_btn_text_btn_padding_left = 2131165461;

	public static final int mtrl_btn_text_btn_padding_right = 2131165462;

	public static final int mtrl_btn_text_size = 2131165463;

	public static final int mtrl_btn_z = 2131165464;

	public static final int mtrl_card_elevation = 2131165465;

	public static final int mtrl_card_spacing = 2131165466;

	public static final int mtrl_chip_pressed_translation_z = 2131165467;

	public static final int mtrl_chip_text_size = 2131165468;

	public static final int mtrl_fab_elevation = 2131165469;

	public static final int mtrl_fab_translation_z_hovered_focused = 2131165470;

	public static final int mtrl_fab_translation_z_pressed = 2131165471;

	public static final int mtrl_navigation_elevation = 2131165472;

	public static final int mtrl_navigation_item_horizontal_padding = 2131165473;

	public static final int mtrl_navigation_item_icon_padding = 2131165474;

	public static final int mtrl_snackbar_background_corner_radius = 2131165475;

	public static final int mtrl_snackbar_margin = 2131165476;

	public static final int mtrl_textinput_box_bottom_offset = 2131165477;

	public static final int mtrl_textinput_box_corner_radius_medium = 2131165478;

	public static final int mtrl_textinput_box_corner_radius_small = 2131165479;

	public static final int mtrl_textinput_box_label_cutout_padding = 2131165480;

	public static final int mtrl_textinput_box_padding_end = 2131165481;

	public static final int mtrl_textinput_box_stroke_width_default = 2131165482;

	public static final int mtrl_textinput_box_stroke_width_focused = 2131165483;

	public static final int mtrl_textinput_outline_box_expanded_padding = 2131165484;

	public static final int mtrl_toolbar_default_height = 2131165485;

	/**
	 * The notification_ values run without gaps from 2131165491 to 2131165505, 15 fields in all.
	 */
	public static final int notification_action_icon_size = 2131165491;

	public static final int notification_action_text_size = 2131165492;

	public static final int notification_big_circle_margin = 2131165493;

	public static final int notification_content_margin_start = 2131165494;

	public static final int notification_large_icon_height = 2131165495;

	public static final int notification_large_icon_width = 2131165496;

	public static final int notification_main_column_padding_top = 2131165497;

	public static final int notification_media_narrow_margin = 2131165498;

	public static final int notification_right_icon_size = 2131165499;

	public static final int notification_right_side_padding_top = 2131165500;

	public static final int notification_small_icon_background_padding = 2131165501;

	public static final int notification_small_icon_size_as_large = 2131165502;

	public static final int notification_subtext_size = 2131165503;

	public static final int notification_top_pad = 2131165504;

	public static final int notification_top_pad_large_text = 2131165505;

	/**
	 * After notification_top_pad_large_text at 2131165505 the next value is 2131165553, a step of
	 * 48 and the widest gap in the class.
	 */
	public static final int subtitle_corner_radius = 2131165553;

	public static final int subtitle_outline_width = 2131165554;

	public static final int subtitle_shadow_offset = 2131165555;

	public static final int subtitle_shadow_radius = 2131165556;

	/**
	 * The text_size_ fields sort by name as text, not by number. So text_size_10sp gets
	 * 2131165558, and the run ends with text_size_6sp at 2131165579 and text_size_8sp at
	 * 2131165580. Neither a field's position nor its value tells its size.
	 */
	public static final int text_size_10sp = 2131165558;

	public static final int text_size_12sp = 2131165559;

	public static final int text_size_14sp = 2131165560;

	public static final int text_size_16sp = 2131165561;

	public static final int text_size_18sp = 2131165562;

	public static final int text_size_20sp = 2131165563;

	public static final int text_size_22sp = 2131165564;

	public static final int text_size_24sp = 2131165565;

	public static final int text_size_26sp = 2131165566;

	public static final int text_size_28sp = 2131165567;

	public static final int text_size_30sp = 2131165568;

	public static final int text_size_32sp = 2131165569;

	public static final int text_size_34sp = 2131165570;

	public static final int text_size_36sp = 2131165571;

	public static final int text_size_38sp = 2131165572;

	public static final int text_size_40sp = 2131165573;

	public static final int text_size_42sp = 2131165574;

	public static final int text_size_44sp = 2131165575;

	public static final int text_size_46sp = 2131165576;

	public static final int text_size_48sp = 2131165577;

	public static final int text_size_50sp = 2131165578;

	/**
	 * Higher than text_size_50sp because the character 6 sorts after 5; text_size_8sp follows for
	 * the same reason.
	 */
	public static final int text_size_6sp = 2131165579;

	public static final int text_size_8sp = 2131165580;

	/**
	 * The tooltip_ values are consecutive, 2131165582 to 2131165589.
	 */
	public static final int tooltip_corner_radius = 2131165582;

	public static final int tooltip_horizontal_padding = 2131165583;

	public static final int tooltip_margin = 2131165584;

	public static final int tooltip_precise_anchor_extra_offset = 2131165585;

	public static final int tooltip_precise_anchor_threshold = 2131165586;

	public static final int tooltip_vertical_padding = 2131165587;

	public static final int tooltip_y_offset_non_touch = 2131165588;

	public static final int tooltip_y_offset_touch = 2131165589;

	/**
	 * The last run, 2131165601 to 2131165605, holds the highest values in the class.
	 */
	public static final int upsdk_margin_l = 2131165601;

	public static final int upsdk_margin_m = 2131165602;

	public static final int upsdk_margin_xs = 2131165603;

	public static final int upsdk_master_body_2 = 2131165604;

	public static final int upsdk_master_subtitle = 2131165605;

	static {
		// Runs once, when the class is first initialized. Reading any of the compile-time constant
		// fields does not start that initialization, because their values are inlined at the
		// reading site; reading one of these three fields does. Each of the three blank finals
		// must be assigned exactly once here.
		home_arc_max_height = 2131165414;
		home_tab_height = 2131165422;
		home_top_bar_collapsed_height = 2131165423;
	}
}
