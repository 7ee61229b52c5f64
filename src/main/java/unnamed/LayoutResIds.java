/*
 * Holds integer layout resource IDs, mostly notification templates plus a country picker and a row
 * layout. The last two are blank finals assigned in the static initializer. Unlike the others,
 * they are therefore not compile-time constants, so callers read them at run time instead of
 * inlining the values.
 */
package unnamed;

public final class LayoutResIds {
    public static final int notification_action = 2131559056;
    public static final int notification_action_tombstone = 2131559057;
    public static final int notification_media_action = 2131559058;
    public static final int notification_media_cancel_action = 2131559059;
    public static final int notification_template_big_media = 2131559060;
    public static final int notification_template_big_media_custom = 2131559061;
    public static final int notification_template_big_media_narrow = 2131559062;
    public static final int notification_template_big_media_narrow_custom = 2131559063;
    public static final int notification_template_custom_big = 2131559064;
    public static final int notification_template_icon_group = 2131559065;
    public static final int notification_template_lines_media = 2131559066;
    public static final int notification_template_media = 2131559067;
    public static final int notification_template_media_custom = 2131559068;
    public static final int notification_template_part_chronometer = 2131559069;
    public static final int notification_template_part_time = 2131559070;
    public static final int country_picker;
    public static final int row;

    static {
        country_picker = 2131558666;
        row = 2131559148;
    }
}
