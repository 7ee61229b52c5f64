/*
 * Copies int fields of R.string into public static final int constants on one final class. There
 * is one constant per name, and each takes the value of the R.string field with the same name.
 * Nothing is computed, so StringResourceIds.cancel and R.string.cancel hold the same int and a
 * caller can pass either. The class has no methods and no instance state. Names run in
 * character-code order, with the upper-case BC names ahead of every lower-case one.
 */
package unnamed;

/**
 * Adding an entry needs a same-named field in R.string, because each initializer reads
 * R.string.<name> and a missing field stops compilation. A second field with an existing name is
 * also a compile error, so each name appears once; keeping the character-code order makes the
 * right place for a new name easy to find.
 */
public final class StringResourceIds {
    /**
     * The BC names are the letters BC plus a number, running from BC200 to BC99418 in ascending
     * order. The class offers no map or method from a number to a field, so code must name each
     * one explicitly.
     */
    public static final int BC200 = R.string.BC200;
    public static final int BC201 = R.string.BC201;
    public static final int BC400 = R.string.BC400;
    public static final int BC401 = R.string.BC401;
    public static final int BC402 = R.string.BC402;
    public static final int BC407 = R.string.BC407;
    public static final int BC410 = R.string.BC410;
    public static final int BC415 = R.string.BC415;
    public static final int BC419 = R.string.BC419;
    public static final int BC420 = R.string.BC420;
    public static final int BC421 = R.string.BC421;
    public static final int BC422 = R.string.BC422;
    public static final int BC423 = R.string.BC423;
    public static final int BC424 = R.string.BC424;
    public static final int BC425 = R.string.BC425;
    public static final int BC500 = R.string.BC500;
    public static final int BC501 = R.string.BC501;
    public static final int BC504 = R.string.BC504;
    public static final int BC505 = R.string.BC505;
    public static final int BC511 = R.string.BC511;
    public static final int BC512 = R.string.BC512;
    public static final int BC522 = R.string.BC522;
    public static final int BC524 = R.string.BC524;
    /**
     * BC524_gift is a separate constant from BC524 with its own R.string source, so changing one
     * leaves the other unchanged. It sorts right after BC524 because the shorter name is its
     * prefix.
     */
    public static final int BC524_gift = R.string.BC524_gift;
    public static final int BC528 = R.string.BC528;
    public static final int BC530 = R.string.BC530;
    public static final int BC532 = R.string.BC532;
    public static final int BC533 = R.string.BC533;
    public static final int BC538 = R.string.BC538;
    public static final int BC539 = R.string.BC539;
    public static final int BC540 = R.string.BC540;
    public static final int BC541 = R.string.BC541;
    public static final int BC542 = R.string.BC542;
    public static final int BC547 = R.string.BC547;
    public static final int BC551 = R.string.BC551;
    public static final int BC554 = R.string.BC554;
    /**
     * BC556_gift and BC557_gift have no plain BC556 or BC557 partner in this class; only the
     * suffixed names exist.
     */
    public static final int BC556_gift = R.string.BC556_gift;
    public static final int BC557_gift = R.string.BC557_gift;
    public static final int BC559 = R.string.BC559;
    public static final int BC562 = R.string.BC562;
    public static final int BC600 = R.string.BC600;
    public static final int BC601 = R.string.BC601;
    public static final int BC606 = R.string.BC606;
    public static final int BC609 = R.string.BC609;
    public static final int BC610 = R.string.BC610;
    public static final int BC611 = R.string.BC611;
    public static final int BC612 = R.string.BC612;
    public static final int BC617 = R.string.BC617;
    public static final int BC618 = R.string.BC618;
    public static final int BC619 = R.string.BC619;
    public static final int BC620 = R.string.BC620;
    public static final int BC621 = R.string.BC621;
    public static final int BC622 = R.string.BC622;
    public static final int BC623 = R.string.BC623;
    public static final int BC624 = R.string.BC624;
    public static final int BC625 = R.string.BC625;
    public static final int BC629 = R.string.BC629;
    public static final int BC630 = R.string.BC630;
    public static final int BC631 = R.string.BC631;
    public static final int BC633 = R.string.BC633;
    public static final int BC634 = R.string.BC634;
    public static final int BC635 = R.string.BC635;
    public static final int BC636 = R.string.BC636;
    public static final int BC646 = R.string.BC646;
    public static final int BC648 = R.string.BC648;
    public static final int BC650 = R.string.BC650;
    public static final int BC651 = R.string.BC651;
    public static final int BC652 = R.string.BC652;
    public static final int BC655 = R.string.BC655;
    public static final int BC657 = R.string.BC657;
    public static final int BC658 = R.string.BC658;
    public static final int BC659 = R.string.BC659;
    public static final int BC660 = R.string.BC660;
    public static final int BC661 = R.string.BC661;
    public static final int BC662 = R.string.BC662;
    public static final int BC663 = R.string.BC663;
    public static final int BC664 = R.string.BC664;
    public static final int BC665 = R.string.BC665;
    public static final int BC666 = R.string.BC666;
    public static final int BC667 = R.string.BC667;
    public static final int BC668 = R.string.BC668;
    public static final int BC669 = R.string.BC669;
    public static final int BC670 = R.string.BC670;
    public static final int BC672 = R.string.BC672;
    public static final int BC673 = R.string.BC673;
    public static final int BC674 = R.string.BC674;
    public static final int BC675 = R.string.BC675;
    public static final int BC677 = R.string.BC677;
    public static final int BC678 = R.string.BC678;
    public static final int BC679 = R.string.BC679;
    public static final int BC680 = R.string.BC680;
    public static final int BC681 = R.string.BC681;
    public static final int BC682 = R.string.BC682;
    public static final int BC683 = R.string.BC683;
    public static final int BC687 = R.string.BC687;
    public static final int BC691 = R.string.BC691;
    public static final int BC710 = R.string.BC710;
    public static final int BC802 = R.string.BC802;
    public static final int BC806 = R.string.BC806;
    public static final int BC807 = R.string.BC807;
    public static final int BC808 = R.string.BC808;
    public static final int BC809 = R.string.BC809;
    public static final int BC813 = R.string.BC813;
    public static final int BC814 = R.string.BC814;
    public static final int BC817 = R.string.BC817;
    public static final int BC819 = R.string.BC819;
    public static final int BC820 = R.string.BC820;
    public static final int BC821 = R.string.BC821;
    public static final int BC823 = R.string.BC823;
    public static final int BC824 = R.string.BC824;
    public static final int BC825 = R.string.BC825;
    public static final int BC840 = R.string.BC840;
    /**
     * The five-digit names sort after BC840 because the third character compares '9' with '8'.
     * Here that matches numeric order too, but a future name such as BC1000 would sort before
     * BC200 by character.
     */
    public static final int BC95201 = R.string.BC95201;
    public static final int BC97001 = R.string.BC97001;
    public static final int BC97600 = R.string.BC97600;
    public static final int BC97602 = R.string.BC97602;
    public static final int BC97603 = R.string.BC97603;
    public static final int BC97606 = R.string.BC97606;
    public static final int BC97628 = R.string.BC97628;
    public static final int BC97674 = R.string.BC97674;
    public static final int BC97675 = R.string.BC97675;
    public static final int BC97680 = R.string.BC97680;
    public static final int BC97681 = R.string.BC97681;
    public static final int BC97682 = R.string.BC97682;
    public static final int BC97683 = R.string.BC97683;
    public static final int BC97684 = R.string.BC97684;
    public static final int BC97685 = R.string.BC97685;
    public static final int BC99100 = R.string.BC99100;
    public static final int BC99410 = R.string.BC99410;
    public static final int BC99411 = R.string.BC99411;
    public static final int BC99412 = R.string.BC99412;
    public static final int BC99413 = R.string.BC99413;
    public static final int BC99414 = R.string.BC99414;
    public static final int BC99415 = R.string.BC99415;
    public static final int BC99416 = R.string.BC99416;
    public static final int BC99417 = R.string.BC99417;
    public static final int BC99418 = R.string.BC99418;
    /**
     * Lower-case names start here. In character code every lower-case letter comes after every
     * upper-case one, which is why all BC names come first.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    /**
     * The shortcut-label names share the abc_menu_ prefix and sort by the word before
     * _shortcut_label, from alt to sym; abc_prepend_shortcut_label follows because 'p' comes after
     * 'm'.
     */
    public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    public static final int app_name = R.string.app_name;
    /**
     * Names ending in _behavior are plain ints like every other entry, copied from R.string;
     * nothing in this class links them to any view type.
     */
    public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;
    public static final int base_phone_input_hint = R.string.base_phone_input_hint;
    public static final int base_resend_code = R.string.base_resend_code;
    public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;
    public static final int cancel = R.string.cancel;
    public static final int character_counter_content_description = R.string.character_counter_content_description;
    public static final int character_counter_pattern = R.string.character_counter_pattern;
    /**
     * com_facebook_ names sort before common_ names because at the fourth character '_' (95) is
     * below 'm' (109).
     */
    public static final int com_facebook_device_auth_instructions = R.string.com_facebook_device_auth_instructions;
    public static final int com_facebook_image_download_unknown_error = R.string.com_facebook_image_download_unknown_error;
    public static final int com_facebook_internet_permission_error_message = R.string.com_facebook_internet_permission_error_message;
    public static final int com_facebook_internet_permission_error_title = R.string.com_facebook_internet_permission_error_title;
    public static final int com_facebook_like_button_liked = R.string.com_facebook_like_button_liked;
    public static final int com_facebook_like_button_not_liked = R.string.com_facebook_like_button_not_liked;
    public static final int com_facebook_loading = R.string.com_facebook_loading;
    public static final int com_facebook_loginview_cancel_action = R.string.com_facebook_loginview_cancel_action;
    public static final int com_facebook_loginview_log_in_button = R.string.com_facebook_loginview_log_in_button;
    public static final int com_facebook_loginview_log_in_button_continue = R.string.com_facebook_loginview_log_in_button_continue;
    public static final int com_facebook_loginview_log_in_button_long = R.string.com_facebook_loginview_log_in_button_long;
    public static final int com_facebook_loginview_log_out_action = R.string.com_facebook_loginview_log_out_action;
    public static final int com_facebook_loginview_log_out_button = R.string.com_facebook_loginview_log_out_button;
    public static final int com_facebook_loginview_logged_in_as = R.string.com_facebook_loginview_logged_in_as;
    public static final int com_facebook_loginview_logged_in_using_facebook = R.string.com_facebook_loginview_logged_in_using_facebook;
    public static final int com_facebook_send_button_text = R.string.com_facebook_send_button_text;
    public static final int com_facebook_share_button_text = R.string.com_facebook_share_button_text;
    public static final int com_facebook_smart_device_instructions = R.string.com_facebook_smart_device_instructions;
    public static final int com_facebook_smart_device_instructions_or = R.string.com_facebook_smart_device_instructions_or;
    public static final int com_facebook_smart_login_confirmation_cancel = R.string.com_facebook_smart_login_confirmation_cancel;
    public static final int com_facebook_smart_login_confirmation_continue_as = R.string.com_facebook_smart_login_confirmation_continue_as;
    public static final int com_facebook_smart_login_confirmation_title = R.string.com_facebook_smart_login_confirmation_title;
    public static final int com_facebook_tooltip_default = R.string.com_facebook_tooltip_default;
    /**
     * The common_ block holds many sub-groups, such as permission, google_play_services and
     * setup_check names, kept together only by the shared prefix and the sort order.
     */
    public static final int common_camera_not_found = R.string.common_camera_not_found;
    public static final int common_cs_phone_id = R.string.common_cs_phone_id;
    public static final int common_currency_in = R.string.common_currency_in;
    public static final int common_currency_th = R.string.common_currency_th;
    public static final int common_gallery_not_found = R.string.common_gallery_not_found;
    /**
     * The common_google_play_services_ names come in button, text and title sets per action, such
     * as enable, install and update; each is its own constant.
     */
    public static final int common_google_play_services_enable_button = R.string.common_google_play_services_enable_button;
    public static final int common_google_play_services_enable_text = R.string.common_google_play_services_enable_text;
    public static final int common_google_play_services_enable_title = R.string.common_google_play_services_enable_title;
    public static final int common_google_play_services_install_button = R.string.common_google_play_services_install_button;
    public static final int common_google_play_services_install_text = R.string.common_google_play_services_install_text;
    public static final int common_google_play_services_install_title = R.string.common_google_play_services_install_title;
    public static final int common_google_play_services_notification_channel_name = R.string.common_google_play_services_notification_channel_name;
    public static final int common_google_play_services_notification_ticker = R.string.common_google_play_services_notification_ticker;
    public static final int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;
    public static final int common_google_play_services_unsupported_text = R.string.common_google_play_services_unsupported_text;
    public static final int common_google_play_services_update_button = R.string.common_google_play_services_update_button;
    public static final int common_google_play_services_update_text = R.string.common_google_play_services_update_text;
    public static final int common_google_play_services_update_title = R.string.common_google_play_services_update_title;
    public static final int common_google_play_services_updating_text = R.string.common_google_play_services_updating_text;
    public static final int common_google_play_services_wear_update_text = R.string.common_google_play_services_wear_update_text;
    /**
     * common_new_version_dialog_download sorts after the google_play_services names because 'n'
     * comes after 'g'.
     */
    public static final int common_new_version_dialog_download = R.string.common_new_version_dialog_download;
    public static final int common_no = R.string.common_no;
    public static final int common_no_data_tips = R.string.common_no_data_tips;
    public static final int common_open_on_phone = R.string.common_open_on_phone;
    public static final int common_permission_camera_failed_content = R.string.common_permission_camera_failed_content;
    public static final int common_permission_camera_failed_title = R.string.common_permission_camera_failed_title;
    public static final int common_permission_camera_refused = R.string.common_permission_camera_refused;
    public static final int common_permission_failed_btn_closed = R.string.common_permission_failed_btn_closed;
    public static final int common_permission_failed_btn_settings = R.string.common_permission_failed_btn_settings;
    public static final int common_permission_gallery_msg = R.string.common_permission_gallery_msg;
    public static final int common_permission_gallery_refused = R.string.common_permission_gallery_refused;
    public static final int common_permission_location_failed_content = R.string.common_permission_location_failed_content;
    public static final int common_permission_location_failed_title = R.string.common_permission_location_failed_title;
    public static final int common_permission_photo_failed_content = R.string.common_permission_photo_failed_content;
    public static final int common_permission_photo_failed_title = R.string.common_permission_photo_failed_title;
    public static final int common_phone_number = R.string.common_phone_number;
    /**
     * The setup_check names run from shortest to longest where one is the prefix of the next, such
     * as common_setup_check_new_version before ..._current_latest.
     */
    public static final int common_setup_check_find_new_version = R.string.common_setup_check_find_new_version;
    public static final int common_setup_check_new_version = R.string.common_setup_check_new_version;
    public static final int common_setup_check_new_version_current_latest = R.string.common_setup_check_new_version_current_latest;
    public static final int common_setup_check_new_version_update = R.string.common_setup_check_new_version_update;
    public static final int common_signin_button_text = R.string.common_signin_button_text;
    public static final int common_signin_button_text_long = R.string.common_signin_button_text_long;
    public static final int common_topup_closed_friends_dialog_title = R.string.common_topup_closed_friends_dialog_title;
    public static final int common_topup_contact_choose = R.string.common_topup_contact_choose;
    public static final int common_warning = R.string.common_warning;
    public static final int common_yes = R.string.common_yes;
    /**
     * Names that read like typeface names are still ints copied from R.string, handled the same
     * way as the rest.
     */
    public static final int dbx_bold = R.string.dbx_bold;
    public static final int din_alternate_bold = R.string.din_alternate_bold;
    public static final int fab_transformation_scrim_behavior = R.string.fab_transformation_scrim_behavior;
    public static final int fab_transformation_sheet_behavior = R.string.fab_transformation_sheet_behavior;
    public static final int facebook_app_id = R.string.facebook_app_id;
    public static final int fb_provider_id = R.string.fb_provider_id;
    public static final int hide_bottom_view_on_scroll_behavior = R.string.hide_bottom_view_on_scroll_behavior;
    /**
     * hms_ names sort after hide_bottom_view_on_scroll_behavior because 'm' comes after 'i' at the
     * second character.
     */
    public static final int hms_abort = R.string.hms_abort;
    public static final int hms_abort_message = R.string.hms_abort_message;
    public static final int hms_bindfaildlg_message = R.string.hms_bindfaildlg_message;
    public static final int hms_bindfaildlg_title = R.string.hms_bindfaildlg_title;
    public static final int hms_cancel = R.string.hms_cancel;
    public static final int hms_check_failure = R.string.hms_check_failure;
    public static final int hms_checking = R.string.hms_checking;
    public static final int hms_confirm = R.string.hms_confirm;
    /**
     * hms_download_ names come before hms_downloading_loading, since '_' (95) is below 'i' (105).
     */
    public static final int hms_download_failure = R.string.hms_download_failure;
    public static final int hms_download_no_space = R.string.hms_download_no_space;
    public static final int hms_download_retry = R.string.hms_download_retry;
    public static final int hms_downloading_loading = R.string.hms_downloading_loading;
    public static final int hms_install = R.string.hms_install;
    public static final int hms_install_message = R.string.hms_install_message;
    public static final int hms_retry = R.string.hms_retry;
    public static final int hms_update = R.string.hms_update;
    public static final int hms_update_continue = R.string.hms_update_continue;
    public static final int hms_update_message = R.string.hms_update_message;
    public static final int hms_update_message_new = R.string.hms_update_message_new;
    public static final int hms_update_nettype = R.string.hms_update_nettype;
    public static final int hms_update_title = R.string.hms_update_title;
    /**
     * The home_ block is the largest lower-case group; sub-prefixes such as flashsale, group,
     * guide, mart, near_vm and vm_hot_sale keep related names next to each other.
     */
    public static final int home_can_not_loc = R.string.home_can_not_loc;
    public static final int home_cut_get_btn = R.string.home_cut_get_btn;
    public static final int home_cut_voucher_btn = R.string.home_cut_voucher_btn;
    public static final int home_distance_format = R.string.home_distance_format;
    public static final int home_first_guide_1 = R.string.home_first_guide_1;
    public static final int home_first_guide_2 = R.string.home_first_guide_2;
    /**
     * home_flash_sale_title1 and home_flashsale_has_end are different prefixes; the underscore
     * form sorts first because '_' is below 's'.
     */
    public static final int home_flash_sale_title1 = R.string.home_flash_sale_title1;
    public static final int home_flash_sale_title2 = R.string.home_flash_sale_title2;
    public static final int home_flashsale_has_end = R.string.home_flashsale_has_end;
    public static final int home_flashsale_sold_num = R.string.home_flashsale_sold_num;
    public static final int home_flashsale_sold_outing = R.string.home_flashsale_sold_outing;
    public static final int home_flashsale_status_about_to_start = R.string.home_flashsale_status_about_to_start;
    public static final int home_flashsale_status_ended = R.string.home_flashsale_status_ended;
    public static final int home_flashsale_will_start = R.string.home_flashsale_will_start;
    public static final int home_group_category_desc = R.string.home_group_category_desc;
    public static final int home_group_category_title = R.string.home_group_category_title;
    public static final int home_group_ends_in = R.string.home_group_ends_in;
    public static final int home_group_free_shipping = R.string.home_group_free_shipping;
    /**
     * home_group_million and home_group_thousand are separate constants, each copied from its own
     * R.string field.
     */
    public static final int home_group_million = R.string.home_group_million;
    public static final int home_group_new_product = R.string.home_group_new_product;
    public static final int home_group_people_num = R.string.home_group_people_num;
    public static final int home_group_sales_num = R.string.home_group_sales_num;
    public static final int home_group_thousand = R.string.home_group_thousand;
    public static final int home_groupbuy_title = R.string.home_groupbuy_title;
    public static final int home_guide_banner_tips = R.string.home_guide_banner_tips;
    public static final int home_guide_button_banner_str = R.string.home_guide_button_banner_str;
    public static final int home_guide_button_nav_str = R.string.home_guide_button_nav_str;
    public static final int home_guide_nav_tips = R.string.home_guide_nav_tips;
    public static final int home_guide_new_zone_button = R.string.home_guide_new_zone_button;
    public static final int home_guide_new_zone_godds_tips = R.string.home_guide_new_zone_godds_tips;
    public static final int home_guide_new_zone_str = R.string.home_guide_new_zone_str;
    public static final int home_know = R.string.home_know;
    public static final int home_limit_buy_title = R.string.home_limit_buy_title;
    public static final int home_limit_left_tips = R.string.home_limit_left_tips;
    public static final int home_loc_tip = R.string.home_loc_tip;
    public static final int home_mart_hot_movies_title = R.string.home_mart_hot_movies_title;
    public static final int home_mart_price = R.string.home_mart_price;
    public static final int home_mart_sold_out = R.string.home_mart_sold_out;
    public static final int home_mart_sup_header_location_set = R.string.home_mart_sup_header_location_set;
    public static final int home_mart_sup_title_promo = R.string.home_mart_sup_title_promo;
    public static final int home_mart_view_all = R.string.home_mart_view_all;
    public static final int home_near_vm = R.string.home_near_vm;
    public static final int home_near_vm_not_found = R.string.home_near_vm_not_found;
    public static final int home_near_vm_not_found_short = R.string.home_near_vm_not_found_short;
    public static final int home_near_vm_recommend = R.string.home_near_vm_recommend;
    public static final int home_new_zone_label = R.string.home_new_zone_label;
    public static final int home_next = R.string.home_next;
    public static final int home_recent_used = R.string.home_recent_used;
    public static final int home_recommended = R.string.home_recommended;
    public static final int home_title_vm_hot_sale = R.string.home_title_vm_hot_sale;
    public static final int home_top_pickup = R.string.home_top_pickup;
    public static final int home_top_scan = R.string.home_top_scan;
    public static final int home_top_topup = R.string.home_top_topup;
    public static final int home_top_voucher = R.string.home_top_voucher;
    public static final int home_view_all_link = R.string.home_view_all_link;
    public static final int home_view_more = R.string.home_view_more;
    public static final int home_vm_category_all = R.string.home_vm_category_all;
    public static final int home_vm_hot_sale_bundling = R.string.home_vm_hot_sale_bundling;
    public static final int home_vm_hot_sale_location_dialog_msg = R.string.home_vm_hot_sale_location_dialog_msg;
    public static final int home_vm_hot_sale_location_dialog_negative = R.string.home_vm_hot_sale_location_dialog_negative;
    public static final int home_vm_hot_sale_location_dialog_positive = R.string.home_vm_hot_sale_location_dialog_positive;
    public static final int home_vm_hot_sale_location_tips = R.string.home_vm_hot_sale_location_tips;
    public static final int home_vm_hot_sale_piece = R.string.home_vm_hot_sale_piece;
    /**
     * The login_ names sort between the home_ and mtrl_ groups.
     */
    public static final int login_agree_terms_of_use = R.string.login_agree_terms_of_use;
    public static final int login_incorrect_code = R.string.login_incorrect_code;
    public static final int login_input_code = R.string.login_input_code;
    public static final int login_input_code_tips = R.string.login_input_code_tips;
    public static final int login_now = R.string.login_now;
    public static final int login_terms_of_use_tips = R.string.login_terms_of_use_tips;
    public static final int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;
    /**
     * The three net_ names sit together and are distinct constants, so code choosing among them
     * must pick the field by name.
     */
    public static final int net_network_disconnected = R.string.net_network_disconnected;
    public static final int net_request_timeout = R.string.net_request_timeout;
    public static final int net_system_error = R.string.net_system_error;
    public static final int ok = R.string.ok;
    public static final int password_toggle_content_description = R.string.password_toggle_content_description;
    /**
     * The path_password_ names are ints like the others; the two eye_mask names sort after
     * path_password_eye because it is their prefix.
     */
    public static final int path_password_eye = R.string.path_password_eye;
    public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;
    public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;
    public static final int path_password_strike_through = R.string.path_password_strike_through;
    public static final int roboto_bold = R.string.roboto_bold;
    public static final int roboto_medium = R.string.roboto_medium;
    public static final int roboto_regular = R.string.roboto_regular;
    public static final int search_menu_title = R.string.search_menu_title;
    /**
     * share_ names put share_copy_link_success, share_success and share_title before the share_to_
     * set, since 'i' sorts below 'o'.
     */
    public static final int share_copy_link_success = R.string.share_copy_link_success;
    public static final int share_phone_number_error = R.string.share_phone_number_error;
    public static final int share_sms_phone_number_myself = R.string.share_sms_phone_number_myself;
    public static final int share_sms_send_to = R.string.share_sms_send_to;
    public static final int share_success = R.string.share_success;
    public static final int share_title = R.string.share_title;
    public static final int share_to_copy_link = R.string.share_to_copy_link;
    public static final int share_to_facebook = R.string.share_to_facebook;
    public static final int share_to_instagram = R.string.share_to_instagram;
    public static final int share_to_line = R.string.share_to_line;
    public static final int share_to_messenger = R.string.share_to_messenger;
    public static final int share_to_more = R.string.share_to_more;
    public static final int share_to_sms = R.string.share_to_sms;
    public static final int share_to_twitter = R.string.share_to_twitter;
    public static final int share_to_whatsapp = R.string.share_to_whatsapp;
    /**
     * The srl_ names form matching footer and header sets such as failed, finish, loading,
     * pulling, refreshing and release. The header set also has secondary and update, and the
     * footer set also has nothing.
     */
    public static final int srl_component_falsify = R.string.srl_component_falsify;
    public static final int srl_content_empty = R.string.srl_content_empty;
    public static final int srl_footer_failed = R.string.srl_footer_failed;
    public static final int srl_footer_finish = R.string.srl_footer_finish;
    public static final int srl_footer_loading = R.string.srl_footer_loading;
    public static final int srl_footer_nothing = R.string.srl_footer_nothing;
    public static final int srl_footer_pulling = R.string.srl_footer_pulling;
    public static final int srl_footer_refreshing = R.string.srl_footer_refreshing;
    public static final int srl_footer_release = R.string.srl_footer_release;
    public static final int srl_header_failed = R.string.srl_header_failed;
    public static final int srl_header_finish = R.string.srl_header_finish;
    public static final int srl_header_loading = R.string.srl_header_loading;
    public static final int srl_header_pulling = R.string.srl_header_pulling;
    public static final int srl_header_refreshing = R.string.srl_header_refreshing;
    public static final int srl_header_release = R.string.srl_header_release;
    public static final int srl_header_secondary = R.string.srl_header_secondary;
    public static final int srl_header_update = R.string.srl_header_update;
    /**
     * status_bar_notification_info_overflow stands alone under its prefix.
     */
    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
    /**
     * The unread_ names mirror app areas by prefix: bank, feed, home, mart, my, pick_up, tab, user
     * and voucher.
     */
    public static final int unread_bank_add = R.string.unread_bank_add;
    public static final int unread_feed_like = R.string.unread_feed_like;
    public static final int unread_feed_main = R.string.unread_feed_main;
    public static final int unread_home_assets = R.string.unread_home_assets;
    public static final int unread_home_payment = R.string.unread_home_payment;
    public static final int unread_home_scan = R.string.unread_home_scan;
    public static final int unread_home_top_pickcode = R.string.unread_home_top_pickcode;
    /**
     * Each _small name is a separate constant from its unsuffixed partner and sorts directly after
     * it.
     */
    public static final int unread_home_top_pickcode_small = R.string.unread_home_top_pickcode_small;
    public static final int unread_home_top_scan = R.string.unread_home_top_scan;
    public static final int unread_home_top_scan_small = R.string.unread_home_top_scan_small;
    public static final int unread_home_top_topup = R.string.unread_home_top_topup;
    public static final int unread_home_top_topup_small = R.string.unread_home_top_topup_small;
    public static final int unread_home_top_voucher = R.string.unread_home_top_voucher;
    public static final int unread_home_top_voucher_small = R.string.unread_home_top_voucher_small;
    public static final int unread_home_voucher = R.string.unread_home_voucher;
    public static final int unread_mart_order = R.string.unread_mart_order;
    public static final int unread_mart_product = R.string.unread_mart_product;
    public static final int unread_my_billpayment = R.string.unread_my_billpayment;
    public static final int unread_pick_up_code = R.string.unread_pick_up_code;
    public static final int unread_tab_home = R.string.unread_tab_home;
    public static final int unread_tab_info = R.string.unread_tab_info;
    public static final int unread_tab_mart = R.string.unread_tab_mart;
    public static final int unread_tab_user = R.string.unread_tab_user;
    /**
     * The unread_user_ names run alphabetically from about to withdraw, with no gaps or
     * duplicates.
     */
    public static final int unread_user_about = R.string.unread_user_about;
    public static final int unread_user_account = R.string.unread_user_account;
    public static final int unread_user_bill = R.string.unread_user_bill;
    public static final int unread_user_bonus = R.string.unread_user_bonus;
    public static final int unread_user_credit = R.string.unread_user_credit;
    public static final int unread_user_feedback = R.string.unread_user_feedback;
    public static final int unread_user_invition = R.string.unread_user_invition;
    public static final int unread_user_kyc = R.string.unread_user_kyc;
    public static final int unread_user_mission = R.string.unread_user_mission;
    public static final int unread_user_refill = R.string.unread_user_refill;
    public static final int unread_user_setup = R.string.unread_user_setup;
    public static final int unread_user_transfer = R.string.unread_user_transfer;
    public static final int unread_user_withdraw = R.string.unread_user_withdraw;
    public static final int unread_voucher_number = R.string.unread_voucher_number;
    /**
     * The upsdk_ names sort after unread_ because 'p' follows 'n'.
     */
    public static final int upsdk_app_download_info_new = R.string.upsdk_app_download_info_new;
    public static final int upsdk_app_download_installing = R.string.upsdk_app_download_installing;
    public static final int upsdk_app_size = R.string.upsdk_app_size;
    public static final int upsdk_app_version = R.string.upsdk_app_version;
    public static final int upsdk_appstore_install = R.string.upsdk_appstore_install;
    public static final int upsdk_cancel = R.string.upsdk_cancel;
    public static final int upsdk_checking_update_prompt = R.string.upsdk_checking_update_prompt;
    public static final int upsdk_choice_update = R.string.upsdk_choice_update;
    public static final int upsdk_detail = R.string.upsdk_detail;
    public static final int upsdk_getting_message_fail_prompt_toast = R.string.upsdk_getting_message_fail_prompt_toast;
    public static final int upsdk_mobile_dld_warn = R.string.upsdk_mobile_dld_warn;
    public static final int upsdk_no_available_network_prompt_toast = R.string.upsdk_no_available_network_prompt_toast;
    public static final int upsdk_ota_app_name = R.string.upsdk_ota_app_name;
    public static final int upsdk_ota_cancel = R.string.upsdk_ota_cancel;
    /**
     * upsdk_ota_force_cancel_new sits between ota_cancel and ota_notify_updatebtn by character
     * order.
     */
    public static final int upsdk_ota_force_cancel_new = R.string.upsdk_ota_force_cancel_new;
    public static final int upsdk_ota_notify_updatebtn = R.string.upsdk_ota_notify_updatebtn;
    public static final int upsdk_ota_title = R.string.upsdk_ota_title;
    public static final int upsdk_storage_utils = R.string.upsdk_storage_utils;
    public static final int upsdk_store_url = R.string.upsdk_store_url;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = R.string.upsdk_third_app_dl_cancel_download_prompt_ex;
    public static final int upsdk_third_app_dl_install_failed = R.string.upsdk_third_app_dl_install_failed;
    public static final int upsdk_third_app_dl_sure_cancel_download = R.string.upsdk_third_app_dl_sure_cancel_download;
    public static final int upsdk_update_check_no_new_version = R.string.upsdk_update_check_no_new_version;
    /**
     * user_service_policy_title sorts before the voucher_ names and after the upsdk_ names.
     */
    public static final int user_service_policy_title = R.string.user_service_policy_title;
    /**
     * The voucher_ block runs from almost_out_of_date to view; each sub-prefix such as buy,
     * delete_dialog, getcenter, main_tab and order keeps its names side by side.
     */
    public static final int voucher_almost_out_of_date_title = R.string.voucher_almost_out_of_date_title;
    public static final int voucher_amount = R.string.voucher_amount;
    public static final int voucher_buy = R.string.voucher_buy;
    public static final int voucher_buy_empty_tips = R.string.voucher_buy_empty_tips;
    public static final int voucher_buy_gift_title = R.string.voucher_buy_gift_title;
    public static final int voucher_buy_need_pay_title = R.string.voucher_buy_need_pay_title;
    public static final int voucher_buy_num_exceed = R.string.voucher_buy_num_exceed;
    public static final int voucher_buy_total = R.string.voucher_buy_total;
    public static final int voucher_buy_total_amount = R.string.voucher_buy_total_amount;
    public static final int voucher_claim_voucher = R.string.voucher_claim_voucher;
    public static final int voucher_clear_all_expired_item = R.string.voucher_clear_all_expired_item;
    public static final int voucher_confirm = R.string.voucher_confirm;
    public static final int voucher_confirm_product_detail = R.string.voucher_confirm_product_detail;
    public static final int voucher_delete_dialog_cancel = R.string.voucher_delete_dialog_cancel;
    public static final int voucher_delete_dialog_sure = R.string.voucher_delete_dialog_sure;
    public static final int voucher_delete_dialog_title = R.string.voucher_delete_dialog_title;
    public static final int voucher_detail_payment_channel_title = R.string.voucher_detail_payment_channel_title;
    public static final int voucher_details = R.string.voucher_details;
    public static final int voucher_discount_coupons_use_rules_tips = R.string.voucher_discount_coupons_use_rules_tips;
    public static final int voucher_expired_right_text = R.string.voucher_expired_right_text;
    public static final int voucher_expired_title = R.string.voucher_expired_title;
    public static final int voucher_free_title = R.string.voucher_free_title;
    public static final int voucher_getcenter_already_claim = R.string.voucher_getcenter_already_claim;
    public static final int voucher_getcenter_claim = R.string.voucher_getcenter_claim;
    public static final int voucher_getcenter_tab_buy = R.string.voucher_getcenter_tab_buy;
    public static final int voucher_getcenter_tab_event = R.string.voucher_getcenter_tab_event;
    public static final int voucher_getcenter_title = R.string.voucher_getcenter_title;
    /**
     * voucher_item_content_off_percent is a separate constant that sorts right after its shorter
     * prefix voucher_item_content_off.
     */
    public static final int voucher_item_content_off = R.string.voucher_item_content_off;
    public static final int voucher_item_content_off_percent = R.string.voucher_item_content_off_percent;
    public static final int voucher_limit_today_tips = R.string.voucher_limit_today_tips;
    public static final int voucher_list_empty = R.string.voucher_list_empty;
    public static final int voucher_list_error = R.string.voucher_list_error;
    public static final int voucher_main_tab_out_of_data = R.string.voucher_main_tab_out_of_data;
    public static final int voucher_main_tab_using = R.string.voucher_main_tab_using;
    public static final int voucher_main_title = R.string.voucher_main_title;
    public static final int voucher_num_available = R.string.voucher_num_available;
    public static final int voucher_order_buy_title = R.string.voucher_order_buy_title;
    public static final int voucher_order_confirm = R.string.voucher_order_confirm;
    public static final int voucher_order_confirm_title = R.string.voucher_order_confirm_title;
    public static final int voucher_order_get_free_tips_1 = R.string.voucher_order_get_free_tips_1;
    public static final int voucher_order_get_free_tips_2 = R.string.voucher_order_get_free_tips_2;
    public static final int voucher_orders_pay_result_success_content = R.string.voucher_orders_pay_result_success_content;
    /**
     * The currency names come in id and th pairs, each with an _str variant, giving four separate
     * constants.
     */
    public static final int voucher_pay_currency_text_id = R.string.voucher_pay_currency_text_id;
    public static final int voucher_pay_currency_text_id_str = R.string.voucher_pay_currency_text_id_str;
    public static final int voucher_pay_currency_text_th = R.string.voucher_pay_currency_text_th;
    public static final int voucher_pay_currency_text_th_str = R.string.voucher_pay_currency_text_th_str;
    public static final int voucher_product_voucher_no_available = R.string.voucher_product_voucher_no_available;
    public static final int voucher_rule_title = R.string.voucher_rule_title;
    public static final int voucher_scene_select_voucher = R.string.voucher_scene_select_voucher;
    public static final int voucher_select_voucher_dialog_subtitle = R.string.voucher_select_voucher_dialog_subtitle;
    public static final int voucher_select_voucher_dialog_title = R.string.voucher_select_voucher_dialog_title;
    public static final int voucher_select_voucher_none = R.string.voucher_select_voucher_none;
    public static final int voucher_use = R.string.voucher_use;
    public static final int voucher_use_time_tips = R.string.voucher_use_time_tips;
    public static final int voucher_view = R.string.voucher_view;
    /**
     * Five numbered constants form a set; adding policy6 needs
     * R.string.wallet_login_agree_user_service_policy6 to exist first.
     */
    public static final int wallet_login_agree_user_service_policy1 = R.string.wallet_login_agree_user_service_policy1;
    public static final int wallet_login_agree_user_service_policy2 = R.string.wallet_login_agree_user_service_policy2;
    public static final int wallet_login_agree_user_service_policy3 = R.string.wallet_login_agree_user_service_policy3;
    public static final int wallet_login_agree_user_service_policy4 = R.string.wallet_login_agree_user_service_policy4;
    public static final int wallet_login_agree_user_service_policy5 = R.string.wallet_login_agree_user_service_policy5;
    public static final int wallet_login_phone_error = R.string.wallet_login_phone_error;
    public static final int wallet_login_resend_code_text = R.string.wallet_login_resend_code_text;
    public static final int wallet_login_verification_code_error = R.string.wallet_login_verification_code_error;
    /**
     * The web_ names run to the end of the list. web_album comes before web_camera and the
     * edit_phonenumber names because 'a' sorts first.
     */
    public static final int web_album = R.string.web_album;
    public static final int web_camera = R.string.web_camera;
    /**
     * Case inside a name is kept exactly as in R.string. Photo_album and Photograph are two
     * distinct fields, and Photo_album sorts first because '_' is below 'g'.
     */
    public static final int web_edit_phonenumber_model_Photo_album = R.string.web_edit_phonenumber_model_Photo_album;
    public static final int web_edit_phonenumber_model_Photograph = R.string.web_edit_phonenumber_model_Photograph;
    public static final int web_file_chooser = R.string.web_file_chooser;
    public static final int web_invi_dialog_close = R.string.web_invi_dialog_close;
    public static final int web_map_locate_k_bank = R.string.web_map_locate_k_bank;
    public static final int web_not_open_location = R.string.web_not_open_location;
    /**
     * web_pay_result_success_content comes before web_pay_result_topup_success_content because 's'
     * sorts below 't'.
     */
    public static final int web_pay_result_success_content = R.string.web_pay_result_success_content;
    public static final int web_pay_result_topup_success_content = R.string.web_pay_result_topup_success_content;
    public static final int web_permission_notification_failed_content = R.string.web_permission_notification_failed_content;
    public static final int web_prompt_phone_number_error = R.string.web_prompt_phone_number_error;
    public static final int web_pwd_msg = R.string.web_pwd_msg;
    public static final int web_pwd_set = R.string.web_pwd_set;
    public static final int web_sf_my_tickets_choose_map = R.string.web_sf_my_tickets_choose_map;
    public static final int web_share_success = R.string.web_share_success;
    public static final int web_share_title = R.string.web_share_title;
    public static final int web_turntable_prize_has_recieved = R.string.web_turntable_prize_has_recieved;
    public static final int web_use_other_browser = R.string.web_use_other_browser;
    /**
     * web_video is the last constant; an entry that sorts after it goes below this line.
     */
    public static final int web_video = R.string.web_video;

    /**
     * The public no-argument constructor does nothing. An instance has no fields of its own, so
     * every value is read through the static constants.
     */
    public StringResourceIds() {
    }
}
