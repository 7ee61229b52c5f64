/*
 * Declares named int identifiers as static finals whose values rise strictly in the order the
 * names appear, so no two names share a value. Most fields are initialized where they are
 * declared, which makes them compile-time constants that other classes copy into their own code. A
 * few are blank finals set in the static block at the end; they are read at run time and can't
 * serve as switch case labels. Apart from that block, the class holds only data.
 */
package unnamed;

/**
 * Final, so it can't be subclassed. It declares no instance members.
 */
public final class ResourceIds6  {

    /**
     * The BC-prefixed names run from 0x7f110005 up to 0x7f11008d, each one step above the
     * previous. Because they are compile-time constants, a class compiled against them keeps the
     * old number after a change here until that class is rebuilt.
     */
    public static final int BC200 = 0x7f110005;

    public static final int BC201 = 0x7f110006;

    public static final int BC400 = 0x7f110007;

    public static final int BC401 = 0x7f110008;

    public static final int BC402 = 0x7f110009;

    public static final int BC407 = 0x7f11000a;

    public static final int BC410 = 0x7f11000b;

    public static final int BC415 = 0x7f11000c;

    public static final int BC419 = 0x7f11000d;

    public static final int BC420 = 0x7f11000e;

    public static final int BC421 = 0x7f11000f;

    public static final int BC422 = 0x7f110010;

    public static final int BC423 = 0x7f110011;

    public static final int BC424 = 0x7f110012;

    public static final int BC425 = 0x7f110013;

    public static final int BC500 = 0x7f110014;

    public static final int BC501 = 0x7f110015;

    public static final int BC504 = 0x7f110016;

    public static final int BC505 = 0x7f110017;

    public static final int BC511 = 0x7f110018;

    public static final int BC512 = 0x7f110019;

    public static final int BC522 = 0x7f11001a;

    public static final int BC524 = 0x7f11001b;

    /**
     * A suffixed name takes the next slot after its base name: BC524 is 0x7f11001b and BC524_gift
     * is 0x7f11001c. BC528 then moves on to 0x7f11001d.
     */
    public static final int BC524_gift = 0x7f11001c;

    public static final int BC528 = 0x7f11001d;

    public static final int BC530 = 0x7f11001e;

    public static final int BC532 = 0x7f11001f;

    public static final int BC533 = 0x7f110020;

    public static final int BC538 = 0x7f110021;

    public static final int BC539 = 0x7f110022;

    public static final int BC540 = 0x7f110023;

    public static final int BC541 = 0x7f110024;

    public static final int BC542 = 0x7f110025;

    public static final int BC547 = 0x7f110026;

    public static final int BC551 = 0x7f110027;

    public static final int BC554 = 0x7f110028;

    public static final int BC556_gift = 0x7f110029;

    public static final int BC557_gift = 0x7f11002a;

    public static final int BC559 = 0x7f11002b;

    public static final int BC562 = 0x7f11002c;

    public static final int BC600 = 0x7f11002d;

    public static final int BC601 = 0x7f11002e;

    public static final int BC606 = 0x7f11002f;

    public static final int BC609 = 0x7f110030;

    public static final int BC610 = 0x7f110031;

    public static final int BC611 = 0x7f110032;

    public static final int BC612 = 0x7f110033;

    public static final int BC617 = 0x7f110034;

    public static final int BC618 = 0x7f110035;

    public static final int BC619 = 0x7f110036;

    public static final int BC620 = 0x7f110037;

    public static final int BC621 = 0x7f110038;

    public static final int BC622 = 0x7f110039;

    public static final int BC623 = 0x7f11003a;

    public static final int BC624 = 0x7f11003b;

    public static final int BC625 = 0x7f11003c;

    public static final int BC629 = 0x7f11003d;

    public static final int BC630 = 0x7f11003e;

    public static final int BC631 = 0x7f11003f;

    public static final int BC633 = 0x7f110040;

    public static final int BC634 = 0x7f110041;

    public static final int BC635 = 0x7f110042;

    public static final int BC636 = 0x7f110043;

    public static final int BC646 = 0x7f110044;

    public static final int BC648 = 0x7f110045;

    public static final int BC650 = 0x7f110046;

    public static final int BC651 = 0x7f110047;

    public static final int BC652 = 0x7f110048;

    public static final int BC655 = 0x7f110049;

    public static final int BC657 = 0x7f11004a;

    public static final int BC658 = 0x7f11004b;

    public static final int BC659 = 0x7f11004c;

    public static final int BC660 = 0x7f11004d;

    public static final int BC661 = 0x7f11004e;

    public static final int BC662 = 0x7f11004f;

    public static final int BC663 = 0x7f110050;

    public static final int BC664 = 0x7f110051;

    public static final int BC665 = 0x7f110052;

    public static final int BC666 = 0x7f110053;

    public static final int BC667 = 0x7f110054;

    public static final int BC668 = 0x7f110055;

    public static final int BC669 = 0x7f110056;

    public static final int BC670 = 0x7f110057;

    public static final int BC672 = 0x7f110058;

    public static final int BC673 = 0x7f110059;

    public static final int BC674 = 0x7f11005a;

    public static final int BC675 = 0x7f11005b;

    public static final int BC677 = 0x7f11005c;

    public static final int BC678 = 0x7f11005d;

    public static final int BC679 = 0x7f11005e;

    public static final int BC680 = 0x7f11005f;

    public static final int BC681 = 0x7f110060;

    public static final int BC682 = 0x7f110061;

    public static final int BC683 = 0x7f110062;

    public static final int BC687 = 0x7f110063;

    public static final int BC691 = 0x7f110064;

    /**
     * The digits in the names do not track the values. BC691 to BC710 skips nineteen in the name,
     * but the value only goes from 0x7f110064 to 0x7f110065.
     */
    public static final int BC710 = 0x7f110065;

    public static final int BC802 = 0x7f110066;

    public static final int BC806 = 0x7f110067;

    public static final int BC807 = 0x7f110068;

    public static final int BC808 = 0x7f110069;

    public static final int BC809 = 0x7f11006a;

    public static final int BC813 = 0x7f11006b;

    public static final int BC814 = 0x7f11006c;

    public static final int BC817 = 0x7f11006d;

    public static final int BC819 = 0x7f11006e;

    public static final int BC820 = 0x7f11006f;

    public static final int BC821 = 0x7f110070;

    public static final int BC823 = 0x7f110071;

    public static final int BC824 = 0x7f110072;

    public static final int BC825 = 0x7f110073;

    public static final int BC840 = 0x7f110074;

    /**
     * The name's number jumps from 840 to 95201 here, yet the value rises by exactly one, from
     * 0x7f110074 to 0x7f110075.
     */
    public static final int BC95201 = 0x7f110075;

    public static final int BC97001 = 0x7f110076;

    public static final int BC97600 = 0x7f110077;

    public static final int BC97602 = 0x7f110078;

    public static final int BC97603 = 0x7f110079;

    public static final int BC97606 = 0x7f11007a;

    public static final int BC97628 = 0x7f11007b;

    public static final int BC97674 = 0x7f11007c;

    public static final int BC97675 = 0x7f11007d;

    public static final int BC97680 = 0x7f11007e;

    public static final int BC97681 = 0x7f11007f;

    public static final int BC97682 = 0x7f110080;

    public static final int BC97683 = 0x7f110081;

    public static final int BC97684 = 0x7f110082;

    public static final int BC97685 = 0x7f110083;

    public static final int BC99100 = 0x7f110084;

    public static final int BC99410 = 0x7f110085;

    public static final int BC99411 = 0x7f110086;

    public static final int BC99412 = 0x7f110087;

    public static final int BC99413 = 0x7f110088;

    public static final int BC99414 = 0x7f110089;

    public static final int BC99415 = 0x7f11008a;

    public static final int BC99416 = 0x7f11008b;

    public static final int BC99417 = 0x7f11008c;

    /**
     * This is the last BC value, 0x7f11008d. The next field, abc_action_bar_home_description,
     * starts well above it at 0x7f1100ef, so values between groups are not contiguous.
     */
    public static final int BC99418 = 0x7f11008d;

    /**
     * The abc_ names run consecutively from 0x7f1100ef to 0x7f110109 in declaration order.
     */
    public static final int abc_action_bar_home_description = 0x7f1100ef;

    public static final int abc_action_bar_up_description = 0x7f1100f0;

    public static final int abc_action_menu_overflow_description = 0x7f1100f1;

    public static final int abc_action_mode_done = 0x7f1100f2;

    public static final int abc_activity_chooser_view_see_all = 0x7f1100f3;

    public static final int abc_activitychooserview_choose_application = 0x7f1100f4;

    public static final int abc_capital_off = 0x7f1100f5;

    public static final int abc_capital_on = 0x7f1100f6;

    public static final int abc_menu_alt_shortcut_label = 0x7f1100f7;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f1100f8;

    public static final int abc_menu_delete_shortcut_label = 0x7f1100f9;

    public static final int abc_menu_enter_shortcut_label = 0x7f1100fa;

    public static final int abc_menu_function_shortcut_label = 0x7f1100fb;

    public static final int abc_menu_meta_shortcut_label = 0x7f1100fc;

    public static final int abc_menu_shift_shortcut_label = 0x7f1100fd;

    public static final int abc_menu_space_shortcut_label = 0x7f1100fe;

    public static final int abc_menu_sym_shortcut_label = 0x7f1100ff;

    public static final int abc_prepend_shortcut_label = 0x7f110100;

    public static final int abc_search_hint = 0x7f110101;

    public static final int abc_searchview_description_clear = 0x7f110102;

    public static final int abc_searchview_description_query = 0x7f110103;

    public static final int abc_searchview_description_search = 0x7f110104;

    public static final int abc_searchview_description_submit = 0x7f110105;

    public static final int abc_searchview_description_voice = 0x7f110106;

    public static final int abc_shareactionprovider_share_with = 0x7f110107;

    public static final int abc_shareactionprovider_share_with_application = 0x7f110108;

    public static final int abc_toolbar_collapse_description = 0x7f110109;

    /**
     * After abc_toolbar_collapse_description (0x7f110109) the sequence jumps to 0x7f110151 here.
     * The strict ordering holds, but the step size does not.
     */
    public static final int app_name = 0x7f110151;

    public static final int appbar_scrolling_view_behavior = 0x7f110157;

    /**
     * base_phone_input_hint and base_resend_code take adjacent values, 0x7f110162 and 0x7f110163.
     */
    public static final int base_phone_input_hint = 0x7f110162;

    public static final int base_resend_code = 0x7f110163;

    public static final int bottom_sheet_behavior = 0x7f110241;

    public static final int cancel = 0x7f110247;

    public static final int character_counter_content_description = 0x7f1102c3;

    public static final int character_counter_pattern = 0x7f1102c4;

    /**
     * The com_facebook_ names are consecutive from 0x7f1102da to 0x7f1102f0.
     */
    public static final int com_facebook_device_auth_instructions = 0x7f1102da;

    public static final int com_facebook_image_download_unknown_error = 0x7f1102db;

    public static final int com_facebook_internet_permission_error_message = 0x7f1102dc;

    public static final int com_facebook_internet_permission_error_title = 0x7f1102dd;

    public static final int com_facebook_like_button_liked = 0x7f1102de;

    public static final int com_facebook_like_button_not_liked = 0x7f1102df;

    public static final int com_facebook_loading = 0x7f1102e0;

    public static final int com_facebook_loginview_cancel_action = 0x7f1102e1;

    public static final int com_facebook_loginview_log_in_button = 0x7f1102e2;

    public static final int com_facebook_loginview_log_in_button_continue = 0x7f1102e3;

    public static final int com_facebook_loginview_log_in_button_long = 0x7f1102e4;

    public static final int com_facebook_loginview_log_out_action = 0x7f1102e5;

    public static final int com_facebook_loginview_log_out_button = 0x7f1102e6;

    public static final int com_facebook_loginview_logged_in_as = 0x7f1102e7;

    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1102e8;

    public static final int com_facebook_send_button_text = 0x7f1102e9;

    public static final int com_facebook_share_button_text = 0x7f1102ea;

    public static final int com_facebook_smart_device_instructions = 0x7f1102eb;

    public static final int com_facebook_smart_device_instructions_or = 0x7f1102ec;

    public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1102ed;

    public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1102ee;

    public static final int com_facebook_smart_login_confirmation_title = 0x7f1102ef;

    public static final int com_facebook_tooltip_default = 0x7f1102f0;

    /**
     * The common_ names start at 0x7f1102f5 and climb mostly one at a time, up to common_yes at
     * 0x7f110323.
     */
    public static final int common_camera_not_found = 0x7f1102f5;

    public static final int common_cs_phone_id = 0x7f1102f6;

    public static final int common_currency_in = 0x7f1102f7;

    public static final int common_currency_th = 0x7f1102f8;

    public static final int common_gallery_not_found = 0x7f1102f9;

    public static final int common_google_play_services_enable_button = 0x7f1102fa;

    public static final int common_google_play_services_enable_text = 0x7f1102fb;

    public static final int common_google_play_services_enable_title = 0x7f1102fc;

    public static final int common_google_play_services_install_button = 0x7f1102fd;

    public static final int common_google_play_services_install_text = 0x7f1102fe;

    public static final int common_google_play_services_install_title = 0x7f1102ff;

    public static final int common_google_play_services_notification_channel_name = 0x7f110300;

    public static final int common_google_play_services_notification_ticker = 0x7f110301;

    public static final int common_google_play_services_unknown_issue = 0x7f110302;

    public static final int common_google_play_services_unsupported_text = 0x7f110303;

    public static final int common_google_play_services_update_button = 0x7f110304;

    public static final int common_google_play_services_update_text = 0x7f110305;

    public static final int common_google_play_services_update_title = 0x7f110306;

    public static final int common_google_play_services_updating_text = 0x7f110307;

    public static final int common_google_play_services_wear_update_text = 0x7f110308;

    public static final int common_new_version_dialog_download = 0x7f110309;

    public static final int common_no = 0x7f11030a;

    public static final int common_no_data_tips = 0x7f11030b;

    /**
     * Within a prefix, values are not always adjacent: common_no_data_tips is 0x7f11030b and this
     * name is 0x7f11030d.
     */
    public static final int common_open_on_phone = 0x7f11030d;

    public static final int common_permission_camera_failed_content = 0x7f11030e;

    public static final int common_permission_camera_failed_title = 0x7f11030f;

    public static final int common_permission_camera_refused = 0x7f110310;

    public static final int common_permission_failed_btn_closed = 0x7f110311;

    public static final int common_permission_failed_btn_settings = 0x7f110312;

    public static final int common_permission_gallery_msg = 0x7f110313;

    public static final int common_permission_gallery_refused = 0x7f110314;

    public static final int common_permission_location_failed_content = 0x7f110315;

    public static final int common_permission_location_failed_title = 0x7f110316;

    public static final int common_permission_photo_failed_content = 0x7f110317;

    public static final int common_permission_photo_failed_title = 0x7f110318;

    public static final int common_phone_number = 0x7f110319;

    public static final int common_setup_check_find_new_version = 0x7f11031a;

    public static final int common_setup_check_new_version = 0x7f11031b;

    public static final int common_setup_check_new_version_current_latest = 0x7f11031c;

    public static final int common_setup_check_new_version_update = 0x7f11031d;

    public static final int common_signin_button_text = 0x7f11031e;

    public static final int common_signin_button_text_long = 0x7f11031f;

    public static final int common_topup_closed_friends_dialog_title = 0x7f110320;

    public static final int common_topup_contact_choose = 0x7f110321;

    /**
     * Has no initializer. The static block at the end assigns it 0x7f110322, the slot between
     * common_topup_contact_choose (0x7f110321) and common_yes (0x7f110323). Since the value is not
     * a constant expression at the declaration, reading this field loads the class, and the field
     * can't be used as a case label.
     */
    public static final int common_warning;

    public static final int common_yes = 0x7f110323;

    /**
     * The next names are spread out rather than packed: dbx_bold 0x7f110340, din_alternate_bold
     * 0x7f11034e, then the fab_ pair at 0x7f11037d and 0x7f11037e.
     */
    public static final int dbx_bold = 0x7f110340;

    public static final int din_alternate_bold = 0x7f11034e;

    public static final int fab_transformation_scrim_behavior = 0x7f11037d;

    public static final int fab_transformation_sheet_behavior = 0x7f11037e;

    /**
     * facebook_app_id (0x7f110384) and fb_provider_id (0x7f110386) sit two apart, not one.
     */
    public static final int facebook_app_id = 0x7f110384;

    public static final int fb_provider_id = 0x7f110386;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f110471;

    /**
     * The hms_ names run consecutively from 0x7f110472 to 0x7f11047f.
     */
    public static final int hms_abort = 0x7f110472;

    public static final int hms_abort_message = 0x7f110473;

    public static final int hms_bindfaildlg_message = 0x7f110474;

    public static final int hms_bindfaildlg_title = 0x7f110475;

    public static final int hms_cancel = 0x7f110476;

    public static final int hms_check_failure = 0x7f110477;

    public static final int hms_checking = 0x7f110478;

    public static final int hms_confirm = 0x7f110479;

    public static final int hms_download_failure = 0x7f11047a;

    public static final int hms_download_no_space = 0x7f11047b;

    public static final int hms_download_retry = 0x7f11047c;

    public static final int hms_downloading_loading = 0x7f11047d;

    public static final int hms_install = 0x7f11047e;

    public static final int hms_install_message = 0x7f11047f;

    /**
     * hms_retry jumps from 0x7f11047f to 0x7f110484. The remaining hms_update names then run from
     * 0x7f110486 to 0x7f11048b.
     */
    public static final int hms_retry = 0x7f110484;

    public static final int hms_update = 0x7f110486;

    public static final int hms_update_continue = 0x7f110487;

    public static final int hms_update_message = 0x7f110488;

    public static final int hms_update_message_new = 0x7f110489;

    public static final int hms_update_nettype = 0x7f11048a;

    public static final int hms_update_title = 0x7f11048b;

    /**
     * The main_ names are all blank finals. The static block gives them the consecutive values
     * 0x7f1105e4 through 0x7f1105eb, in the same order as they are declared, so they stay between
     * hms_update_title (0x7f11048b) and mtrl_chip_close_icon_content_description (0x7f110697).
     */
    public static final int main_device_unsafe_msg;

    public static final int main_login_registration_success;

    public static final int main_tab_find;

    public static final int main_tab_home;

    public static final int main_tab_info;

    public static final int main_tab_info_th;

    public static final int main_tab_mart;

    public static final int main_tab_me;

    /**
     * This field's value, 0x7f110697, comes after the main_ range and before the net_ names.
     */
    public static final int mtrl_chip_close_icon_content_description = 0x7f110697;

    /**
     * The net_ names are consecutive, from 0x7f11069a to 0x7f11069c.
     */
    public static final int net_network_disconnected = 0x7f11069a;

    public static final int net_request_timeout = 0x7f11069b;

    public static final int net_system_error = 0x7f11069c;

    /**
     * A blank final, assigned 0x7f1106b2 in the static block. That keeps it above net_system_error
     * (0x7f11069c) and below password_toggle_content_description (0x7f1107a1).
     */
    public static final int ok;

    /**
     * The password and path_ names run consecutively from 0x7f1107a1 to 0x7f1107a5.
     */
    public static final int password_toggle_content_description = 0x7f1107a1;

    public static final int path_password_eye = 0x7f1107a2;

    public static final int path_password_eye_mask_strike_through = 0x7f1107a3;

    public static final int path_password_eye_mask_visible = 0x7f1107a4;

    public static final int path_password_strike_through = 0x7f1107a5;

    /**
     * The roboto_ names are consecutive, from 0x7f1108e1 to 0x7f1108e3.
     */
    public static final int roboto_bold = 0x7f1108e1;

    public static final int roboto_medium = 0x7f1108e2;

    public static final int roboto_regular = 0x7f1108e3;

    public static final int search_menu_title = 0x7f110921;

    /**
     * The share_ names rise in uneven steps at first (0x7f1109e5, 9e9, 9eb, 9ec, 9ef). From
     * share_title at 0x7f1109f2 through share_to_whatsapp at 0x7f1109fb, they go one at a time.
     */
    public static final int share_copy_link_success = 0x7f1109e5;

    public static final int share_phone_number_error = 0x7f1109e9;

    public static final int share_sms_phone_number_myself = 0x7f1109eb;

    public static final int share_sms_send_to = 0x7f1109ec;

    public static final int share_success = 0x7f1109ef;

    public static final int share_title = 0x7f1109f2;

    public static final int share_to_copy_link = 0x7f1109f3;

    public static final int share_to_facebook = 0x7f1109f4;

    public static final int share_to_instagram = 0x7f1109f5;

    public static final int share_to_line = 0x7f1109f6;

    public static final int share_to_messenger = 0x7f1109f7;

    public static final int share_to_more = 0x7f1109f8;

    public static final int share_to_sms = 0x7f1109f9;

    public static final int share_to_twitter = 0x7f1109fa;

    public static final int share_to_whatsapp = 0x7f1109fb;

    /**
     * The srl_ names run consecutively from 0x7f110a37 to 0x7f110a47.
     * status_bar_notification_info_overflow continues at 0x7f110a48.
     */
    public static final int srl_component_falsify = 0x7f110a37;

    public static final int srl_content_empty = 0x7f110a38;

    public static final int srl_footer_failed = 0x7f110a39;

    public static final int srl_footer_finish = 0x7f110a3a;

    public static final int srl_footer_loading = 0x7f110a3b;

    public static final int srl_footer_nothing = 0x7f110a3c;

    public static final int srl_footer_pulling = 0x7f110a3d;

    public static final int srl_footer_refreshing = 0x7f110a3e;

    public static final int srl_footer_release = 0x7f110a3f;

    public static final int srl_header_failed = 0x7f110a40;

    public static final int srl_header_finish = 0x7f110a41;

    public static final int srl_header_loading = 0x7f110a42;

    public static final int srl_header_pulling = 0x7f110a43;

    public static final int srl_header_refreshing = 0x7f110a44;

    public static final int srl_header_release = 0x7f110a45;

    public static final int srl_header_secondary = 0x7f110a46;

    public static final int srl_header_update = 0x7f110a47;

    public static final int status_bar_notification_info_overflow = 0x7f110a48;

    /**
     * The unread_ names run from 0x7f110b10 to 0x7f110b34 with no step larger than one, counting
     * the four blank finals set in the static block.
     */
    public static final int unread_bank_add = 0x7f110b10;

    public static final int unread_feed_like = 0x7f110b11;

    public static final int unread_feed_main = 0x7f110b12;

    public static final int unread_home_assets = 0x7f110b13;

    public static final int unread_home_payment = 0x7f110b14;

    public static final int unread_home_scan = 0x7f110b15;

    public static final int unread_home_top_pickcode = 0x7f110b16;

    public static final int unread_home_top_pickcode_small = 0x7f110b17;

    public static final int unread_home_top_scan = 0x7f110b18;

    public static final int unread_home_top_scan_small = 0x7f110b19;

    public static final int unread_home_top_topup = 0x7f110b1a;

    public static final int unread_home_top_topup_small = 0x7f110b1b;

    public static final int unread_home_top_voucher = 0x7f110b1c;

    public static final int unread_home_top_voucher_small = 0x7f110b1d;

    public static final int unread_home_voucher = 0x7f110b1e;

    public static final int unread_mart_order = 0x7f110b1f;

    public static final int unread_mart_product = 0x7f110b20;

    public static final int unread_my_billpayment = 0x7f110b21;

    public static final int unread_pick_up_code = 0x7f110b22;

    /**
     * The unread_tab_ names are blank finals assigned 0x7f110b23 through 0x7f110b26. Those values
     * fit exactly between unread_pick_up_code (0x7f110b22) and unread_user_about (0x7f110b27).
     */
    public static final int unread_tab_home;

    public static final int unread_tab_info;

    public static final int unread_tab_mart;

    public static final int unread_tab_user;

    public static final int unread_user_about = 0x7f110b27;

    public static final int unread_user_account = 0x7f110b28;

    public static final int unread_user_bill = 0x7f110b29;

    public static final int unread_user_bonus = 0x7f110b2a;

    public static final int unread_user_credit = 0x7f110b2b;

    public static final int unread_user_feedback = 0x7f110b2c;

    public static final int unread_user_invition = 0x7f110b2d;

    public static final int unread_user_kyc = 0x7f110b2e;

    public static final int unread_user_mission = 0x7f110b2f;

    public static final int unread_user_refill = 0x7f110b30;

    public static final int unread_user_setup = 0x7f110b31;

    public static final int unread_user_transfer = 0x7f110b32;

    public static final int unread_user_withdraw = 0x7f110b33;

    public static final int unread_voucher_number = 0x7f110b34;

    /**
     * The upsdk_ names continue directly after unread_voucher_number (0x7f110b34). They run from
     * 0x7f110b35 to 0x7f110b4b, one step apart.
     */
    public static final int upsdk_app_download_info_new = 0x7f110b35;

    public static final int upsdk_app_download_installing = 0x7f110b36;

    public static final int upsdk_app_size = 0x7f110b37;

    public static final int upsdk_app_version = 0x7f110b38;

    public static final int upsdk_appstore_install = 0x7f110b39;

    public static final int upsdk_cancel = 0x7f110b3a;

    public static final int upsdk_checking_update_prompt = 0x7f110b3b;

    public static final int upsdk_choice_update = 0x7f110b3c;

    public static final int upsdk_detail = 0x7f110b3d;

    public static final int upsdk_getting_message_fail_prompt_toast = 0x7f110b3e;

    public static final int upsdk_mobile_dld_warn = 0x7f110b3f;

    public static final int upsdk_no_available_network_prompt_toast = 0x7f110b40;

    public static final int upsdk_ota_app_name = 0x7f110b41;

    public static final int upsdk_ota_cancel = 0x7f110b42;

    public static final int upsdk_ota_force_cancel_new = 0x7f110b43;

    public static final int upsdk_ota_notify_updatebtn = 0x7f110b44;

    public static final int upsdk_ota_title = 0x7f110b45;

    public static final int upsdk_storage_utils = 0x7f110b46;

    public static final int upsdk_store_url = 0x7f110b47;

    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f110b48;

    public static final int upsdk_third_app_dl_install_failed = 0x7f110b49;

    public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f110b4a;

    /**
     * 0x7f110b4b is the highest value in the class, matching its place as the last declared name.
     */
    public static final int upsdk_update_check_no_new_version = 0x7f110b4b;

    static {
        // Every blank final above must be assigned exactly once here; leaving one out or assigning
        // one twice fails compilation. This block runs the first time any of these fields is read.
        common_warning = 0x7f110322;
        main_device_unsafe_msg = 0x7f1105e4;
        main_login_registration_success = 0x7f1105e5;
        main_tab_find = 0x7f1105e6;
        main_tab_home = 0x7f1105e7;
        main_tab_info = 0x7f1105e8;
        main_tab_info_th = 0x7f1105e9;
        main_tab_mart = 0x7f1105ea;
        main_tab_me = 0x7f1105eb;
        ok = 0x7f1106b2;
        unread_tab_home = 0x7f110b23;
        unread_tab_info = 0x7f110b24;
        unread_tab_mart = 0x7f110b25;
        unread_tab_user = 0x7f110b26;
    }
}
