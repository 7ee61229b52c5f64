/*
 * Holds Android string resource ids as int constants so other code can refer to them by name. Most
 * are literal values listed in ascending numeric order, which follows the ASCII order of their
 * names, with the uppercase BC entries first. The final group instead copies its values from
 * R.string.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class StringIds {

    /**
     * The BC entries rise by exactly one per field, from BC200 = 2131820549 and BC201 = 2131820550
     * up to BC99418 = 2131820685, which makes 137 consecutive values.
     */
    public static final int BC200 = 2131820549;

    public static final int BC201 = 2131820550;

    public static final int BC400 = 2131820551;

    public static final int BC401 = 2131820552;

    public static final int BC402 = 2131820553;

    public static final int BC407 = 2131820554;

    public static final int BC410 = 2131820555;

    public static final int BC415 = 2131820556;

    public static final int BC419 = 2131820557;

    public static final int BC420 = 2131820558;

    public static final int BC421 = 2131820559;

    public static final int BC422 = 2131820560;

    public static final int BC423 = 2131820561;

    public static final int BC424 = 2131820562;

    public static final int BC425 = 2131820563;

    public static final int BC500 = 2131820564;

    public static final int BC501 = 2131820565;

    public static final int BC504 = 2131820566;

    public static final int BC505 = 2131820567;

    public static final int BC511 = 2131820568;

    public static final int BC512 = 2131820569;

    public static final int BC522 = 2131820570;

    public static final int BC524 = 2131820571;

    /**
     * A suffixed name such as BC524_gift is a separate id with its own value, 2131820572, next to
     * BC524 = 2131820571; it is not derived from BC524.
     */
    public static final int BC524_gift = 2131820572;

    public static final int BC528 = 2131820573;

    public static final int BC530 = 2131820574;

    public static final int BC532 = 2131820575;

    public static final int BC533 = 2131820576;

    public static final int BC538 = 2131820577;

    public static final int BC539 = 2131820578;

    public static final int BC540 = 2131820579;

    public static final int BC541 = 2131820580;

    public static final int BC542 = 2131820581;

    public static final int BC547 = 2131820582;

    public static final int BC551 = 2131820583;

    public static final int BC554 = 2131820584;

    public static final int BC556_gift = 2131820585;

    public static final int BC557_gift = 2131820586;

    public static final int BC559 = 2131820587;

    public static final int BC562 = 2131820588;

    public static final int BC600 = 2131820589;

    public static final int BC601 = 2131820590;

    public static final int BC606 = 2131820591;

    public static final int BC609 = 2131820592;

    public static final int BC610 = 2131820593;

    public static final int BC611 = 2131820594;

    public static final int BC612 = 2131820595;

    public static final int BC617 = 2131820596;

    public static final int BC618 = 2131820597;

    public static final int BC619 = 2131820598;

    public static final int BC620 = 2131820599;

    public static final int BC621 = 2131820600;

    public static final int BC622 = 2131820601;

    public static final int BC623 = 2131820602;

    public static final int BC624 = 2131820603;

    public static final int BC625 = 2131820604;

    public static final int BC629 = 2131820605;

    public static final int BC630 = 2131820606;

    public static final int BC631 = 2131820607;

    public static final int BC633 = 2131820608;

    public static final int BC634 = 2131820609;

    public static final int BC635 = 2131820610;

    public static final int BC636 = 2131820611;

    public static final int BC646 = 2131820612;

    public static final int BC648 = 2131820613;

    public static final int BC650 = 2131820614;

    public static final int BC651 = 2131820615;

    public static final int BC652 = 2131820616;

    public static final int BC655 = 2131820617;

    public static final int BC657 = 2131820618;

    public static final int BC658 = 2131820619;

    public static final int BC659 = 2131820620;

    public static final int BC660 = 2131820621;

    public static final int BC661 = 2131820622;

    public static final int BC662 = 2131820623;

    public static final int BC663 = 2131820624;

    public static final int BC664 = 2131820625;

    public static final int BC665 = 2131820626;

    public static final int BC666 = 2131820627;

    public static final int BC667 = 2131820628;

    public static final int BC668 = 2131820629;

    public static final int BC669 = 2131820630;

    public static final int BC670 = 2131820631;

    public static final int BC672 = 2131820632;

    public static final int BC673 = 2131820633;

    public static final int BC674 = 2131820634;

    public static final int BC675 = 2131820635;

    public static final int BC677 = 2131820636;

    public static final int BC678 = 2131820637;

    public static final int BC679 = 2131820638;

    public static final int BC680 = 2131820639;

    public static final int BC681 = 2131820640;

    public static final int BC682 = 2131820641;

    public static final int BC683 = 2131820642;

    public static final int BC687 = 2131820643;

    public static final int BC691 = 2131820644;

    public static final int BC710 = 2131820645;

    public static final int BC802 = 2131820646;

    public static final int BC806 = 2131820647;

    public static final int BC807 = 2131820648;

    public static final int BC808 = 2131820649;

    public static final int BC809 = 2131820650;

    public static final int BC813 = 2131820651;

    public static final int BC814 = 2131820652;

    public static final int BC817 = 2131820653;

    public static final int BC819 = 2131820654;

    public static final int BC820 = 2131820655;

    public static final int BC821 = 2131820656;

    public static final int BC823 = 2131820657;

    public static final int BC824 = 2131820658;

    public static final int BC825 = 2131820659;

    public static final int BC840 = 2131820660;

    public static final int BC95201 = 2131820661;

    public static final int BC97001 = 2131820662;

    public static final int BC97600 = 2131820663;

    public static final int BC97602 = 2131820664;

    public static final int BC97603 = 2131820665;

    public static final int BC97606 = 2131820666;

    public static final int BC97628 = 2131820667;

    public static final int BC97674 = 2131820668;

    public static final int BC97675 = 2131820669;

    public static final int BC97680 = 2131820670;

    public static final int BC97681 = 2131820671;

    public static final int BC97682 = 2131820672;

    public static final int BC97683 = 2131820673;

    public static final int BC97684 = 2131820674;

    public static final int BC97685 = 2131820675;

    public static final int BC99100 = 2131820676;

    public static final int BC99410 = 2131820677;

    public static final int BC99411 = 2131820678;

    public static final int BC99412 = 2131820679;

    public static final int BC99413 = 2131820680;

    public static final int BC99414 = 2131820681;

    public static final int BC99415 = 2131820682;

    public static final int BC99416 = 2131820683;

    public static final int BC99417 = 2131820684;

    public static final int BC99418 = 2131820685;

    /**
     * Values jump between groups, for example from BC99418 = 2131820685 to this field's
     * 2131820783. An id therefore cannot be found by adding an offset to a neighbour and must be
     * used by name.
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

    public static final int app_name = 2131820881;

    public static final int appbar_scrolling_view_behavior = 2131820887;

    public static final int base_phone_input_hint = 2131820898;

    public static final int base_resend_code = 2131820899;

    public static final int bottom_sheet_behavior = 2131821121;

    public static final int cancel = 2131821127;

    public static final int character_counter_content_description = 2131821251;

    public static final int character_counter_pattern = 2131821252;

    /**
     * The com_facebook_ entries run consecutively from 2131821274 to 2131821296, 23 fields with no
     * gaps.
     */
    public static final int com_facebook_device_auth_instructions = 2131821274;

    public static final int com_facebook_image_download_unknown_error = 2131821275;

    public static final int com_facebook_internet_permission_error_message = 2131821276;

    public static final int com_facebook_internet_permission_error_title = 2131821277;

    public static final int com_facebook_like_button_liked = 2131821278;

    public static final int com_facebook_like_button_not_liked = 2131821279;

    public static final int com_facebook_loading = 2131821280;

    public static final int com_facebook_loginview_cancel_action = 2131821281;

    public static final int com_facebook_loginview_log_in_button = 2131821282;

    public static final int com_facebook_loginview_log_in_button_continue = 2131821283;

    public static final int com_facebook_loginview_log_in_button_long = 2131821284;

    public static final int com_facebook_loginview_log_out_action = 2131821285;

    public static final int com_facebook_loginview_log_out_button = 2131821286;

    public static final int com_facebook_loginview_logged_in_as = 2131821287;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2131821288;

    public static final int com_facebook_send_button_text = 2131821289;

    public static final int com_facebook_share_button_text = 2131821290;

    public static final int com_facebook_smart_device_instructions = 2131821291;

    public static final int com_facebook_smart_device_instructions_or = 2131821292;

    public static final int com_facebook_smart_login_confirmation_cancel = 2131821293;

    public static final int com_facebook_smart_login_confirmation_continue_as = 2131821294;

    public static final int com_facebook_smart_login_confirmation_title = 2131821295;

    public static final int com_facebook_tooltip_default = 2131821296;

    /**
     * A new group starts at 2131821301 after a gap of five from com_facebook_tooltip_default at
     * 2131821296.
     */
    public static final int common_camera_not_found = 2131821301;

    public static final int common_cs_phone_id = 2131821302;

    public static final int common_currency_in = 2131821303;

    public static final int common_currency_th = 2131821304;

    public static final int common_gallery_not_found = 2131821305;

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

    public static final int common_new_version_dialog_download = 2131821321;

    public static final int common_no = 2131821322;

    public static final int common_no_data_tips = 2131821323;

    /**
     * common_open_on_phone is 2131821325 while common_no_data_tips is 2131821323, so even within
     * one prefix the values are not always consecutive.
     */
    public static final int common_open_on_phone = 2131821325;

    public static final int common_permission_camera_failed_content = 2131821326;

    public static final int common_permission_camera_failed_title = 2131821327;

    public static final int common_permission_camera_refused = 2131821328;

    public static final int common_permission_failed_btn_closed = 2131821329;

    public static final int common_permission_failed_btn_settings = 2131821330;

    public static final int common_permission_gallery_msg = 2131821331;

    public static final int common_permission_gallery_refused = 2131821332;

    public static final int common_permission_location_failed_content = 2131821333;

    public static final int common_permission_location_failed_title = 2131821334;

    public static final int common_permission_photo_failed_content = 2131821335;

    public static final int common_permission_photo_failed_title = 2131821336;

    public static final int common_phone_number = 2131821337;

    public static final int common_setup_check_find_new_version = 2131821338;

    public static final int common_setup_check_new_version = 2131821339;

    public static final int common_setup_check_new_version_current_latest = 2131821340;

    public static final int common_setup_check_new_version_update = 2131821341;

    public static final int common_signin_button_text = 2131821342;

    public static final int common_signin_button_text_long = 2131821343;

    public static final int common_topup_closed_friends_dialog_title = 2131821344;

    public static final int common_topup_contact_choose = 2131821345;

    public static final int common_warning = 2131821346;

    public static final int common_yes = 2131821347;

    public static final int dbx_bold = 2131821376;

    public static final int din_alternate_bold = 2131821390;

    public static final int fab_transformation_scrim_behavior = 2131821437;

    public static final int fab_transformation_sheet_behavior = 2131821438;

    /**
     * facebook_app_id and fb_provider_id hold resource ids, not the text stored in those
     * resources; the text is only obtained by passing the id to a lookup such as getString.
     */
    public static final int facebook_app_id = 2131821444;

    public static final int fb_provider_id = 2131821446;

    public static final int fcm_fallback_notification_channel_label = 2131821447;

    public static final int hide_bottom_view_on_scroll_behavior = 2131821681;

    /**
     * The hms_ entries are consecutive from 2131821682 to 2131821707, 26 fields in all.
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

    public static final int hms_is_spoof = 2131821696;

    public static final int hms_push_channel = 2131821697;

    public static final int hms_push_google = 2131821698;

    public static final int hms_push_vmall = 2131821699;

    public static final int hms_retry = 2131821700;

    public static final int hms_spoof_hints = 2131821701;

    public static final int hms_update = 2131821702;

    public static final int hms_update_continue = 2131821703;

    public static final int hms_update_message = 2131821704;

    public static final int hms_update_message_new = 2131821705;

    public static final int hms_update_nettype = 2131821706;

    public static final int hms_update_title = 2131821707;

    public static final int mtrl_chip_close_icon_content_description = 2131822231;

    public static final int net_network_disconnected = 2131822234;

    public static final int net_request_timeout = 2131822235;

    public static final int net_system_error = 2131822236;

    /**
     * Short names such as ok and cancel share one flat namespace with the prefixed names, so the
     * language requires every field name in the class to be unique.
     */
    public static final int ok = 2131822258;

    public static final int password_toggle_content_description = 2131822497;

    public static final int path_password_eye = 2131822498;

    public static final int path_password_eye_mask_strike_through = 2131822499;

    public static final int path_password_eye_mask_visible = 2131822500;

    public static final int path_password_strike_through = 2131822501;

    public static final int push_cat_body = 2131822743;

    public static final int push_cat_head = 2131822744;

    public static final int roboto_bold = 2131822817;

    public static final int roboto_medium = 2131822818;

    public static final int roboto_regular = 2131822819;

    public static final int search_menu_title = 2131822881;

    /**
     * The share_ values skip numbers, for example 2131823077, then 2131823081, then 2131823083,
     * though the run from share_title at 2131823090 to share_to_whatsapp at 2131823099 has no
     * gaps.
     */
    public static final int share_copy_link_success = 2131823077;

    public static final int share_phone_number_error = 2131823081;

    public static final int share_sms_phone_number_myself = 2131823083;

    public static final int share_sms_send_to = 2131823084;

    public static final int share_success = 2131823087;

    public static final int share_title = 2131823090;

    public static final int share_to_copy_link = 2131823091;

    public static final int share_to_facebook = 2131823092;

    public static final int share_to_instagram = 2131823093;

    public static final int share_to_line = 2131823094;

    public static final int share_to_messenger = 2131823095;

    public static final int share_to_more = 2131823096;

    public static final int share_to_sms = 2131823097;

    public static final int share_to_twitter = 2131823098;

    public static final int share_to_whatsapp = 2131823099;

    /**
     * The srl_ entries run without gaps from 2131823159 to 2131823175, and
     * status_bar_notification_info_overflow continues at 2131823176.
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
     * The upsdk_ entries are consecutive from 2131823413 to the last literal, 2131823435, 23
     * fields in all.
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

    public static final int upsdk_update_check_no_new_version = 2131823435;
    /**
     * Taken from R, so each matches whatever the build assigns.
     */
    public static final int find_distance = R.string.find_distance;
    /**
     * Because these fields read R.string directly, renaming or removing one of those resources
     * stops this class from compiling, whereas a literal above would keep its written number.
     */
    public static final int find_goods_bind = R.string.find_goods_bind;
    public static final int find_goods_discount = R.string.find_goods_discount;
    public static final int find_goods_hot = R.string.find_goods_hot;
    public static final int find_location_success = R.string.find_location_success;
    public static final int find_multi_vm_activity_des = R.string.find_multi_vm_activity_des;
    public static final int find_nearby_vm = R.string.find_nearby_vm;
    public static final int find_net_error = R.string.find_net_error;
    public static final int find_tips = R.string.find_tips;
    public static final int find_vm_install_msg = R.string.find_vm_install_msg;
    public static final int find_vm_not_found = R.string.find_vm_not_found;
    /**
     * These three also come from R.string, so their values are whatever R holds rather than part
     * of the ascending literal sequence above.
     */
    public static final int info_system_title = R.string.info_system_title;
    public static final int wallet_login_phone_sms_sent_tip = R.string.wallet_login_phone_sms_sent_tip;
    public static final int wallet_login_reset_pin = R.string.wallet_login_reset_pin;
    public static final int wallet_login_verify_phone = R.string.wallet_login_verify_phone;
}
