/*
 * Holds named int constants, one for each string key, and has no behaviour. As static final
 * compile-time constants, their values are copied into each class that uses them when that class
 * is compiled, so a change here reaches callers only after they are rebuilt.
 */
package unnamed;

public final class StringResourceIds4 {
    /**
     * The abc_ entries rise in steps of one from this value through
     * abc_toolbar_collapse_description, in alphabetical order of name.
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
     * From here the values jump, so these entries do not continue the contiguous run above.
     */
    public static final int app_name = 2131820881;
    public static final int search_menu_title = 2131822881;
    public static final int status_bar_notification_info_overflow = 2131823176;
    public static final int toast_camera = 2131823231;
    public static final int toast_flash = 2131823232;
    /**
     * Names are used exactly as spelled, so any reference must match them.
     */
    public static final int toast_momery = 2131823233;
}
