package unnamed;

/**
 * The colour ids that its callers read, each equal to the R field of the same name.
 */
public final class ColorRes {
    public static final int orders_tag_selected_text_color = R.color.orders_tag_selected_text_color;
    public static final int orders_tag_unselected_text_color = R.color.orders_tag_unselected_text_color;
}
