package unnamed;

/**
 * Container class for view identifiers.
 */
public final class ViewIds {

    /**
     * These literals are fixed constants. Unlike the entries taken from R.id, they do not follow
     * regenerated resources and need updating by hand.
     */
    public static final int action0 = 2131361847;

    public static final int action_container = 2131361856;

    public static final int action_divider = 2131361858;

    public static final int action_image = 2131361859;

    public static final int action_text = 2131361866;

    public static final int actions = 2131361868;

    public static final int async = 2131361935;

    public static final int blocking = 2131361984;

    public static final int cancel_action = 2131362177;

    public static final int chronometer = 2131362225;

    /**
     * Taken from R.id, so it always matches whatever the build assigns.
     */
    public static final int country_code_picker_listview = R.id.country_code_picker_listview;

    public static final int country_code_picker_search = R.id.country_code_picker_search;

    public static final int end_padder = 2131362365;

    public static final int forever = 2131362483;

    public static final int icon = 2131362579;

    public static final int icon_group = 2131362580;

    public static final int info = 2131362598;

    public static final int italic = 2131362606;

    public static final int line1 = 2131363120;

    public static final int line3 = 2131363121;

    public static final int media_actions = 2131363385;

    public static final int normal = 2131363426;

    public static final int notification_background = 2131363434;

    public static final int notification_main_column = 2131363435;

    public static final int notification_main_column_container = 2131363436;

    public static final int right_icon = 2131363601;

    public static final int right_side = 2131363603;

    /**
     * Taken from R.id, like the country code picker entries above.
     */
    public static final int row_icon = R.id.row_icon;

    public static final int row_title = R.id.row_title;

    public static final int status_bar_latest_event_content = 2131363938;

    public static final int text = 2131364019;

    public static final int text2 = 2131364020;

    public static final int time = 2131364041;

    public static final int title = 2131364051;

}
