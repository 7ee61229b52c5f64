/*
 * Nine payresult layout ids are held as int constants read from R.layout at class initialization;
 * the class has no methods or state beyond these copies.
 */
package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class LayoutRes5 {
    /**
     * Activity and fragment layouts come first, then dialog views, then the result templates.
     */
    public static final int payresult_activity_pay_result = R.layout.payresult_activity_pay_result;
    public static final int payresult_fragment_pay_result = R.layout.payresult_fragment_pay_result;
    public static final int payresult_fragment_pay_to_delivery = R.layout.payresult_fragment_pay_to_delivery;
    public static final int payresult_layout_invitation_tip_dialog = R.layout.payresult_layout_invitation_tip_dialog;
    public static final int payresult_view_fingerprint_set_dialog = R.layout.payresult_view_fingerprint_set_dialog;
    /**
     * The failed, one, two and three templates are four separate layouts, listed alphabetically
     * rather than by number.
     */
    public static final int payresult_view_pay_result_template_failed = R.layout.payresult_view_pay_result_template_failed;
    public static final int payresult_view_pay_result_template_one = R.layout.payresult_view_pay_result_template_one;
    public static final int payresult_view_pay_result_template_three = R.layout.payresult_view_pay_result_template_three;
    public static final int payresult_view_pay_result_template_two = R.layout.payresult_view_pay_result_template_two;
}
