/*
 * Named int id constants, one per view or attribute name. Fields are listed in name order, and
 * their values strictly increase down the list, so no two are equal. Four of them, starting with
 * toolbar, are blank finals assigned in the static initializer; the rest are set inline.
 */
package unnamed;

public final class ViewIds2 {
  /**
   * Ids for action bar, action mode, action menu and activity chooser parts. Each is a
   * compile-time constant, so code that reads it gets the literal value built in.
   */
  public static final int action0 = 2131361847;
  public static final int action_bar = 2131361849;
  public static final int action_bar_activity_content = 2131361850;
  public static final int action_bar_container = 2131361851;
  public static final int action_bar_root = 2131361852;
  public static final int action_bar_spinner = 2131361853;
  public static final int action_bar_subtitle = 2131361854;
  public static final int action_bar_title = 2131361855;
  public static final int action_context_bar = 2131361857;
  public static final int action_divider = 2131361858;
  public static final int action_menu_divider = 2131361860;
  public static final int action_menu_presenter = 2131361861;
  public static final int action_mode_bar = 2131361862;
  public static final int action_mode_bar_stub = 2131361863;
  public static final int action_mode_close_button = 2131361864;
  public static final int activity_chooser_view_content = 2131361870;
  /**
   * Ids named after dialog panels, such as alertTitle, buttonPanel, contentPanel and customPanel,
   * mixed with other names in alphabetical order.
   */
  public static final int alertTitle = 2131361885;
  public static final int always = 2131361901;
  public static final int beginning = 2131361963;
  public static final int buttonPanel = 2131362172;
  public static final int cancel_action = 2131362177;
  public static final int checkbox = 2131362219;
  public static final int chronometer = 2131362225;
  public static final int collapseActionView = 2131362253;
  public static final int contentPanel = 2131362265;
  public static final int custom = 2131362296;
  public static final int customPanel = 2131362297;
  public static final int day = 2131362304;
  public static final int decor_content_parent = 2131362306;
  public static final int default_activity_button = 2131362307;
  public static final int disableHome = 2131362330;
  /**
   * Each id keeps its own value regardless of name similarity; for example, edit_query and end
   * differ only in spelling, not meaning here.
   */
  public static final int edit_query = 2131362354;
  public static final int end = 2131362364;
  public static final int end_padder = 2131362365;
  public static final int expand_activities_button = 2131362433;
  public static final int expanded_menu = 2131362437;
  public static final int home = 2131362557;
  public static final int homeAsUp = 2131362558;
  public static final int hour = 2131362560;
  public static final int icon = 2131362579;
  public static final int ifRoom = 2131362591;
  public static final int image = 2131362592;
  public static final int info = 2131362598;
  public static final int line1 = 2131363120;
  public static final int line3 = 2131363121;
  public static final int linear_wheel = 2131363123;
  public static final int listMode = 2131363125;
  public static final int list_item = 2131363126;
  public static final int media_actions = 2131363385;
  public static final int middle = 2131363390;
  public static final int minute = 2131363396;
  public static final int month = 2131363397;
  public static final int multiply = 2131363401;
  public static final int never = 2131363416;
  public static final int none = 2131363425;
  public static final int normal = 2131363426;
  public static final int parentPanel = 2131363464;
  public static final int progress_circular = 2131363538;
  public static final int progress_horizontal = 2131363541;
  public static final int radio = 2131363561;
  public static final int screen = 2131363799;
  public static final int scrollIndicatorDown = 2131363801;
  public static final int scrollIndicatorUp = 2131363802;
  public static final int scrollView = 2131363803;
  /**
   * Search-related ids run consecutively from search_badge to search_src_text, with a gap before
   * search_voice_btn.
   */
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
  public static final int showCustom = 2131363858;
  public static final int showHome = 2131363859;
  public static final int showTitle = 2131363860;
  public static final int spacer = 2131363920;
  public static final int split_action_bar = 2131363922;
  /**
   * The three src_ ids are consecutive values, like most neighbouring names in this table.
   */
  public static final int src_atop = 2131363926;
  public static final int src_in = 2131363927;
  public static final int src_over = 2131363928;
  public static final int status_bar_latest_event_content = 2131363938;
  public static final int submit_area = 2131363963;
  /**
   * Ids from tabMode to title_template keep the ascending order, as does toolbar between
   * title_template and topPanel.
   */
  public static final int tabMode = 2131363988;
  public static final int text = 2131364019;
  public static final int text2 = 2131364020;
  public static final int textSpacerNoButtons = 2131364022;
  public static final int time = 2131364041;
  public static final int title = 2131364051;
  public static final int title_template = 2131364055;
  /**
   * A blank final that must be assigned exactly once in the static block below. Because of this it
   * is not a compile-time constant and cannot be used as a switch case label.
   */
  public static final int toolbar;
  public static final int topPanel = 2131364058;
  /**
   * tv_cancel, tv_sure and tv_title are blank finals like toolbar and are given their values only
   * when the class is initialised.
   */
  public static final int tv_cancel;
  public static final int tv_sure;
  public static final int tv_title;
  /**
   * The last ids, up to year, are again set inline as compile-time constants.
   */
  public static final int up = 2131365168;
  public static final int useLogo = 2131365172;
  public static final int withText = 2131365298;
  public static final int wrap_content = 2131365300;
  public static final int year = 2131365317;

  static {
    // Values assigned here are read at run time when other classes use them, unlike the inline
    // constants, whose values are copied into the code that reads them.
    toolbar = 2131364056;
    tv_cancel = 2131364208;
    tv_sure = 2131364948;
    tv_title = 2131364984;
  }
}
