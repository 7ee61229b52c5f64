package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class LayoutRes10 {
    public static final int common_dialog_closed_friends_contact_item = R.layout.common_dialog_closed_friends_contact_item;
    public static final int common_dialog_contact_choose = R.layout.common_dialog_contact_choose;
    public static final int common_guide_line = R.layout.common_guide_line;
    public static final int common_layout_action_bar = R.layout.common_layout_action_bar;
    public static final int common_layout_empty_view = R.layout.common_layout_empty_view;
    public static final int common_layout_public_notice = R.layout.common_layout_public_notice;
}
