/*
 * Holds named int constants, one per label, for other code to read by name. Each is public static
 * final with a literal value, so Java copies the value into every class that reads it, and a
 * changed value reaches those classes only when they are compiled again. Names run in ascending
 * character order and values rise strictly with them, so no two constants share a value. Gaps
 * between neighbouring values mark numbers this class does not declare.
 */
package unnamed;

/**
 * Only static fields are declared, so an instance would carry no state, and being final the class
 * cannot be extended.
 */
public final class StringResourceIds5 {
	/**
	 * The abc_ run holds 27 constants with consecutive values, from 2131820783 here to 2131820809
	 * for abc_toolbar_collapse_description, so each value equals 2131820783 plus its position in
	 * the run counted from zero.
	 */
	public static final int abc_action_bar_home_description = 2131820783;
	public static final int abc_action_bar_up_description = 2131820784;

	public static final int abc_action_menu_overflow_description = 2131820785;

	public static final int abc_action_mode_done = 2131820786;

	public static final int abc_activity_chooser_view_see_all = 2131820787;

	public static final int abc_activitychooserview_choose_application = 2131820788;

	public static final int abc_capital_off = 2131820789;

	public static final int abc_capital_on = 2131820790;

	public static final int abc_menu_alt_shortcut_label = 2131820791;

	public static final int abc_menu_ctrl_shortcut_label = 2131820792;

	public static final int abc_menu_delete_shortcut_label = 2131820793;

	public static final int abc_menu_enter_shortcut_label = 2131820794;

	public static final int abc_menu_function_shortcut_label = 2131820795;

	public static final int abc_menu_meta_shortcut_label = 2131820796;

	public static final int abc_menu_shift_shortcut_label = 2131820797;

	public static final int abc_menu_space_shortcut_label = 2131820798;

	public static final int abc_menu_sym_shortcut_label = 2131820799;

	public static final int abc_prepend_shortcut_label = 2131820800;

	public static final int abc_search_hint = 2131820801;

	public static final int abc_searchview_description_clear = 2131820802;

	public static final int abc_searchview_description_query = 2131820803;

	public static final int abc_searchview_description_search = 2131820804;

	public static final int abc_searchview_description_submit = 2131820805;

	public static final int abc_searchview_description_voice = 2131820806;

	public static final int abc_shareactionprovider_share_with = 2131820807;

	public static final int abc_shareactionprovider_share_with_application = 2131820808;

	public static final int abc_toolbar_collapse_description = 2131820809;

	/**
	 * Values jump from 2131820809 to 2131820881 here, and the next entries are spaced unevenly, so
	 * neighbouring names need not have neighbouring values.
	 */
	public static final int app_name = 2131820881;

	public static final int appbar_scrolling_view_behavior = 2131820887;

	/**
	 * The two base_ constants are consecutive, 2131820898 and 2131820899, and
	 * bottom_sheet_behavior then jumps to 2131821121.
	 */
	public static final int base_phone_input_hint = 2131820898;

	public static final int base_resend_code = 2131820899;

	public static final int bottom_sheet_behavior = 2131821121;

	public static final int cancel = 2131821127;

	public static final int character_counter_content_description = 2131821251;

	public static final int character_counter_pattern = 2131821252;

	/**
	 * The 15 common_google_play_services_ constants run without a gap from 2131821306 to
	 * 2131821320; common_open_on_phone then skips to 2131821325.
	 */
	public static final int common_google_play_services_enable_button = 2131821306;

	public static final int common_google_play_services_enable_text = 2131821307;

	public static final int common_google_play_services_enable_title = 2131821308;

	public static final int common_google_play_services_install_button = 2131821309;

	public static final int common_google_play_services_install_text = 2131821310;

	public static final int common_google_play_services_install_title = 2131821311;

	public static final int common_google_play_services_notification_channel_name = 2131821312;

	public static final int common_google_play_services_notification_ticker = 2131821313;

	public static final int common_google_play_services_unknown_issue = 2131821314;

	public static final int common_google_play_services_unsupported_text = 2131821315;

	public static final int common_google_play_services_update_button = 2131821316;

	public static final int common_google_play_services_update_text = 2131821317;

	public static final int common_google_play_services_update_title = 2131821318;

	public static final int common_google_play_services_updating_text = 2131821319;

	public static final int common_google_play_services_wear_update_text = 2131821320;

	public static final int common_open_on_phone = 2131821325;

	/**
	 * The two signin constants are consecutive, and the values after them step by uneven amounts:
	 * 2131821376, 2131821390, then 2131821437.
	 */
	public static final int common_signin_button_text = 2131821342;

	public static final int common_signin_button_text_long = 2131821343;

	public static final int dbx_bold = 2131821376;

	public static final int din_alternate_bold = 2131821390;

	public static final int fab_transformation_scrim_behavior = 2131821437;

	public static final int fab_transformation_sheet_behavior = 2131821438;

	/**
	 * This value, 2131821681, sits directly below the first hms_ value, 2131821682.
	 */
	public static final int hide_bottom_view_on_scroll_behavior = 2131821681;

	/**
	 * The first 14 hms_ constants run from 2131821682 to 2131821695 with no gap; the group then
	 * skips 2131821696 to 2131821699 before hms_retry and skips 2131821701 before hms_update, so
	 * the hms_ values do not form one contiguous block.
	 */
	public static final int hms_abort = 2131821682;

	public static final int hms_abort_message = 2131821683;

	public static final int hms_bindfaildlg_message = 2131821684;

	public static final int hms_bindfaildlg_title = 2131821685;

	public static final int hms_cancel = 2131821686;

	public static final int hms_check_failure = 2131821687;

	public static final int hms_checking = 2131821688;

	public static final int hms_confirm = 2131821689;

	public static final int hms_download_failure = 2131821690;

	public static final int hms_download_no_space = 2131821691;

	public static final int hms_download_retry = 2131821692;

	public static final int hms_downloading_loading = 2131821693;

	public static final int hms_install = 2131821694;

	public static final int hms_install_message = 2131821695;

	public static final int hms_retry = 2131821700;

	public static final int hms_update = 2131821702;

	public static final int hms_update_continue = 2131821703;

	public static final int hms_update_message = 2131821704;

	public static final int hms_update_message_new = 2131821705;

	public static final int hms_update_nettype = 2131821706;

	public static final int hms_update_title = 2131821707;

	/**
	 * mtrl_chip_close_icon_content_description and ok stand alone, 27 apart at 2131822231 and
	 * 2131822258.
	 */
	public static final int mtrl_chip_close_icon_content_description = 2131822231;

	public static final int ok = 2131822258;

	/**
	 * password_toggle_content_description and the four path_password_ constants form one unbroken
	 * run, 2131822497 to 2131822501.
	 */
	public static final int password_toggle_content_description = 2131822497;

	public static final int path_password_eye = 2131822498;

	public static final int path_password_eye_mask_strike_through = 2131822499;

	public static final int path_password_eye_mask_visible = 2131822500;

	public static final int path_password_strike_through = 2131822501;

	/**
	 * The three roboto_ constants are consecutive, 2131822817 to 2131822819.
	 */
	public static final int roboto_bold = 2131822817;

	public static final int roboto_medium = 2131822818;

	public static final int roboto_regular = 2131822819;

	public static final int search_menu_title = 2131822881;

	/**
	 * The 17 srl_ constants take 2131823159 to 2131823175 in name order, and
	 * status_bar_notification_info_overflow continues the same run at 2131823176.
	 */
	public static final int srl_component_falsify = 2131823159;

	public static final int srl_content_empty = 2131823160;

	public static final int srl_footer_failed = 2131823161;

	public static final int srl_footer_finish = 2131823162;

	public static final int srl_footer_loading = 2131823163;

	public static final int srl_footer_nothing = 2131823164;

	public static final int srl_footer_pulling = 2131823165;

	public static final int srl_footer_refreshing = 2131823166;

	public static final int srl_footer_release = 2131823167;

	public static final int srl_header_failed = 2131823168;

	public static final int srl_header_finish = 2131823169;

	public static final int srl_header_loading = 2131823170;

	public static final int srl_header_pulling = 2131823171;

	public static final int srl_header_refreshing = 2131823172;

	public static final int srl_header_release = 2131823173;

	public static final int srl_header_secondary = 2131823174;

	public static final int srl_header_update = 2131823175;

	public static final int status_bar_notification_info_overflow = 2131823176;

	/**
	 * The upsdk_ group is 23 consecutive constants, from 2131823413 here to 2131823435.
	 */
	public static final int upsdk_app_download_info_new = 2131823413;

	public static final int upsdk_app_download_installing = 2131823414;

	public static final int upsdk_app_size = 2131823415;

	public static final int upsdk_app_version = 2131823416;

	public static final int upsdk_appstore_install = 2131823417;

	public static final int upsdk_cancel = 2131823418;

	public static final int upsdk_checking_update_prompt = 2131823419;

	public static final int upsdk_choice_update = 2131823420;

	public static final int upsdk_detail = 2131823421;

	public static final int upsdk_getting_message_fail_prompt_toast = 2131823422;

	public static final int upsdk_mobile_dld_warn = 2131823423;

	public static final int upsdk_no_available_network_prompt_toast = 2131823424;

	public static final int upsdk_ota_app_name = 2131823425;

	public static final int upsdk_ota_cancel = 2131823426;

	public static final int upsdk_ota_force_cancel_new = 2131823427;

	public static final int upsdk_ota_notify_updatebtn = 2131823428;

	public static final int upsdk_ota_title = 2131823429;

	public static final int upsdk_storage_utils = 2131823430;

	public static final int upsdk_store_url = 2131823431;

	public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131823432;

	public static final int upsdk_third_app_dl_install_failed = 2131823433;

	public static final int upsdk_third_app_dl_sure_cancel_download = 2131823434;

	/**
	 * 2131823435 is the largest value in the class, since values rise with the names.
	 */
	public static final int upsdk_update_check_no_new_version = 2131823435;
}
