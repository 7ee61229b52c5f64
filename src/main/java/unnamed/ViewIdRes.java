/*
 * Holds int id constants in two groups. The first group is assigned in place, so each member is a
 * constant variable. Its value is copied into other classes when they are built, it can serve as a
 * switch case label, and reading it does not initialize this class. The second group is blank
 * final and set once in the static initializer, so those values are read at run time, initialize
 * the class on first access and cannot be case labels. Every value in the class is distinct, and
 * each group ascends in declaration order.
 */
package unnamed;

/**
 * View id resource constants.
 */
public final class ViewIdRes {

    /**
     * Other classes hold the number itself, so a changed value in this group reaches them only
     * once they are rebuilt.
     */
    public static final int action0 = 2131361847;

    public static final int action_bar = 2131361849;

    public static final int action_bar_activity_content = 2131361850;

    public static final int action_bar_container = 2131361851;

    public static final int action_bar_root = 2131361852;

    public static final int action_bar_spinner = 2131361853;

    public static final int action_bar_subtitle = 2131361854;

    public static final int action_bar_title = 2131361855;

    public static final int action_container = 2131361856;

    public static final int action_context_bar = 2131361857;

    public static final int action_divider = 2131361858;

    public static final int action_image = 2131361859;

    public static final int action_menu_divider = 2131361860;

    public static final int action_menu_presenter = 2131361861;

    public static final int action_mode_bar = 2131361862;

    public static final int action_mode_bar_stub = 2131361863;

    public static final int action_mode_close_button = 2131361864;

    /**
     * Values are not contiguous: action_text is 2131361866 while the constant before it is
     * 2131361864, so ids can't be walked by adding 1.
     */
    public static final int action_text = 2131361866;

    public static final int actions = 2131361868;

    public static final int activity_chooser_view_content = 2131361870;

    public static final int add = 2131361877;

    public static final int alertTitle = 2131361885;

    public static final int async = 2131361935;

    public static final int blocking = 2131361984;

    public static final int buttonPanel = 2131362172;

    public static final int cancel_action = 2131362177;

    public static final int checkbox = 2131362219;

    public static final int chronometer = 2131362225;

    public static final int contentPanel = 2131362265;

    public static final int custom = 2131362296;

    public static final int customPanel = 2131362297;

    public static final int decor_content_parent = 2131362306;

    public static final int default_activity_button = 2131362307;

    public static final int edit_query = 2131362354;

    public static final int end_padder = 2131362365;

    public static final int expand_activities_button = 2131362433;

    public static final int expanded_menu = 2131362437;

    public static final int forever = 2131362483;

    public static final int home = 2131362557;

    public static final int icon = 2131362579;

    public static final int icon_group = 2131362580;

    public static final int image = 2131362592;

    public static final int info = 2131362598;

    public static final int italic = 2131362606;

    public static final int line1 = 2131363120;

    /**
     * line3 directly follows line1 in value, and no line2 exists in this class.
     */
    public static final int line3 = 2131363121;

    public static final int listMode = 2131363125;

    public static final int list_item = 2131363126;

    public static final int media_actions = 2131363385;

    public static final int message = 2131363389;

    public static final int multiply = 2131363401;

    public static final int none = 2131363425;

    /**
     * none and normal take the consecutive values 2131363425 and 2131363426.
     */
    public static final int normal = 2131363426;

    public static final int notification_background = 2131363434;

    public static final int notification_main_column = 2131363435;

    public static final int notification_main_column_container = 2131363436;

    public static final int parentPanel = 2131363464;

    public static final int progress_circular = 2131363538;

    public static final int progress_horizontal = 2131363541;

    public static final int radio = 2131363561;

    public static final int right_icon = 2131363601;

    public static final int right_side = 2131363603;

    public static final int screen = 2131363799;

    public static final int scrollIndicatorDown = 2131363801;

    public static final int scrollIndicatorUp = 2131363802;

    public static final int scrollView = 2131363803;

    public static final int search_badge = 2131363812;

    public static final int search_bar = 2131363813;

    public static final int search_button = 2131363814;

    public static final int search_close_btn = 2131363815;

    public static final int search_edit_frame = 2131363816;

    public static final int search_go_btn = 2131363817;

    public static final int search_mag_icon = 2131363818;

    public static final int search_plate = 2131363819;

    public static final int search_src_text = 2131363820;

    public static final int search_voice_btn = 2131363824;

    public static final int select_dialog_listview = 2131363829;

    public static final int shortcut = 2131363857;

    public static final int spacer = 2131363920;

    public static final int split_action_bar = 2131363922;

    /**
     * src_atop, src_in and src_over take three consecutive values, 2131363926 to 2131363928.
     */
    public static final int src_atop = 2131363926;

    public static final int src_in = 2131363927;

    public static final int src_over = 2131363928;

    public static final int status_bar_latest_event_content = 2131363938;

    public static final int submenuarrow = 2131363961;

    public static final int submit_area = 2131363963;

    public static final int tabMode = 2131363988;

    public static final int text = 2131364019;

    public static final int text2 = 2131364020;

    public static final int textSpacerNoButtons = 2131364022;

    public static final int textSpacerNoTitle = 2131364023;

    /**
     * The two groups share one number range: thumb, set in the static initializer, is 2131364040
     * and time here is 2131364041, so a new value must be checked against both groups.
     */
    public static final int time = 2131364041;

    public static final int titleDividerNoCustom = 2131364054;

    public static final int title_template = 2131364055;

    public static final int topPanel = 2131364058;

    /**
     * uniform jumps to 2131365164 from topPanel's 2131364058, the largest gap in this group.
     */
    public static final int uniform = 2131365164;

    public static final int up = 2131365168;

    /**
     * wrap_content holds the largest value in the class.
     */
    public static final int wrap_content = 2131365300;

    /**
     * Each blank final must be assigned exactly once in the static block below, or the class does
     * not build.
     */
    public static final int back;
    public static final int back_tiny;
    public static final int bottom_progress;
    public static final int bottom_seek_progress;
    public static final int brightness_progressbar;
    public static final int current;
    public static final int duration_image_tip;
    public static final int duration_progressbar;
    public static final int fixed_fullscreen_id;
    public static final int fixed_tinyscreen_id;
    public static final int fullscreen;
    public static final int layout_bottom;
    public static final int layout_top;
    public static final int loading;
    public static final int start;
    public static final int surface_container;
    public static final int thumb;
    public static final int title;
    public static final int total;
    public static final int tv_brightness;
    public static final int tv_current;
    public static final int tv_duration;
    public static final int tv_volume;
    public static final int volume_image_tip;
    public static final int volume_progressbar;

    static {
        // Runs once, when ViewIdRes is first initialized. The assignment order here does not
        // matter, since no field depends on another.
        back = 2131361941;
        back_tiny = 2131361943;
        bottom_progress = 2131361994;
        bottom_seek_progress = 2131361995;
        brightness_progressbar = 2131362001;
        current = 2131362290;
        duration_image_tip = 2131362346;
        duration_progressbar = 2131362347;
        fixed_fullscreen_id = 2131362455;
        fixed_tinyscreen_id = 2131362456;
        fullscreen = 2131362509;
        layout_bottom = 2131363047;
        layout_top = 2131363100;
        loading = 2131363336;
        // start is 2131363937, one below status_bar_latest_event_content in the first group.
        start = 2131363937;
        surface_container = 2131363967;
        thumb = 2131364040;
        title = 2131364051;
        total = 2131364062;
        tv_brightness = 2131364203;
        tv_current = 2131364270;
        tv_duration = 2131364314;
        tv_volume = 2131365100;
        volume_image_tip = 2131365280;
        // volume_image_tip and volume_progressbar take the two highest values set here, both still
        // below wrap_content.
        volume_progressbar = 2131365281;
    }
}
