/*
 * Copies thirty-one view ids from R into static int constants, grouped by prefix for card, topup
 * and withdrawal bill screens plus shared bills_detail views.
 */
package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class AppViewIds {
    /**
     * Card buttons: continue pay and copy.
     */
    public static final int btn_card_bills_detail_continue_pay = R.id.btn_card_bills_detail_continue_pay;
    public static final int btn_card_bills_detail_copy = R.id.btn_card_bills_detail_copy;
    /**
     * Topup buttons: continue pay and send email.
     */
    public static final int btn_topup_bills_detail_continue_pay = R.id.btn_topup_bills_detail_continue_pay;
    public static final int btn_topup_bills_detail_send_email = R.id.btn_topup_bills_detail_send_email;
    /**
     * Card, topup and withdrawal each get the same left, center and right image triple, so one
     * kind's three ids line up with another's.
     */
    public static final int iv_card_bills_detail_center = R.id.iv_card_bills_detail_center;
    public static final int iv_card_bills_detail_left = R.id.iv_card_bills_detail_left;
    public static final int iv_card_bills_detail_right = R.id.iv_card_bills_detail_right;
    public static final int iv_topup_bills_detail_center = R.id.iv_topup_bills_detail_center;
    public static final int iv_topup_bills_detail_left = R.id.iv_topup_bills_detail_left;
    public static final int iv_topup_bills_detail_right = R.id.iv_topup_bills_detail_right;
    public static final int iv_withdrawal_bills_detail_center = R.id.iv_withdrawal_bills_detail_center;
    public static final int iv_withdrawal_bills_detail_left = R.id.iv_withdrawal_bills_detail_left;
    public static final int iv_withdrawal_bills_detail_right = R.id.iv_withdrawal_bills_detail_right;
    /**
     * Bottom container for the topup layout only.
     */
    public static final int ll_topup_bills_detail_bottom = R.id.ll_topup_bills_detail_bottom;
    /**
     * Call-center row and two numbered line rows shared by the bills_detail views.
     */
    public static final int rl_bills_detail_call_center = R.id.rl_bills_detail_call_center;
    public static final int rl_bills_detail_line_1 = R.id.rl_bills_detail_line_1;
    public static final int rl_bills_detail_line_2 = R.id.rl_bills_detail_line_2;
    /**
     * Three slv ids numbered 1 to 3.
     */
    public static final int slv_bills_detail_1 = R.id.slv_bills_detail_1;
    public static final int slv_bills_detail_2 = R.id.slv_bills_detail_2;
    public static final int slv_bills_detail_3 = R.id.slv_bills_detail_3;
    /**
     * Product name and original price text views.
     */
    public static final int tv_bill_detail_product_name = R.id.tv_bill_detail_product_name;
    public static final int tv_bills_detail_price_original = R.id.tv_bills_detail_price_original;
    /**
     * Card status, top amount and waiting-pay description.
     */
    public static final int tv_card_bills_detail_status = R.id.tv_card_bills_detail_status;
    public static final int tv_card_bills_detail_top_amount = R.id.tv_card_bills_detail_top_amount;
    public static final int tv_card_bills_detail_wait_pay_des = R.id.tv_card_bills_detail_wait_pay_des;
    /**
     * Tips text.
     */
    public static final int tv_fragment_bills_detail_tips = R.id.tv_fragment_bills_detail_tips;
    /**
     * Topup keeps the same three texts as card, status, top amount and waiting-pay description.
     */
    public static final int tv_topup_bills_detail_status = R.id.tv_topup_bills_detail_status;
    public static final int tv_topup_bills_detail_top_amount = R.id.tv_topup_bills_detail_top_amount;
    public static final int tv_topup_bills_detail_wait_pay_des = R.id.tv_topup_bills_detail_wait_pay_des;
    /**
     * Withdrawal has status and top amount but no waiting-pay description.
     */
    public static final int tv_withdrawal_bills_detail_status = R.id.tv_withdrawal_bills_detail_status;
    public static final int tv_withdrawal_bills_detail_top_amount = R.id.tv_withdrawal_bills_detail_top_amount;
}
