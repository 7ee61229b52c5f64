/*
 * Holds int constants named after string resources. As static final ints, their values are
 * compiled into every caller. They must match the ids in the built resources, or lookups through
 * them fetch the wrong text.
 */
package unnamed;

public final class StringResourceIds6 {
    public static final int abc_action_bar_home_description = 2131820783;

    public static final int abc_action_bar_up_description = 2131820784;

    public static final int abc_action_menu_overflow_description = 2131820785;

    public static final int abc_action_mode_done = 2131820786;

    public static final int abc_activity_chooser_view_see_all = 2131820787;

    public static final int abc_activitychooserview_choose_application = 2131820788;

    public static final int abc_capital_off = 2131820789;

    public static final int abc_capital_on = 2131820790;

    /**
     * The values are not contiguous: this group jumps from 2131820790 to 2131820801. A
     * neighbouring id cannot be found by adding one.
     */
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
     * The ids that follow are far apart, so each must be copied exactly and not inferred from the
     * others.
     */
    public static final int no_url = 2131822254;
    public static final int search_menu_title = 2131822881;
    public static final int status_bar_notification_info_overflow = 2131823176;
    public static final int tips_not_wifi = 2131823225;

    public static final int tips_not_wifi_cancel = 2131823226;

    public static final int tips_not_wifi_confirm = 2131823227;
}
