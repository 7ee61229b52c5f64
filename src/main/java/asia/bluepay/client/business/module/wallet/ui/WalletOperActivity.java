/*
 * Wallet screen: builds one clickable row per OperEnterType, sets up the balance show or hide
 * state, and sends each row's click through its presenter. onCreate makes the rows, reads the
 * show-balance flag from UserConfig into view tags, then adds the rows to the list with a click
 * callback each. On click, refill fetches the balance limit and opens recharge, withdrawal and
 * transfer start KYC, and bills routes to the bills page. The presenter reads balanceText and
 * balanceLookLayout and their tags, so those fields and tags are its shared state.
 */
package asia.bluepay.client.business.module.wallet.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.casher.BalanceLimitInfo;
import asia.bluepay.client.business.module.wallet.helper.WalletOperItemViewManager;
import asia.bluepay.client.business.module.wallet.widgets.WalletOperItemView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.ErrorConsumer;
import unnamed.ModuleRoute;
import unnamed.OperEnterCallback;
import unnamed.StringUtils;
import unnamed.UserConfig;
import unnamed.WalletUtils;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

@Route(path = "/wallet/main")
@ModuleRoute(WalletOperActivityPresenter.class)
public class WalletOperActivity extends BeamBaseActivity<WalletOperActivityPresenter> {

    public final static String TAG = WalletOperActivity.class.getSimpleName();

    public ArrayList<WalletOperItemView> operItems;

    public TextView balanceText;
    public AutoRelativeLayout balanceLookLayout;
    public ImageView balanceLookIcon;

    public LinearLayout operEnterList;
    /**
     * Page name returned by getAFPageName and passed with every analytics event from the row
     * clicks.
     */
    public static final String AF_PAGE_NAME = "page_wallet_asset";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_oper_activity_layout);
        getActionBarView().setStyle(1);
        setActionBarTitleRes(R.string.home_wallet);

        // one entry view per operation type
        ArrayList<WalletOperItemView> items = new ArrayList<>();
        // values() iterates in declaration order, so rows appear refill, withdrawal, transfer,
        // bills.
        for (WalletOperItemViewManager.OperEnterType operEnterType : WalletOperItemViewManager.OperEnterType.values()) {
            WalletOperItemView itemView = new WalletOperItemView(this);
            int iconRes;
            int titleRes;
            boolean showDivider;
            switch (operEnterType) {
                case OPER_ENTER_TYPE_REFILL:
                    iconRes = R.drawable.refill_asset;
                    titleRes = R.string.user_head_topup;
                    showDivider = true;
                    break;
                case OPER_ENTER_TYPE_WITH_DRAWAL:
                    iconRes = R.drawable.withdrawal_asset;
                    titleRes = R.string.user_head_withdraw;
                    showDivider = true;
                    break;
                case OPER_ENTER_TYPE_TRANSFER:
                    iconRes = R.drawable.transfer_asset;
                    titleRes = R.string.home_transfer;
                    showDivider = true;
                    break;
                case OPER_ENTER_TYPE_BILLS:
                    iconRes = R.drawable.bills_asset;
                    titleRes = R.string.user_head_bill;
                    // Bills is the last row, so it alone hides its divider line.
                    showDivider = false;
                    break;
                default:
                    iconRes = 0;
                    titleRes = 0;
                    showDivider = true;
                    break;
            }
            // The row that is configured and kept is built here from itemView's context; each
            // field is set only when the row view exposes it as non-null.
            WalletOperItemView operItemView = new WalletOperItemView(itemView.getContext());
            if (operItemView.mIvWalletOperItemIcon != null) {
                operItemView.mIvWalletOperItemIcon.setImageResource(iconRes);
            }
            if (operItemView.mTvWalletOperItemTitle != null) {
                operItemView.mTvWalletOperItemTitle.setText(titleRes);
            }
            if (operItemView.mViewDividerLine != null) {
                operItemView.mViewDividerLine.setVisibility(showDivider ? View.VISIBLE : View.GONE);
            }
            // The stored type is what the click callback switches on and what the log line prints.
            operItemView.mOperEnterType = operEnterType;
            items.add(operItemView);
        }
        operItems = items;
        balanceText = findViewById(R.id.tv_tv_balance_count);
        balanceLookLayout = findViewById(R.id.arl_look_balance);
        balanceLookIcon = findViewById(R.id.iv_look_balance);


        // The tag holds whatever text is not currently shown; the presenter and the eye toggle
        // swap text and tag.
        balanceText.setTag("****");
        // The presenter casts this tag to boolean, so it must be a Boolean whenever the presenter
        // reads it.
        balanceLookLayout.setTag(UserConfig.getInstance().isShowBalance());
        balanceLookIcon.setImageResource(UserConfig.getInstance().isShowBalance() ? R.drawable.eye_on_asset : R.drawable.eye_off_asset);

        // When the balance is hidden the mask is shown here; when it is shown, the text is left
        // for the presenter to fill.
        if (!UserConfig.getInstance().isShowBalance()) {
            balanceText.setText("****");
        }


        operEnterList = (AutoLinearLayout) findViewById(R.id.wallet_oper_enter_list);

        if (operItems != null) {

            if (operItems.size() > 0) {
                // Clearing first means the list holds only the rows added below, at indexes 0 to
                // size-1.
                operEnterList.removeAllViews();
                // Each row fills the width and is 60dp tall, converted to pixels for this screen.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 60.0F));
                for (int i = 0, size = operItems.size(); i < size; i++) {
                    WalletOperItemView operItemView = operItems.get(i);
                    if (operItemView != null) {
                        // The callback resolves the presenter at click time and logs an analytics
                        // event before every action.
                        operItemView.setOnClickCallback(operType -> {
                            WalletOperActivityPresenter presenter = getPresenter();
                            switch (operType) {
                                case OPER_ENTER_TYPE_REFILL:
                                    Analytics.getInstance().trackEvent(presenter.view.getAFPageName(),
                                            "view_asset_refill", null);
                                    // The loading state stays on until openRecharge or
                                    // onRequestFailed hides it.
                                    presenter.showLoadingState(true);
                                    // The limit is fetched on a computation thread and delivered
                                    // on the main thread, bound to the activity lifecycle; success
                                    // opens recharge and failure shows the error message.
                                    StringUtils.unwrapResponse(WalletUtils.fetchBalanceLimit("", "", "")
                                            .subscribeOn(Schedulers.computation())
                                            .observeOn(MainThreadScheduler.get())
                                            .compose(presenter.view.bindToLifecycle()))
                                            .subscribe(balanceLimitInfo -> presenter.openRecharge((BalanceLimitInfo) balanceLimitInfo),
                                                    new ErrorConsumer((code, msg) -> presenter.onRequestFailed(code, msg)));
                                    break;
                                case OPER_ENTER_TYPE_WITH_DRAWAL:
                                    Analytics.getInstance().trackEvent(presenter.view.getAFPageName(),
                                            "view_asset_withdrawal", null);
                                    presenter.showLoadingState(true);
                                    // Withdrawal and transfer share this path; the callback
                                    // carries the presenter and the row type for when KYC returns.
                                    Analytics.getKycService().startKyc(new OperEnterCallback(presenter, operType));
                                    break;
                                case OPER_ENTER_TYPE_TRANSFER:
                                    Analytics.getInstance().trackEvent(presenter.view.getAFPageName(),
                                            "view_asset_transfer", null);
                                    presenter.showLoadingState(true);
                                    Analytics.getKycService().startKyc(new OperEnterCallback(presenter, operType));
                                    break;
                                case OPER_ENTER_TYPE_BILLS:
                                    Analytics.getInstance().trackEvent(presenter.view.getAFPageName(),
                                            "view_asset_bills", null);
                                    // Bills needs no loading state; it routes straight to the
                                    // bills page with bills_source "0".
                                    ARouter.getInstance().build("/bills/main").withString("bills_source", "0")
                                            .navigation();
                                    break;
                                default:
                                    break;
                            }
                        });
                        Log.v(TAG, "operType --> " + operItemView.mOperEnterType);
                        // Inserting at index i keeps the rows in enum order.
                        operEnterList.addView(operItemView, i, params);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
