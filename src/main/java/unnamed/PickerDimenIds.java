/*
 * Integer ids for dimension resources, declared as static final fields so code can name a
 * dimension through this class. Most fields have literal values. picker_height and picker_line_mar
 * are set in the static initializer instead.
 */
package unnamed;

public final class PickerDimenIds {
    /**
     * A static final int with a literal initializer is a compile-time constant, so its value is
     * copied into every class that reads it. If the resource ids change, those classes keep the
     * old numbers until they are recompiled.
     */
    public static final int abc_action_bar_content_inset_material = 2131165193;
    public static final int abc_action_bar_default_height_material = 2131165195;
    public static final int abc_action_bar_default_padding_end_material = 2131165196;
    public static final int abc_action_bar_default_padding_start_material = 2131165197;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165199;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165200;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165201;
    public static final int abc_action_bar_stacked_max_height = 2131165202;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165203;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165204;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165205;
    public static final int abc_action_button_min_height_material = 2131165206;
    public static final int abc_action_button_min_width_material = 2131165207;
    public static final int abc_action_button_min_width_overflow_material = 2131165208;
    public static final int abc_alert_dialog_button_bar_height = 2131165209;
    public static final int abc_button_inset_horizontal_material = 2131165211;
    public static final int abc_button_inset_vertical_material = 2131165212;
    public static final int abc_button_padding_horizontal_material = 2131165213;
    public static final int abc_button_padding_vertical_material = 2131165214;
    public static final int abc_config_prefDialogWidth = 2131165216;
    public static final int abc_control_corner_material = 2131165217;
    public static final int abc_control_inset_material = 2131165218;
    public static final int abc_control_padding_material = 2131165219;
    public static final int abc_dialog_fixed_height_major = 2131165221;
    public static final int abc_dialog_fixed_height_minor = 2131165222;
    public static final int abc_dialog_fixed_width_major = 2131165223;
    public static final int abc_dialog_fixed_width_minor = 2131165224;
    public static final int abc_dialog_min_width_major = 2131165227;
    public static final int abc_dialog_min_width_minor = 2131165228;
    public static final int abc_dialog_padding_material = 2131165229;
    public static final int abc_dialog_padding_top_material = 2131165230;
    public static final int abc_disabled_alpha_material_dark = 2131165232;
    public static final int abc_disabled_alpha_material_light = 2131165233;
    public static final int abc_dropdownitem_icon_width = 2131165234;
    public static final int abc_dropdownitem_text_padding_left = 2131165235;
    public static final int abc_dropdownitem_text_padding_right = 2131165236;
    public static final int abc_edit_text_inset_bottom_material = 2131165237;
    public static final int abc_edit_text_inset_horizontal_material = 2131165238;
    public static final int abc_edit_text_inset_top_material = 2131165239;
    public static final int abc_floating_window_z = 2131165240;
    public static final int abc_list_item_padding_horizontal_material = 2131165244;
    public static final int abc_panel_menu_list_width = 2131165245;
    public static final int abc_search_view_preferred_width = 2131165248;
    public static final int abc_seekbar_track_background_height_material = 2131165249;
    public static final int abc_seekbar_track_progress_height_material = 2131165250;
    public static final int abc_select_dialog_padding_start_material = 2131165251;
    public static final int abc_switch_padding = 2131165252;
    public static final int abc_text_size_body_1_material = 2131165253;
    public static final int abc_text_size_body_2_material = 2131165254;
    public static final int abc_text_size_button_material = 2131165255;
    public static final int abc_text_size_caption_material = 2131165256;
    public static final int abc_text_size_display_1_material = 2131165257;
    public static final int abc_text_size_display_2_material = 2131165258;
    public static final int abc_text_size_display_3_material = 2131165259;
    public static final int abc_text_size_display_4_material = 2131165260;
    public static final int abc_text_size_headline_material = 2131165261;
    public static final int abc_text_size_large_material = 2131165262;
    public static final int abc_text_size_medium_material = 2131165263;
    public static final int abc_text_size_menu_material = 2131165265;
    public static final int abc_text_size_small_material = 2131165266;
    public static final int abc_text_size_subhead_material = 2131165267;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165268;
    public static final int abc_text_size_title_material = 2131165269;
    public static final int abc_text_size_title_material_toolbar = 2131165270;
    /**
     * Values ascend in declaration order, with gaps between some neighbours. Keeping that order
     * makes a duplicated number easy to spot.
     */
    public static final int disabled_alpha_material_dark = 2131165380;
    public static final int disabled_alpha_material_light = 2131165381;
    public static final int highlight_alpha_material_colored = 2131165407;
    public static final int highlight_alpha_material_dark = 2131165408;
    public static final int highlight_alpha_material_light = 2131165409;
    public static final int notification_large_icon_height = 2131165495;
    public static final int notification_large_icon_width = 2131165496;
    public static final int notification_subtext_size = 2131165503;
    public static final int picker_default_text_size = 2131165524;
    public static final int picker_dialog_height = 2131165525;
    /**
     * These two have no initializer, so they are not constant expressions. Other classes read them
     * at run time, and they can't serve as switch case labels or annotation values. Java requires
     * each blank static final field to be assigned exactly once, which the static block does.
     */
    public static final int picker_height;
    public static final int picker_line_mar;
    public static final int picker_line_width = 2131165528;
    public static final int picker_toolbar_height = 2131165529;
    /**
     * Nothing in this class ties a name to its number, so a mistyped value here would silently
     * resolve to a different resource.
     */
    public static final int textview_default_padding = 2131165581;

    static {
        // Assigned when the class initializes, so the first read of either field triggers that
        // initialization. Their values fall between picker_dialog_height and picker_line_width in
        // the sequence.
        picker_height = 2131165526;
        picker_line_mar = 2131165527;
    }
}
