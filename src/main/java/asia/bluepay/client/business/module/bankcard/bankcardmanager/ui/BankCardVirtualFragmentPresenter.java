/*
 * Presenter for the virtual card fragment: it fills in the card, balance, freeze switch and
 * operation pager, and reacts to clicks and toggles on them. setView must run first, because every
 * other method casts the stored view to BankCardVirtualFragment. onResume and each UserEvent
 * repeat the same sequence: refreshCardStatus shows the cached balance, and loadCardData queries
 * the card's basic data and maps its status through updateCardState. The freeze switch sends card
 * operation requests, with the ignoreSwitchChange flag keeping a rolled-back toggle from firing
 * again. The pager items drive navigation; some of them go through the password dialog and a card
 * detail query first.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.adapter.VirtualCardPagerAdapter;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.BankVirtualCardOperationItem;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.VirtualCardBaseDataEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.VirtualCardDetailEntity;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.service.kyc.IKycService;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfig2;
import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.CashierPayDialog;
import unnamed.DialogObserver;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.PageRouter;
import unnamed.PasswordDialogListener;
import unnamed.Schedulers;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserConfig;
import unnamed.UserEvent;
import unnamed.VirtualCardApi;
import unnamed.VirtualCardDetailObserver;
import unnamed.ServiceClientFactory;
import unnamed.WalletUtils;

/**
 * The presenter is itself the listener for view clicks, switch toggles, pager page changes and
 * grid item clicks, so the fragment and pager adapter wire it in directly.
 */
public class BankCardVirtualFragmentPresenter extends BasePresenter
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener {
    
    /**
     * Set from the latest basic card query; refreshCardStatus reads the balance from UserConfig
     * instead.
     */
    public String balance;
    /**
     * Filled by setupCardOperations in a fixed order; onItemClick finds items by pager page times
     * six plus grid position, so reordering changes what each cell opens.
     */
    public ArrayList<BankVirtualCardOperationItem> operationItems;
    public VirtualCardPagerAdapter pagerAdapter;
    /**
     * Starts as an empty entity and is sent as the "cardDetail" extra when the get-code page
     * opens.
     */
    public VirtualCardDetailEntity cardDetail;
    /**
     * Raised only while onFail rolls the switch back, so that the setChecked call there does not
     * make onCheckedChanged send a new request.
     */
    private boolean ignoreSwitchChange;

    /**
     * The constructor's only lasting effect is creating the empty cardDetail; the balance read is
     * not kept.
     */
    public BankCardVirtualFragmentPresenter() {
        UserConfig.getInstance().getBalance();
        cardDetail = new VirtualCardDetailEntity();
    }

    public interface FreezeCallback {
        void onComplete();
    }

    /**
     * Sends the freeze or unfreeze request: "3" when the switch is checked, "4" when unchecked. On
     * success it maps the result to a card state using the view's isUnlocked flag. callback runs
     * only after a successful "4" request. No-data responses leave the UI as it was; a failure
     * shows its message and puts the switch back.
     */
    public final void changeCardFreeze(final String requestType, final FreezeCallback callback) {
        // The loading state is shown before the request; the DialogObserver receives the
        // fragment's loading dialog for the call's lifetime.
        showLoadingState(true);
        // A LinkedHashMap keeps parameters in insertion order: type first, then the three empty
        // req fields, then api.
        HashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("type", requestType);
        paramMap.put("req0", "");
        paramMap.put("req1", "");
        paramMap.put("req2", "");
        paramMap.put("api", "1");
        // Network work runs on the computation scheduler and results come back on the main thread,
        // and the subscription is tied to the fragment's destroy event so callbacks stop once it
        // is gone.
        ServiceClientFactory.getGatewayService(VirtualCardApi.class).cardOp(paramMap).subscribeOn(Schedulers.computationScheduler).observeOn(MainThreadScheduler.instance())
                .compose(((BankCardVirtualFragment) view).bindToDestroyEvent())
                .subscribe(new DialogObserver<ResponseBaseEntity>(((BankCardVirtualFragment) view).getLoadingDialog()) {
                    @Override
                    public void onData(ResponseBaseEntity data) {
                        // The new card state depends on the request type and on the view's
                        // isUnlocked flag: "3" gives 3 if unlocked, otherwise 2; "4" gives 1 if
                        // unlocked, otherwise 0.
                        boolean isLock = ((BankCardVirtualFragment) view).virtualCardView.isUnlocked;
                        if ("3".equals(requestType)) {
                            if (isLock) {
                                updateCardState(3);
                            } else {
                                updateCardState(2);
                            }
                        } else if ("4".equals(requestType)) {
                            if (isLock) {
                                updateCardState(1);
                            } else {
                                updateCardState(0);
                            }
                            if (null != callback) {
                                callback.onComplete();
                            }
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {

                    }

                    @Override
                    public void onFail(String bizCode, String msg) {
                        ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
                        // The switch is set to the state it had before the toggle: a failed "3"
                        // (checked) goes back to unchecked and a failed "4" goes back to checked.
                        ignoreSwitchChange = true;
                        ((BankCardVirtualFragment) view).cardSwitch.setChecked("4".equals(requestType));
                        ignoreSwitchChange = false;
                    }
                });
    }

    /**
     * Rebuilds the pager's indicator dots from scratch, one radio button per page, and checks the
     * first one.
     */
    public final void createPageIndicators(int pageCount) {
        ((BankCardVirtualFragment) view).pagerPointGroup.removeAllViews();
        LayoutInflater layoutInflater = (((BankCardVirtualFragment) view)).getActivity().getLayoutInflater();
        // The pageCount != 1 guard means a single page, like zero pages, gets no dots; for example
        // 3 pages give 3 dots.
        for (int i = 1; i <= pageCount && pageCount != 1; i++) {
            View pointView = layoutInflater.inflate(R.layout.layout_home_pager_point, null, false);
            RadioButton rbPoint = pointView.findViewById(R.id.rb_point);
            // RadioGroup.LayoutParams takes pixels, so each dot is 12x12 px with 7 px on its left
            // and right.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(12, 12);
            params.setMargins(7, 0, 7, 0);
            rbPoint.setLayoutParams(params);
            // Each dot needs its own id for the RadioGroup to track the checked button;
            // View.generateViewId is used from API 17, with ViewCompat as the fallback on older
            // versions or if the call throws.
            if (Build.VERSION.SDK_INT >= 17) {
                try {
                    rbPoint.setId(View.generateViewId());
                } catch (Exception e) {
                    rbPoint.setId(ViewCompat.generateViewId());
                }
            } else {
                rbPoint.setId(ViewCompat.generateViewId());
            }
            ((BankCardVirtualFragment) view).pagerPointGroup.addView(rbPoint);
        }
        // Nothing is checked when no dots were added.
        if (((BankCardVirtualFragment) view).pagerPointGroup.getChildCount() > 0) {
            RadioButton radioButton = (RadioButton) ((BankCardVirtualFragment) view).pagerPointGroup.getChildAt(0);
            radioButton.setChecked(true);
        }
    }

    /**
     * Sets the card view's type, then the switch: 0 shows it with the freeze label, 1 hides it
     * with the freeze label, 2 shows it with the activate label, 3 hides it with the activate
     * label, and 4 hides it without changing the label; other values only reach setCardType.
     */
    public void updateCardState(int cardType) {
        ((BankCardVirtualFragment) view).virtualCardView.setCardType(cardType);
        switch (cardType) {
            case 0:
                ((BankCardVirtualFragment) view).cardSwitch.setVisibility(View.VISIBLE);
                ((BankCardVirtualFragment) view).cardSwitch.setText(((BankCardVirtualFragment) view).getString(R.string.virtual_card_freeze_card));
                break;
            case 1:
                ((BankCardVirtualFragment) view).cardSwitch.setVisibility(View.GONE);
                ((BankCardVirtualFragment) view).cardSwitch.setText(((BankCardVirtualFragment) view).getString(R.string.virtual_card_freeze_card));
                break;
            case 2:
                ((BankCardVirtualFragment) view).cardSwitch.setVisibility(View.VISIBLE);
                ((BankCardVirtualFragment) view).cardSwitch.setText(((BankCardVirtualFragment) view).getString(R.string.virtual_active_card));
                break;
            case 3:
                ((BankCardVirtualFragment) view).cardSwitch.setVisibility(View.GONE);
                ((BankCardVirtualFragment) view).cardSwitch.setText(((BankCardVirtualFragment) view).getString(R.string.virtual_active_card));
                break;
            case 4:
                ((BankCardVirtualFragment) view).cardSwitch.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * When the login is invalid, refreshCardStatus has already switched to the register view, so
     * the card query is skipped.
     */
    @Override
    public void onResume() {
        refreshCardStatus();
        if (!UserConfig.getInstance().isLoginInvalid()) {
            loadCardData();
        }
    }

    /**
     * Opens the get-code activity from the fragment's activity and passes the current cardDetail
     * under "cardDetail".
     */
    public final void openGetCodePage() {
        Intent intent = new Intent(((BankCardVirtualFragment) view).getActivity(), VirtualCardGetCodeActivity.class);
        intent.putExtra("cardDetail", cardDetail);
        ((BankCardVirtualFragment) view).getActivity().startActivity(intent);
    }

    /**
     * Every toggle is tracked, then sent as "3" for checked or "4" for unchecked. A switch put
     * back after a failed request is not sent again.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Returning here also skips the analytics event, so a rollback is neither tracked nor
        // sent.
        if (ignoreSwitchChange) {
            return;
        }
        Analytics.getInstance().trackEvent(((BankCardVirtualFragment) view).getAFPageName(), "View_BluePaycard_Freeze", null);
        if (isChecked) {
            changeCardFreeze("3", null);
        } else {
            changeCardFreeze("4", null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_tip_bluepay_qa:
                Analytics.getInstance().trackEvent(((BankCardVirtualFragment) view).getAFPageName(), "View_BluePaycard_Intro", null);
                FragmentActivity fragmentActivity = ((BankCardVirtualFragment) view).getActivity();
                ((BankCardVirtualFragment) view).getString(R.string.virtual_card_what_is_card);
                WalletUtils.openBlueCardPage(fragmentActivity);
                break;
            case R.id.btn_register_virtual:
                Analytics.getInstance().trackEvent(((BankCardVirtualFragment) view).getAFPageName(), "View_BluePaycard_Register", null);
                // Only logged-in users get the loading state and the KYC callback; for anyone else
                // the click only records the analytics event.
                if (Analytics.getUserState().isLoggedIn()) {
                    showLoadingState(true);
                    // Both callbacks hide the loading state only when the activity still exists
                    // and is not finishing, so a result that arrives after the user leaves changes
                    // nothing.
                    Analytics.getKycService().setKycCallback(new IKycService.KycCallback() {
                        @Override
                        public void onKycFailure(String errorType, String errorMessage) {
                            final Activity activity = ((BankCardVirtualFragment) view).getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                hideLoadingState();
                                ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onKycSuccess(String status) {
                            final Activity activity = ((BankCardVirtualFragment) view).getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                hideLoadingState();
                                // KYC status "2" opens registration; any other status sends the
                                // user to the KYC home page.
                                if ("2".equals(status)) {
                                    AppEvent.startActivity(activity, VirtualCardRegisterActivity.class);
                                } else {
                                    Analytics.getKycService().openKycHome(activity);
                                }
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Runs on the main thread and repeats the onResume sequence, so the balance and card views are
     * redrawn when a user event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserEvent userEvent) {
        refreshCardStatus();
        if (!UserConfig.getInstance().isLoginInvalid()) {
            loadCardData();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Updates the view only from local UserConfig data, with no network call; the balance is
     * masked as "***" when balance display is off.
     */
    public void refreshCardStatus() {
        if (UserConfig.getInstance().isLoginInvalid()) {
            updateCardState(4);
            ((BankCardVirtualFragment) view).showRegisterView();
        } else {
            ((BankCardVirtualFragment) view).balanceText.setText(UserConfig.getInstance().isShowBalance() ?
                    UserConfig.getInstance().getBalance() : "***");
        }
    }

    /**
     * Queries the card's basic data with the same empty req fields and api "1" as the freeze
     * request, bound to the fragment's lifetime.
     */
    public void loadCardData() {
        HashMap<String, Object> paramMap = StringUtils.buildMap("req0", "", "req1", "");
        paramMap.put("req2", "");
        paramMap.put("api", "1");
        ServiceClientFactory.getGatewayService(VirtualCardApi.class).queryBasic(paramMap).subscribeOn(Schedulers.computationScheduler).observeOn(MainThreadScheduler.instance())
                .compose(((BankCardVirtualFragment) view).bindToDestroyEvent())
                .subscribe(new DialogObserver<VirtualCardBaseDataEntity>(((BankCardVirtualFragment) view).getLoadingDialog()) {
                    @Override
                    public void onData(VirtualCardBaseDataEntity data) {
                        // The unmasked balance is kept in the field even when the text view shows
                        // "***".
                        balance = data.getBalance();
                        ((BankCardVirtualFragment) view).balanceText
                                .setText(UserConfig.getInstance().isShowBalance() ? data.getBalance() : "***");
                        ((BankCardVirtualFragment) view).virtualCardView.setCardNum(data.getCardNo());
                        ((BankCardVirtualFragment) view).limitText.setText(AppHelper.nullToEmpty(data.getMonthlyLimitRemain()));
                        // Status "0" gives state 4 with the switch hidden; "1" gives state 1 with
                        // the switch unchecked; any other status gives state 3 with the switch
                        // checked. The last two also hide the register button and show the data
                        // layout.
                        if ("0".equals(data.getCardStatus())) {
                            updateCardState(4);
                        } else if ("1".equals(data.getCardStatus())) {
                            updateCardState(1);
                            ((BankCardVirtualFragment) view).cardSwitch.setChecked(false);
                            ((BankCardVirtualFragment) view).registerButton.setVisibility(View.GONE);
                            ((BankCardVirtualFragment) view).haveDataLayout.setVisibility(View.VISIBLE);
                            // The overlay on the card number is shown only when the card view is
                            // not already in its secured mode.
                            if (!((BankCardVirtualFragment) view).virtualCardView.isSecured) {
                                ((BankCardVirtualFragment) view).virtualCardView.woolGlassView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            updateCardState(3);
                            ((BankCardVirtualFragment) view).cardSwitch.setChecked(true);
                            ((BankCardVirtualFragment) view).registerButton.setVisibility(View.GONE);
                            ((BankCardVirtualFragment) view).haveDataLayout.setVisibility(View.VISIBLE);
                            if (!((BankCardVirtualFragment) view).virtualCardView.isSecured) {
                                ((BankCardVirtualFragment) view).virtualCardView.woolGlassView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // A response with no data is treated like an unbound card and shows the
                    // register view.
                    @Override
                    public void onNoData(BlueNoDataException e) {
                        updateCardState(4);
                        ((BankCardVirtualFragment) view).showRegisterView();
                    }

                    @Override
                    public void onFail(String bizCode, String msg) {
                        // Only the not-bound business code changes the UI; other failures leave
                        // the current views as they are.
                        if (EnumStatus.NOT_BIND_CARD.code.equals(bizCode)) {
                            updateCardState(4);
                            ((BankCardVirtualFragment) view).showRegisterView();
                        }
                    }
                });
    }

    /**
     * The view is stored first because every later call casts it; state 4 and the hidden register
     * button and data layout form a neutral start until refreshCardStatus or the card query picks
     * a layout.
     */
    @Override
    public void setView(@NonNull Object v) {
        this.view = (BankCardVirtualFragment) v;
        updateCardState(4);
        ((BankCardVirtualFragment) view).registerButton.setVisibility(View.GONE);
        ((BankCardVirtualFragment) view).haveDataLayout.setVisibility(View.GONE);
        refreshCardStatus();
    }

    /**
     * The view parameter here is the clicked grid cell, which is why the fragment is reached
     * through this.view.
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        if (AppHelper.isEmptyCollection(operationItems)) {
            return;
        }
        // Flat index = 6 × current page + position in the grid; for example page 0, position 3
        // gives index 3, the FAQ entry, and page 1, position 0 gives 6, which with four items is
        // out of range and returns.
        final int size = operationItems.size();
        final int adapterPosition = ((BankCardVirtualFragment) this.view).pager.getCurrentItem();
        // each pager page holds six operation items
        int itemPerPage = 6;
        if (size <= itemPerPage * adapterPosition + position) {
            return;
        }

        String activityName = operationItems.get(itemPerPage * adapterPosition + position).getActivity();
        // FAQ entries hold full page URLs rather than activity names, so they are matched by file
        // name and routed before the switch.
        if (activityName.contains("bluecard_th.html")
                || activityName.contains("bluecard_en.html")) {
            Analytics.getInstance().trackEvent(((BankCardVirtualFragment) this.view).getAFPageName(), "View_BluePaycard_FAQ", null);
            PageRouter.route(getContext2(), activityName);
            return;
        }
        switch (activityName) {
            case "bankcard.bankcardmanager.ui.VirtualCardLimitActivity":
                // While isUnlocked is set, the limit page opens only after the password is
                // verified and the detail query succeeds.
                if (((BankCardVirtualFragment) this.view).virtualCardView.isUnlocked) {
                    showPasswordDialog(new VerifyCallback() {
                        @Override
                        public void onSuccess() {
                            PageRouter.route(getContext2(), activityName);
                        }
                    });
                } else {
                    PageRouter.route(getContext2(), activityName);
                }
                break;
            case "main.bill.BillsMainActivity":
                Analytics.getInstance().trackEvent(((BankCardVirtualFragment) this.view).getAFPageName(), "View_BluePaycard_Histoy", null);
                // Opens the bills screen through its router path with a source value and the
                // new-task flag, instead of routing the item's name.
                ARouter.getInstance().build("/bills/main").withString("bills_source", "46").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                break;
            case "bankcard.bankcardmanager.ui.VirtualCardGetCodeActivity":
                Analytics.getInstance().trackEvent(((BankCardVirtualFragment) this.view).getAFPageName(), "View_BluePaycard_Code", null);
                // If isBound is set, a toast asks to activate, with or without isUnlocked.
                // isUnlocked alone requires the password first. Neither flag opens the page
                // directly.
                if (((BankCardVirtualFragment) this.view).virtualCardView.isUnlocked && ((BankCardVirtualFragment) this.view).virtualCardView.isBound) {
                    Toast.makeText(((BankCardVirtualFragment) this.view).getActivity().getApplicationContext(),
                            ((BankCardVirtualFragment) this.view).getString(R.string.virtual_card_please_active), Toast.LENGTH_SHORT).show();
                } else if (((BankCardVirtualFragment) this.view).virtualCardView.isUnlocked) {
                    showPasswordDialog(new VerifyCallback() {
                        @Override
                        public void onSuccess() {
                            openGetCodePage();
                        }
                    });
                } else if (((BankCardVirtualFragment) this.view).virtualCardView.isBound) {
                    Toast.makeText(((BankCardVirtualFragment) this.view).getActivity().getApplicationContext(),
                            ((BankCardVirtualFragment) this.view).getString(R.string.virtual_card_please_active), Toast.LENGTH_SHORT).show();
                } else {
                    openGetCodePage();
                }
                break;
        }
    }

    /**
     * Must run after setView, because it reads the fragment's activity and pager; calling it again
     * clears and rebuilds the same four items and a new adapter.
     */
    public static void setupCardOperations(BankCardVirtualFragmentPresenter presenter) {
        if (null == presenter.operationItems) {
            presenter.operationItems = new ArrayList<>();
        }
        presenter.operationItems.clear();

        presenter.operationItems.add(new BankVirtualCardOperationItem("bankcard.bankcardmanager.ui.VirtualCardLimitActivity",
                "2", R.drawable.virtual_card_monthly_limit, R.string.virtual_card_limit));

        presenter.operationItems.add(new BankVirtualCardOperationItem("main.bill.BillsMainActivity", "2",
                R.drawable.virtual_history, R.string.virtual_card_payment_history));

        presenter.operationItems.add(new BankVirtualCardOperationItem("bankcard.bankcardmanager.ui.VirtualCardGetCodeActivity",
                "2", R.drawable.virtual_3_dcode, R.string.virtual_card_get_code));

        // The FAQ URL depends on the app language: "1" selects the English page and anything else
        // the Thai one, both under AppConfig2.BASE_URL_LUCKY.
        presenter.operationItems.add(
                new BankVirtualCardOperationItem(
                        "1".equals(LanguageUtils.getLanguage2(((BankCardVirtualFragment) presenter.view).getActivity()))
                                ? AppConfig2.BASE_URL_LUCKY + "/en/activity/bluecard_en.html"
                                : AppConfig2.BASE_URL_LUCKY + "/en/activity/bluecard_th.html",
                        "1", R.drawable.virtual_faq, R.string.virtual_card_faq
                )
        );

        // The adapter gets the presenter itself, so grid clicks come back to onItemClick.
        presenter.pagerAdapter = new VirtualCardPagerAdapter(((BankCardVirtualFragment) presenter.view).getActivity(), presenter, presenter.operationItems);
        ((BankCardVirtualFragment) presenter.view).pager.setAdapter(presenter.pagerAdapter);
        // The dot count follows the adapter's page count, so four items on a single page produce
        // no dots.
        presenter.createPageIndicators(presenter.pagerAdapter.getCount());
    }

    /**
     * Opens the cashier password dialog; completion is handled by PasswordDialogListener. Once the
     * password is verified the card's details show (VirtualCardDetailObserver), then callback runs.
     */
    public void showPasswordDialog(final VerifyCallback callback) {
        // Runs once the dialog's listener reports the password verified; it then requests the card
        // detail with the get-code presenter's parameters, and the detail observer gets the
        // callback.
        DialogListener changedListener = new DialogListener() {
            @Override
            public void onVerified() {
                ServiceClientFactory.getGatewayService(VirtualCardApi.class).queryDetail(VirtualCardGetCodeActivityPresenter.buildParams())
                        .subscribeOn(Schedulers.computationScheduler).observeOn(MainThreadScheduler.instance())
                        .compose(((BankCardVirtualFragment) view).bindToDestroyEvent())
                        .subscribe(new VirtualCardDetailObserver(BankCardVirtualFragmentPresenter.this, ((BankCardVirtualFragment) view).getLoadingDialog(), callback));
            }
        };
        // PasswordDialogListener receives both the dialog and changedListener, linking password
        // entry to the detail query.
        CashierPayDialog passwordDialog = new CashierPayDialog(((BankCardVirtualFragment) view).getActivity());
        passwordDialog.passwordCompleteListener = new PasswordDialogListener(this, passwordDialog, changedListener);
        passwordDialog.showWithState(2);
    }

    /**
     * Called after the password is verified and the card detail is loaded; it carries the
     * navigation the caller wanted to do.
     */
    public interface VerifyCallback {
        void onSuccess();
    }

    /**
     * Called by the password dialog flow after verification.
     */
    public interface DialogListener {
        void onVerified();
    }

    /**
     * Its signature matches DialogInterface.OnClickListener, so it can be used as a method
     * reference for a dialog button; it ignores both arguments and opens the "/login/PwdSet"
     * route.
     */
    public static void openPwdSetPage(DialogInterface dialog, int which) {
        StringUtils.openRoute("/login/PwdSet");
    }
}
