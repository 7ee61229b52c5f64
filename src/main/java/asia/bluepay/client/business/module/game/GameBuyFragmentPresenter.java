/*
 * Presenter for a game-purchase screen. It lists either coin products or carrier products,
 * depending on productType, and sends a tapped item into the cashier payment flow. setView must
 * run first: it registers for EventBus, resolves productType, pre-fills the phone field and fixes
 * the analytics page name. loadProductsIfNeeded then fetches user info when the login is not
 * marked invalid, which sets bankType, and the matching product loader installs a fresh adapter in
 * the fragment's grid. onItemClick reads the selected row back from the stored entity, and the
 * cashier callbacks save the phone number and open the pay-result page.
 */
package asia.bluepay.client.business.module.game;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.base.widget.PhoneEditText;
import asia.bluepay.wallet.base.widget.PhoneEditView;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfig2;
import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.CacheUtils;
import unnamed.CommonUtils;
import unnamed.ConfirmDialog;
import unnamed.ContactChooseDialog;
import unnamed.ContactPickCallback;
import unnamed.DialogObserver;
import unnamed.GameApi;
import unnamed.GameCache;
import unnamed.GameCoinsAdapter;
import unnamed.MainThreadScheduler;
import unnamed.PhoneNumberUtils2;
import unnamed.RxSchedulers;
import unnamed.SceneVoucherHolder;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.TelcoUtils;
import unnamed.TopupTelcoAdapter;
import unnamed.UserConfig;
import unnamed.ViewUtils;
import unnamed.WalletUtils;

/**
 * Besides presenting, it is the grid's item-click listener, the click listener for the
 * supported-games link, the phone-field validity listener and the phone-view contact listener, so
 * every one of these callbacks reaches the same shared fields.
 */
public class GameBuyFragmentPresenter extends BasePresenter implements
        AdapterView.OnItemClickListener, View.OnClickListener,
        PhoneEditText.PhoneLegalListener, PhoneEditView.OnPhoneClickedListener {


    /**
     * Last carrier product response; onItemClick indexes its item list by grid position, so it
     * must be the same list the telco adapter was built from.
     */
    public TopupTelcoEntity telcoEntity;
    /**
     * Carrier-product adapter; a non-empty one makes loadProductsIfNeeded skip reloading.
     */
    public TopupTelcoAdapter telcoAdapter;
    /**
     * Set only in setView from productType and used to build the analytics page name.
     */
    public String operatorName;
    /**
     * Defaults to "2" and is switched to "3" only when fetchUserInfo sees bank_flag "1". Adapters
     * and discount calculations get the value current when they are built, so a later change needs
     * a reload to show.
     */
    public String bankType = "2";
    /**
     * Created lazily in loadProductsIfNeeded; detachView clears its pending callbacks and nulls it
     * so it is rebuilt on the next load.
     */
    public Handler handler;
    /**
     * Only "4" is tested for: it selects the coin flow, and any other value goes through the
     * carrier flow with productType as the telco_id.
     */
    public String productType; // 4-bluecoins, 1-true, 2-ais, 3-dtac
    /**
     * Last coin product response; indexed by grid position in onItemClick, like telcoEntity.
     */
    public GameBuyCoinsEntity coinsEntity;
    /**
     * Coin-product adapter; its voucherVisible flag is refreshed on every SceneVoucherHolder
     * event.
     */
    public GameCoinsAdapter coinsAdapter;
    public static final String TAG = GameBuyFragmentPresenter.class.getSimpleName();

    /**
     * Cache key written with the raw phone input after a paid order and read back by setView to
     * pre-fill the field.
     */
    public static final String LAST_BUY_PHONE_NUMBER = "lastBuyPhone";

    /**
     * Expects a GameBuyFragment, since the cast throws otherwise.
     */
    @Override
    public void setView(@NonNull Object o) {
        this.view = (GameBuyFragment) o;
        // The isRegistered check keeps a repeated setView from registering this presenter twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // An empty gamesType falls back to "4", so the coin flow is the default.
        productType = ((GameBuyFragment) view).gamesType;
        Log.v(TAG, "mProductType --> " + productType);
        if (TextUtils.isEmpty(productType)) {
            productType = "4";
        }
        ((GameBuyFragment) view).phoneView.setOnClickedListener(this);
        // A cached last-purchase number wins over the account's msisdn. The field is left
        // untouched when both are empty.
        String phone = CacheUtils.getString2(LAST_BUY_PHONE_NUMBER, "");
        if (TextUtils.isEmpty(phone)) {
            phone = UserConfig.getInstance().getMsisdn();
        }
        if (!TextUtils.isEmpty(phone)) {
            ((GameBuyFragment) view).phoneView.setPhoneNumber(phone);
        }
        // Unknown codes get the same name as "4", so the page name always has a suffix.
        if (productType.equals("4")) {
            operatorName = "bluecoins";
        } else if (productType.equals("2")) {
            operatorName = "ais";
        } else if (productType.equals("3")) {
            operatorName = "dtac";
        } else if (productType.equals("1")) {
            operatorName = "true";
        } else {
            operatorName = "bluecoins";
        }
        // AF_PAGE_NAME is static, so the last presenter to attach sets it for every
        // GameBuyFragment.
        GameBuyFragment.AF_PAGE_NAME = "page_game_buy_" + operatorName;
    }

    /**
     * Reverses setView and loadProductsIfNeeded: pending delayed loads are dropped and events stop
     * arriving.
     */
    @Override
    public void detachView() {
        if (handler != null) {
            // Passing null removes every callback and message, including the 500 ms product load
            // if it has not fired yet.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * True only when the host activity's voucher bar is both selected and VISIBLE. The double cast
     * requires the fragment to be attached to a GameMainActivity.
     */
    public final boolean isVoucherVisible() {
        return ((GameMainActivity) ((GameBuyFragment) view).getActivity()).voucherSelectBar.isSelected()
                && ((GameMainActivity) ((GameBuyFragment) view).getActivity()).voucherSelectBar.getVisibility() == View.VISIBLE;
    }

    /**
     * Handles only the supported-games link and ignores other ids. It tracks the tap, then opens
     * the web page through ARouter.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_top_tip_arrow) {
            Analytics.getTracker().trackEvent("page_newgame", "view_newgame_support", null);
            // The page URL depends on AppConfig2.ENV: 1 and 2/3 pick fixed hosts, and every other
            // value, 4 included, appends the path to BASE_URL_LUCKY.
            ARouter.getInstance()
                    .build("/web/WebActivity")
                    .withBoolean("SHOW_ACTION_BAR", false)
                    .withBoolean("SHOW_STATUS_BAR", false)
                    .withString("pageTitle", ((GameBuyFragment) this.view).getActivity().getString(R.string.games_supported_games))
                    .withString("url_key", AppConfig2.ENV == 1 ? "https://h5-intranet.example/games/supported"
                            : (AppConfig2.ENV == 2 || AppConfig2.ENV == 3) ? "https://h5-public.example/games/supported"
                            : AppConfig2.ENV == 4 ? AppConfig2.BASE_URL_LUCKY + "/games/supported" : AppConfig2.BASE_URL_LUCKY + "/games/supported")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be refreshed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SceneVoucherHolder event) {
        // Carrier lists ignore voucher changes. The coins adapter may still be null before the
        // first load, hence the check.
        if (event != null && productType.equals("4")) {
            // if payment channel is bluecoins, and sceneVoucherHolder is valid
            if (this.coinsAdapter != null) {
                this.coinsAdapter.voucherVisible = isVoucherVisible();
                this.coinsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Parameter i is the grid position and is used directly as an index into the loaded entity's
     * item list.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Fast click filter condition
        if (ViewUtils.isFastClick()) {
            return;
        }

        // The discounted amount is tracked before the login check, so taps by logged-out users are
        // still recorded.
        if (productType.equals("4")) {
            String amount = CommonUtils.formatWithDefaults(coinsEntity.getGameBuyCoinsItemEntities().get(i).getPrice(),
                    coinsEntity.getGameBuyCoinsItemEntities().get(i).getDiscount());
            Analytics.getTracker().trackEvent(((GameBuyFragment) this.view).AF_PAGE_NAME, "view_newgame_Recharge", new String[]{amount});
        } else {
            String amount = CommonUtils.formatWithDefaults(telcoEntity.getTopupTelcoListItemEntities().get(i).getAmount(),
                    TelcoUtils.getTelcoDiscount(telcoEntity.getTopupTelcoListItemEntities().get(i), bankType));
            Analytics.getTracker().trackEvent(((GameBuyFragment) this.view).AF_PAGE_NAME, "view_newgame_Recharge", new String[]{amount});
        }
        // checkLogin returning false stops here, with nothing selected or paid.
        if (!Analytics.getLoginService().checkLogin()) {
            return;
        }

        // Mode 0 validation runs on the formatted input. Spaces are stripped only after it passes,
        // before the number is sent as msisdn.
        if (PhoneNumberUtils2.isValidPhone(0, ((GameBuyFragment) this.view).phoneView.getInputedPhone())) {
            if (productType.equals("4")) {
                // The adapter is notified only after the cashier call is made, so the highlight
                // appears once payment has started.
                coinsAdapter.selectedPosition = i;
                String contact = ((GameBuyFragment) this.view).phoneView.getInputedPhone().replaceAll(" ", "");
                String productPrice = coinsEntity.getGameBuyCoinsItemEntities().get(i).getPrice();
                String discount = coinsEntity.getGameBuyCoinsItemEntities().get(i).getDiscount();
                String productName = coinsEntity.getGameBuyCoinsItemEntities().get(i).getProductName() + " " + productPrice + ((GameBuyFragment) this.view).getString(R.string.currency);
                String discountAmount = CommonUtils.formatWithDefaults(productPrice, discount);

                /** begin scene voucher **/
                String realAmount = WalletUtils.computeSceneVoucherPrice(((GameMainActivity) ((GameBuyFragment) this.view).getActivity()).voucherSelectBar, productPrice, discountAmount);
                // For coins, discount_price is the price after the selected scene voucher,
                // computed from the voucher bar, the list price and the item discount. ref2 and
                // mPayTypeDesc carry the chosen voucher card and its description.
                ICashierService.PayRequest req = new ICashierService.PayRequest();
                req.context = ((GameBuyFragment) this.view).getActivity();
                req.payment_channel = "6";
                req.tradeName = productName;
                req.discount_price = realAmount;
                req.id = this.coinsEntity.getGameBuyCoinsItemEntities().get(i).getProductId();
                req.msisdn = contact;
                req.product_price = productPrice;
                req.ref2 = ((GameMainActivity) ((GameBuyFragment) this.view).getActivity()).voucherSelectBar.getSelectedVoucherCardNo();
                req.mPayTypeDesc = ((GameMainActivity) ((GameBuyFragment) this.view).getActivity()).voucherSelectBar.getSelectSceneVoucherDesc();
                startCashierPayment(req);
                coinsAdapter.notifyDataSetChanged();
            } else {
                // The carrier entity's type comes back from the server. Only "1" allows buying,
                // and any other type shows an out-of-stock toast instead.
                if (telcoEntity.getType().equals("1")) {
                    telcoAdapter.pressedPosition = i;
                    String contact = ((GameBuyFragment) this.view).phoneView.getInputedPhone().replaceAll(" ", "");
                    String productName = telcoEntity.getTopupTelcoListItemEntities().get(i).getTelcoName() + " " + telcoEntity.getTopupTelcoListItemEntities().get(i).getAmount() + ((GameBuyFragment) this.view).getString(R.string.currency) + " Card";
                    String discountAmount = CommonUtils.formatWithDefaults(telcoEntity.getTopupTelcoListItemEntities().get(i).getAmount(), TelcoUtils.getTelcoDiscount(telcoEntity.getTopupTelcoListItemEntities().get(i), bankType));
                    // product_price is the raw list amount, while discount_price applies the
                    // discount for the current bankType. Carrier purchases use no voucher.
                    String realPrice = telcoEntity.getTopupTelcoListItemEntities().get(i).getAmount();
                    ICashierService.PayRequest req = new ICashierService.PayRequest();
                    req.context = ((GameBuyFragment) this.view).getActivity();
                    req.payment_channel = "3";
                    req.tradeName = productName;
                    req.discount_price = discountAmount;
                    req.id = this.telcoEntity.getTopupTelcoListItemEntities().get(i).getId();
                    req.msisdn = contact;
                    req.product_price = realPrice;
                    startCashierPayment(req);
                    telcoAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(((GameBuyFragment) this.view).getActivity().getApplicationContext(), ((GameBuyFragment) this.view).getString(R.string.out_of_stock), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // An invalid number gets a one-button dialog, built the same way as in
            // showErrorDialog.
            Context activity = ((GameBuyFragment) this.view).getActivity();
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
            builder.context = activity;
            builder.message = activity.getResources().getString(R.string.loginbyphone_model_invidate_number);
            builder.positiveText = builder.context.getResources().getString(R.string.ok);
            builder.positiveListener = null;
            ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
            dialog.setCancelable(builder.cancelable);
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            dialog.setOnCancelListener(builder.onCancelListener);
            dialog.setOnDismissListener(builder.onDismissListener);
            DialogInterface.OnKeyListener keyListener = builder.onKeyListener;
            if (keyListener != null) {
                dialog.setOnKeyListener(keyListener);
            }
            dialog.builder = builder;
            dialog.show();
        }
    }

    /**
     * An empty field uses the smaller 16sp text; legal and illegal input both switch to 30sp.
     */
    @Override
    public void phoneEmpty() {
        ((GameBuyFragment) view).phoneView.setPhoneTextSize(R.dimen.text_size_16sp);
    }

    @Override
    public void phoneIllegal(String s) {
        ((GameBuyFragment) view).phoneView.setPhoneTextSize(R.dimen.text_size_30sp);
    }

    @Override
    public void phoneLegal(String s) {
        ((GameBuyFragment) view).phoneView.setPhoneTextSize(R.dimen.text_size_30sp);
    }

    /**
     * Required by OnPhoneClickedListener; clearing the field triggers no action here.
     */
    @Override
    public void onClearClick() {
    }

    /**
     * Loads only while both adapters are absent or empty, so returning to a filled screen does not
     * refetch.
     */
    public void loadProductsIfNeeded() {
        if ((telcoAdapter != null && telcoAdapter.getCount() > 0)
                || (coinsAdapter != null && coinsAdapter.getCount() > 0)) {
            return;
        }
        showLoadingState(true);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The load is posted 500 ms later on the main looper; detachView before then cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A valid login first fetches user info, which sets bankType before products load.
                // Otherwise products load at once with the default bankType "2".
                if (!UserConfig.getInstance().isLoginInvalid()) {
                    fetchUserInfo();
                } else {
                    if (productType.equals("4")) {
                        loadCoinProducts(productType);
                    } else {
                        loadTelcoProducts(productType);
                    }
                }
            }
        }, 500);
    }

    /**
     * Both flags are sent empty. The reply decides bankType and the cached payment-password flag,
     * then starts the product load for productType.
     */
    public final void fetchUserInfo() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("bank_flag", "");
        params.put("pwd_flag", "");
        // Network work runs on the computation scheduler and results arrive on the main thread.
        // bindToLifecycle ties the subscription to the fragment's lifecycle.
        WalletUtils.fetchUserInfo(params)
                .subscribeOn(RxSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((GameBuyFragment) view).bindToLifecycle())
                .subscribe(new DialogObserver<ResponseQUserInfo>(null) {
                    @Override
                    public void onData(ResponseQUserInfo responseQUserInfo) {
                        showLoading3(GameBuyFragmentPresenter.this);
                        ((GameBuyFragment) view).hideNoNetView();
                        // Only "1" maps to "3"; "0", null or any other value gives "2".
                        if ("0".equals(responseQUserInfo.bank_flag)) {
                            bankType = "2";
                        } else if ("1".equals(responseQUserInfo.bank_flag)) {
                            bankType = "3";
                        } else {
                            bankType = "2";
                        }

                        // Any pwd_flag other than "0" or "1" leaves the cached user_pmtpwdexist
                        // value as it was.
                        if ("0".equals(responseQUserInfo.pwd_flag)) {
                            CacheUtils.putBoolean("user_pmtpwdexist", false);
                        } else if ("1".equals(responseQUserInfo.pwd_flag)) {
                            CacheUtils.putBoolean("user_pmtpwdexist", true);
                        }

                        if (productType.equals("4")) {
                            loadCoinProducts(productType);
                        } else {
                            loadTelcoProducts(productType);
                        }
                    }

                    // No data or a failure only shows a toast; products are not loaded, so the
                    // grid stays empty until loadProductsIfNeeded runs again.
                    @Override
                    public void onNoData(BlueNoDataException e) {
                        prepareLoading(GameBuyFragmentPresenter.this);
                        ((GameBuyFragment) view).hideNoNetView();
                        Toast.makeText(((GameBuyFragment) view).getActivity(), R.string.BC524, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(String code, String message) {
                        prepareLoading(GameBuyFragmentPresenter.this);
                        ((GameBuyFragment) view).hideNoNetView();
                        Toast.makeText(((GameBuyFragment) view).getActivity(), R.string.BC524, Toast.LENGTH_SHORT).show();

                    }

                    // The no-network view's retry button repeats this same user-info request.
                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        ((GameBuyFragment) view).showNoNetView(v -> loadUserInfoAction(GameBuyFragmentPresenter.this));
                    }
                });
    }

    /**
     * Static bridge used by the retry lambda to call fetchUserInfo again.
     */
    public static void loadUserInfoAction(GameBuyFragmentPresenter presenter) {
        presenter.fetchUserInfo();
    }

    /**
     * Static bridge that turns on the loading state before the product request goes out.
     */
    public static void showLoading3(GameBuyFragmentPresenter presenter) {
        presenter.showLoadingState(true);
    }

    /**
     * Requests coin products for the given type and replaces coinsEntity and coinsAdapter on
     * success.
     */
    public final void loadCoinProducts(final String productType) {
        WalletUtils.fetchGameBuyCoins(((GameBuyFragment) view).getActivity(), productType)
                .subscribeOn(RxSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((GameBuyFragment) view).bindToLifecycle())
                .subscribe(new DialogObserver<GameBuyCoinsEntity>(null) {
                    @Override
                    public void onData(GameBuyCoinsEntity entity) {
                        // mHasLoadedOnce becomes true only for a non-null entity with a non-empty
                        // item list.
                        prepareLoading(GameBuyFragmentPresenter.this);
                        ((GameBuyFragment) view).mHasLoadedOnce = entity != null && !AppHelper.isEmptyCollection(entity.getGameBuyCoinsItemEntities());
                        ((GameBuyFragment) view).hideNoNetView();
                        coinsEntity = entity;
                        // A new adapter is built on every success with the bankType current at
                        // that moment, then its voucher flag is set before it is attached to the
                        // grid.
                        coinsAdapter = new GameCoinsAdapter(((GameBuyFragment) view).getActivity(), coinsEntity.getGameBuyCoinsItemEntities(), bankType);
                        coinsAdapter.voucherVisible = isVoucherVisible();
                        coinsAdapter.notifyDataSetChanged();
                        ((GameBuyFragment) view).gridView.setAdapter(coinsAdapter);
                    }

                    // Empty data shows the generic BC524 message. A failure shows the server's
                    // message instead.
                    @Override
                    public void onNoData(BlueNoDataException e) {
                        prepareLoading(GameBuyFragmentPresenter.this);
                        ((GameBuyFragment) view).mHasLoadedOnce = false;
                        ((GameBuyFragment) view).hideNoNetView();
                        showErrorDialog(GameBuyFragmentPresenter.this, ((GameBuyFragment) view).getString(R.string.BC524));
                    }

                    @Override
                    public void onFail(String code, String message) {
                        prepareLoading(GameBuyFragmentPresenter.this);
                        ((GameBuyFragment) view).mHasLoadedOnce = false;
                        ((GameBuyFragment) view).hideNoNetView();
                        showErrorDialog(GameBuyFragmentPresenter.this, message);
                    }

                    // Retry repeats the coin request with the same captured productType.
                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        ((GameBuyFragment) view).showNoNetView(v -> loadCoinProductsFor(GameBuyFragmentPresenter.this, productType));
                    }
                });
    }

    /**
     * Static bridge used by the retry lambda.
     */
    public static void loadCoinProductsFor(GameBuyFragmentPresenter presenter, String productType) {
        presenter.loadCoinProducts(productType);
    }

    /**
     * Requests carrier products from the gateway. productType is sent as telco_id, alongside the
     * fixed type and api values.
     */
    public final void loadTelcoProducts(String productType) {
        GameApi gameService = ServiceClientFactory.getGatewayService(GameApi.class);
        HashMap telcoReq = new HashMap();
        telcoReq.put("telco_id", productType);
        telcoReq.put("type", "2");
        telcoReq.put("api", "5");
        gameService.getUserTelco(telcoReq)
                .subscribeOn(RxSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((GameBuyFragment) view).bindToLifecycle())
                .subscribe(new DialogObserver<TopupTelcoEntity>(null) {
                    // Retry repeats the carrier request with the same productType.
                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        ((GameBuyFragment) view).showNoNetView(v -> loadTelcoProductsFor(GameBuyFragmentPresenter.this, productType));
                    }

                    // Same error handling as the coin loader: mHasLoadedOnce is cleared and a
                    // dialog is shown.
                    @Override
                    public void onNoData(BlueNoDataException e) {
                        prepareLoading(GameBuyFragmentPresenter.this);
                        ((GameBuyFragment) view).mHasLoadedOnce = false;
                        ((GameBuyFragment) view).hideNoNetView();
                        showErrorDialog(GameBuyFragmentPresenter.this, ((GameBuyFragment) view).getString(R.string.BC524));
                    }

                    @Override
                    public void onFail(String code, String message) {
                        prepareLoading(GameBuyFragmentPresenter.this);
                        ((GameBuyFragment) view).mHasLoadedOnce = false;
                        ((GameBuyFragment) view).hideNoNetView();
                        showErrorDialog(GameBuyFragmentPresenter.this, message);
                    }

                    // The adapter gets the entity's type, the same value onItemClick checks for
                    // "1" before allowing a purchase.
                    @Override
                    public void onData(TopupTelcoEntity entity) {
                        prepareLoading(GameBuyFragmentPresenter.this);
                        ((GameBuyFragment) view).mHasLoadedOnce = entity != null && !AppHelper.isEmptyCollection(entity.getTopupTelcoListItemEntities());
                        ((GameBuyFragment) view).hideNoNetView();
                        telcoEntity = entity;
                        telcoAdapter = new TopupTelcoAdapter(((GameBuyFragment) view).getActivity(), telcoEntity.getTopupTelcoListItemEntities(), bankType, telcoEntity.getType());
                        ((GameBuyFragment) view).gridView.setAdapter(telcoAdapter);
                    }
                });
    }

    /**
     * Static bridge used by the retry lambda.
     */
    public static void loadTelcoProductsFor(GameBuyFragmentPresenter presenter, String productType) {
        presenter.loadTelcoProducts(productType);
    }

    /**
     * Shows a one-button OK dialog with msg, built on the presenter's activity.
     */
    public static void showErrorDialog(GameBuyFragmentPresenter presenter, String msg) {
        Context activity = ((GameBuyFragment) presenter.view).getActivity();
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
        builder.context = activity;
        builder.message = msg;
        builder.positiveText = activity.getResources().getString(R.string.ok);
        builder.positiveListener = null;
        // The dialog is created empty and then configured field by field from the builder. The key
        // listener is set only when present, and the builder is attached before show.
        ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setOnCancelListener(builder.onCancelListener);
        dialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener keyListener = builder.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.builder = builder;
        dialog.show();
    }

    /**
     * Ends the loading state after a response. Coin screens keep the spinner for 1000 ms more,
     * while carrier screens hide it at once.
     */
    public static void prepareLoading(GameBuyFragmentPresenter fragmentPresenter) {
        if (fragmentPresenter.productType.equals("4")) {
            fragmentPresenter.showLoadingState(true);
            new Handler(Looper.getMainLooper()).postDelayed(() -> fragmentPresenter.hideLoadingState(), 1000);
        } else {
            fragmentPresenter.hideLoadingState();
        }
    }

    /**
     * Hands req to the cashier service with the "TH" argument and handles both callbacks.
     */
    public final void startCashierPayment(ICashierService.PayRequest req) {
        Analytics.getCashierService().payWithCallback("TH", ((GameBuyFragment) this.view).getActivity(), req, new ICashierService.PayCallback() {

            // Hides loading and opens the result page with status "1" and the cashier's message.
            @Override
            public void onError(String checkCode, String msg, String data) {
                ((GameBuyFragment) view).hideLoading();
                HashMap<String, String> params = new HashMap<>();
                params.put("pay_result_status", "1");
                params.put("pay_result_content", msg);
                StringUtils.navigate("/payresult/PayResultActivity", "ui", params);
            }

            @Override
            // The cashier reports a paid order through onFailure(shopping id, result data).
            public void onFailure(String orderNo, String data) {
                // Saves the product type of the paid tab, plus the raw phone input, which setView
                // reads back later.
                CacheUtils.putString2("game_pay_success_tab", productType);
                CacheUtils.putString2(LAST_BUY_PHONE_NUMBER, ((GameBuyFragment) ((GameBuyFragmentPresenter) ((GameBuyFragment) GameBuyFragmentPresenter.this.view).presenterHolder.presenter).view).phoneView.getInputedPhone());
                ((GameBuyFragment) view).hideLoading();
                GameBuyFragmentPresenter ownerPresenter = ((GameBuyFragmentPresenter) ((GameBuyFragment) GameBuyFragmentPresenter.this.view).presenterHolder.presenter);
                String phone = ((GameBuyFragment) ownerPresenter.view).phoneView.getInputedPhone();
                // The cached list is a "#"-joined string, newest first, stored under a key that
                // GameCache derives from the activity. For example, empty gives "a#", then "b#a#",
                // then "c#b#a#", and a fourth number d gives "d#c#b".
                String phoneCache = CacheUtils.getString2(GameCache.getCachedPhoneNum(((GameBuyFragment) ownerPresenter.view).getActivity()), "");
                if (TextUtils.isEmpty(phoneCache)) {
                    phoneCache = phone + "#";
                    CacheUtils.putString2(GameCache.getCachedPhoneNum(((GameBuyFragment) ownerPresenter.view).getActivity()), phoneCache);
                } else {
                    // A number already contained in the cached string leaves the list unchanged.
                    if (!phoneCache.contains(phone)) {
                        String[] strs = phoneCache.split("#");
                        // With three or more entries, only the new number and the first two are
                        // kept; the trailing "#" is not written in this case.
                        if (strs.length > 2) {
                            StringBuffer
                                    buffer = new StringBuffer();
                            buffer.append(phone);
                            buffer.append("#");
                            buffer.append(strs[0]);
                            buffer.append("#");
                            buffer.append(strs[1]);
                            CacheUtils.putString2(GameCache.getCachedPhoneNum(((GameBuyFragment) ownerPresenter.view).getActivity()), buffer.toString());
                        } else {
                            CacheUtils.putString2(GameCache.getCachedPhoneNum(((GameBuyFragment) ownerPresenter.view).getActivity()), phone + "#" + phoneCache);
                        }
                    }
                }

                //1.成功页面数据
                HashMap<String, String> params = new HashMap<>(1);
                // Status "0" marks success on the result page. The order number and result data
                // are added through putEntries alongside the channel and success text.
                String type = "0";
                params.put("pay_result_status", type);
                params.put("pay_result_content", ((GameBuyFragment) GameBuyFragmentPresenter.this.view).getActivity().getString(R.string.pay_result_topup_success_content));
                params.put("pay_result_payment_channel", req.payment_channel);
                StringUtils.navigateWithParams(StringUtils.putEntries(params, "pay_result_shopping_id", orderNo, "pay_result_data", data),
                        "/payresult/PayResultActivity", "ui", params);
            }
        });
    }

    /**
     * Tracks the tap. A true state opens the contact picker only after checkLogin passes, while
     * false opens it without a login check.
     */
    @Override
    public void onStateChanged(boolean expandStateOrSearchClickState) {
        Analytics.getTracker().trackEvent("page_newgame", "view_newgame_Contact", null);
        if (expandStateOrSearchClickState) {
            if (Analytics.getLoginService().checkLogin()) {
                AppHelper.openTransformActivity(getContext2(),
                        new ContactPickCallback(this));
            }
        } else {
            AppHelper.openTransformActivity(getContext2(),
                    new ContactPickCallback(this));
        }
    }

    /**
     * Shows a dialog to choose one of the given contacts. The picked number is written into the
     * phone field.
     */
    public static void showContactPicker(GameBuyFragmentPresenter presenter, List contacts) {
        // A null or empty list returns without showing any dialog.
        if (contacts == null || contacts.size() < 1) {
            return;
        }
        ContactChooseDialog contactChooseDialog = new ContactChooseDialog(presenter.getContext2());
        contactChooseDialog.contacts = contacts;
        // The adapter may not exist yet, so it is notified only when present.
        if (contactChooseDialog.adapter != null) {
            contactChooseDialog.adapter.notifyDataSetChanged();
        }
        contactChooseDialog.selectListener = phone -> ((GameBuyFragment) presenter.view).phoneView.setPhoneNumber(phone);
        contactChooseDialog.show();
    }
}
