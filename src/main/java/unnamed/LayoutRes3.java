/*
 * Ten kyc layout ids are held as int constants, each copied from R.layout when the class is
 * initialized, so they always match the ids the resource build assigned.
 */
package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class LayoutRes3 {
    /**
     * Each right-hand side must name an existing layout file; renaming or removing one breaks the
     * build at that line.
     */
    public static final int kyc_activity_camera = R.layout.kyc_activity_camera;
    public static final int kyc_activity_main = R.layout.kyc_activity_main;
    public static final int kyc_activity_photo_example = R.layout.kyc_activity_photo_example;
    public static final int kyc_activity_sign = R.layout.kyc_activity_sign;
    public static final int kyc_fragment_foreigner = R.layout.kyc_fragment_foreigner;
    public static final int kyc_fragment_thai = R.layout.kyc_fragment_thai;
    public static final int kyc_item_occupation_select = R.layout.kyc_item_occupation_select;
    public static final int kyc_item_reject_reason = R.layout.kyc_item_reject_reason;
    public static final int kyc_layout_edit = R.layout.kyc_layout_edit;
    public static final int kyc_layout_occupation_select = R.layout.kyc_layout_occupation_select;
}
