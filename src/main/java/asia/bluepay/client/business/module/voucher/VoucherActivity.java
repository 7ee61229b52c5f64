/*
 * Sets up the main voucher screen: a white status bar, then the activity_voucher layout with
 * sixteen child views, each looked up and checked in turn. The first one not found aborts onCreate
 * with a NullPointerException naming it. Only when all are found is the binding built, the content
 * view, title and action bar style set, and the clicks of the voucher, ticket and game card
 * sections handed to the presenter.
 */
package asia.bluepay.client.business.module.voucher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.databinding.ActivityVoucherBinding;
import asia.bluepay.wallet.base.widget.ScrollviewListView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.ModuleRoute;

/**
 * The annotation names VoucherActivityPresenter, the same type the base class is parameterised
 * with, so getPresenter() returns that presenter.
 */
@ModuleRoute(VoucherActivityPresenter.class)
public class VoucherActivity extends BeamBaseActivity<VoucherActivityPresenter> {

    /**
     * Returned by getAFPageName as this screen's page name, the kind of value the presenters pass
     * to Analytics.logEvent.
     */
    public static final String AF_PAGE_NAME = "View_AllCards";

    /**
     * Assigned only after every required view is found; if onCreate throws, it stays null.
     */
    public ActivityVoucherBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        // Inflated without a parent so the layout root itself can be cast and passed to
        // setContentView.
        View contentView = getLayoutInflater().inflate(R.layout.activity_voucher, null, false);

        // bind every required view; the name of the first missing one is reported
        String missingName;
        // Every failed lookup breaks out of this labelled block to the throw below. The success
        // path returns before the throw, and lookups run in order, so only the first missing view
        // is reported.
        missing:
        {
            ImageView ivGamecardPrompt = (ImageView) contentView.findViewById(R.id.iv_gamecard_prompt);
            if (ivGamecardPrompt == null) {
                missingName = "ivGamecardPrompt";
                break missing;
            }
            ImageView ivTicketPrompt = (ImageView) contentView.findViewById(R.id.iv_ticket_prompt);
            if (ivTicketPrompt == null) {
                missingName = "ivTicketPrompt";
                break missing;
            }
            ImageView ivVoucherPrompt = (ImageView) contentView.findViewById(R.id.iv_voucher_prompt);
            if (ivVoucherPrompt == null) {
                missingName = "ivVoucherPrompt";
                break missing;
            }
            AutoLinearLayout llGamecard = (AutoLinearLayout) contentView.findViewById(R.id.ll_gamecard);
            if (llGamecard == null) {
                missingName = "llGamecard";
                break missing;
            }
            AutoLinearLayout llTicket = (AutoLinearLayout) contentView.findViewById(R.id.ll_ticket);
            if (llTicket == null) {
                missingName = "llTicket";
                break missing;
            }
            AutoLinearLayout llVoucher = (AutoLinearLayout) contentView.findViewById(R.id.ll_voucher);
            if (llVoucher == null) {
                missingName = "llVoucher";
                break missing;
            }
            ScrollviewListView slvCashCard = (ScrollviewListView) contentView.findViewById(R.id.slv_cash_card);
            if (slvCashCard == null) {
                missingName = "slvCashCard";
                break missing;
            }
            ScrollviewListView slvTicket = (ScrollviewListView) contentView.findViewById(R.id.slv_ticket);
            if (slvTicket == null) {
                missingName = "slvTicket";
                break missing;
            }
            ScrollviewListView slvVoucher = (ScrollviewListView) contentView.findViewById(R.id.slv_voucher);
            if (slvVoucher == null) {
                missingName = "slvVoucher";
                break missing;
            }
            BlueSmartRefreshLayout trlVoucherMainRefresh = (BlueSmartRefreshLayout) contentView.findViewById(R.id.trl_voucher_main_refresh);
            if (trlVoucherMainRefresh == null) {
                missingName = "trlVoucherMainRefresh";
                break missing;
            }
            TextView tvVoucherCardNum = (TextView) contentView.findViewById(R.id.tv_voucher_card_num);
            if (tvVoucherCardNum == null) {
                missingName = "tvVoucherCardNum";
                break missing;
            }
            TextView tvVoucherMainNoCards = (TextView) contentView.findViewById(R.id.tv_voucher_main_no_cards);
            if (tvVoucherMainNoCards == null) {
                missingName = "tvVoucherMainNoCards";
                break missing;
            }
            TextView tvVoucherMainNoCoupon = (TextView) contentView.findViewById(R.id.tv_voucher_main_no_coupon);
            if (tvVoucherMainNoCoupon == null) {
                missingName = "tvVoucherMainNoCoupon";
                break missing;
            }
            TextView tvVoucherMainNoTicket = (TextView) contentView.findViewById(R.id.tv_voucher_main_no_ticket);
            if (tvVoucherMainNoTicket == null) {
                missingName = "tvVoucherMainNoTicket";
                break missing;
            }
            TextView tvVoucherTicketNum = (TextView) contentView.findViewById(R.id.tv_voucher_ticket_num);
            if (tvVoucherTicketNum == null) {
                missingName = "tvVoucherTicketNum";
                break missing;
            }
            TextView tvVoucherVoucherNum = (TextView) contentView.findViewById(R.id.tv_voucher_voucher_num);
            if (tvVoucherVoucherNum == null) {
                missingName = "tvVoucherVoucherNum";
                break missing;
            }
            // The layout root is cast to AutoRelativeLayout, so a layout with a different root
            // type fails here with a ClassCastException.
            binding = new ActivityVoucherBinding((AutoRelativeLayout) contentView,
                    ivGamecardPrompt, ivTicketPrompt, ivVoucherPrompt, llGamecard, llTicket,
                    llVoucher, slvCashCard, slvTicket, slvVoucher, trlVoucherMainRefresh,
                    tvVoucherCardNum, tvVoucherMainNoCards, tvVoucherMainNoCoupon, tvVoucherMainNoTicket,
                    tvVoucherTicketNum, tvVoucherVoucherNum);
            // The content view is the same inflated tree the checks ran against, so the views in
            // the binding are the ones on screen.
            setContentView(binding.rootView);

            setActionBarTitleRes(R.string.voucher_th_main_title);
            getActionBarView().setStyle(1);

            // The presenter handles all three section clicks, so it must implement
            // View.OnClickListener for these calls to compile.
            binding.llVoucher.setOnClickListener(getPresenter());
            binding.llTicket.setOnClickListener(getPresenter());
            binding.llGamecard.setOnClickListener(getPresenter());
            // Returning here keeps the success path away from the throw that follows the labelled
            // block.
            return;
        }
        // Reached only through a break, so missingName always holds the name of a view that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
