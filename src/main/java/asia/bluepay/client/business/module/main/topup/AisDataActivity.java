/*
 * Shows AIS data-traffic top-up products in a three-column grid, takes a phone number from the
 * contact input, optionally applies a scene voucher and hands the purchase to the cashier service.
 * onCreate wires views and listeners, then loadProducts fetches the list. A non-empty result
 * selects the first product, fetches vouchers and fills the price panel. selectedBean, useVoucher
 * and telcoSupported are shared state: grid taps, voucher clicks and the voucher check box change
 * them and call updatePriceDisplay, while the buy button reads them through buyProduct.
 */
package asia.bluepay.client.business.module.main.topup;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.adapter.AisDataTopUpAdapter;
import asia.bluepay.client.business.module.main.topup.bean.AisDataBean;
import asia.bluepay.client.business.module.main.topup.widget.TopUpContactView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.base.widget.recyclerview.GridSpacingItemDecoration;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.List;

import unnamed.TopupPayResultCallback;
import unnamed.AisDataCallback;
import unnamed.IpAddressHelper;
import unnamed.StringUtils;
import unnamed.AisFaqDialog;
import unnamed.ConfirmDialog;
import unnamed.WalletUtils;
import unnamed.VoucherListAdapter2;
import unnamed.Schedulers;
import unnamed.ToastUtils;
import unnamed.ViewUtils;
import unnamed.ActivityTracker;
import unnamed.AppContextHolder;
import unnamed.MainThreadScheduler;
import unnamed.CacheUtils;
import unnamed.Analytics;
import unnamed.ApiService;
import unnamed.PhoneNumberUtils2;
import unnamed.DensityUtils;
import unnamed.DialogObserver;
import unnamed.MovieTicketUtils;
import unnamed.UserConfig;
import unnamed.SceneVoucherListObserver;
import unnamed.ServiceClientFactory;

@Route(path = "/topup/Ais")
public class AisDataActivity extends BaseWalletActivity {


    public TextView billsHistoryText, trafficInfoLabel, moneyInfoText, productDescText, oldPriceText;
    public TopUpContactView phoneInputView;
    public TextView buyButton;
    public View dividerView;
    public View infoContainer;
    public SceneVoucherSelectTipBarView voucherView;
    public RecyclerView topUpRecyclerView;
    /**
     * Product shown in the price panel and bought by buyProduct; it is null until loadProducts
     * receives a non-empty list, and both methods return early while it is null.
     */
    public AisDataBean.DataBean selectedBean;
    public AisDataTopUpAdapter topUpAdapter;
    public AisFaqDialog faqDialog;
    /**
     * When true, the next picked number skips the telco lookup, resets telcoSupported to true and
     * clears this flag.
     */
    public boolean inputPending = false;
    /**
     * The buy button clears this when the number is the user's own and the cached user_telco is
     * not 2. Once false, it stays false for later clicks until something sets it back, as
     * onNumberPicked does when inputPending is set.
     */
    public boolean telcoSupported = true;

    public boolean useVoucher = false; // whether use voucher when pay

    /**
     * Set when the contact panel is hidden; onResume consumes it once and asks the input view to
     * showCloseContacts.
     */
    public boolean needsRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the cached number with the signed-in user's msisdn each time this screen is
        // created.
        CacheUtils.putString2("topup_ais_phone_number", UserConfig.getInstance().getMsisdn());
        setContentView(R.layout.activity_ais_data_topup);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        View view = View.inflate(this, R.layout.view_actionbar_red_promt, null);
        ImageView image = (ImageView) view.findViewById(R.id.actionbar_icon);
        image.setImageResource(R.drawable.ais_data_traffic_faq);

        // The FAQ icon is 30dp wide, converted to pixels, with wrapped height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtils.dp2px(this, 30.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (getActionBarView() != null) {
            // The FAQ dialog is built on the first tap and then reused; the isShowing check stops
            // a second tap from showing it again.
            getActionBarView().setRightView(view, params, v -> {
                if (faqDialog == null) {
                    faqDialog = new AisFaqDialog(this);
                }

                if (!faqDialog.isShowing()) {
                    faqDialog.show();
                }
            });
        }

        if (getActionBarView() != null) {
            getActionBarView().setTitle(getString(R.string.top_up_ais_data_traffic_entry_title));
        }

        oldPriceText = findViewById(R.id.tv_money_info_old);
        dividerView = findViewById(R.id.view_ais_data_info_divider);
        infoContainer = findViewById(R.id.view_ais_data_info_container);
        buyButton = findViewById(R.id.tv_go_buy);
        phoneInputView = findViewById(R.id.input_phone_text_field);
        billsHistoryText = findViewById(R.id.tv_bills_history);
        productDescText = findViewById(R.id.tv_money_desc);
        moneyInfoText = findViewById(R.id.tv_money_info);
        trafficInfoLabel = findViewById(R.id.tv_traffic_info_label);
        voucherView = findViewById(R.id.voucher_view);
        topUpRecyclerView = findViewById(R.id.rv_ais_data_topup);

        // setFlags replaces the paint's flags, so anti-aliasing is set together with the
        // strike-through that marks the original price.
        oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        buyButton.setOnClickListener(v -> {
            // Starting from an empty string lets a null number from the input view take the
            // empty-number branch below.
            String msisdn = "";
            if (phoneInputView.getPhoneNumberTxt() != null) {
                msisdn = phoneInputView.getPhoneNumberTxt();
            }

            // Example: for the user's own number with no cached user_telco, the value reads 0,
            // which is not 2, so telcoSupported becomes false; this happens before the empty and
            // validity tests but only takes effect after them.
            if (msisdn.equals(UserConfig.getInstance().getMsisdn()) && CacheUtils.getInt("user_telco", 0) != 2) {
                telcoSupported = false;
            }

            // Checks run in order: an empty number shows an alert, an invalid number shows a
            // toast, an unsupported telco asks for confirmation, and only a number that passes all
            // three is bought directly.
            if (msisdn.length() == 0) {
                // With no positive listener, the alert's OK button starts no purchase.
                ConfirmDialog.AlertParams p = new ConfirmDialog.AlertParams(null);
                p.context = this;
                p.message = getResources().getString(R.string.Topup_Input_CorrectNumber);
                p.positiveText = p.context.getResources().getString(R.string.ok);
                p.positiveListener = null;

                // Each AlertParams field is copied onto the dialog by hand before it is shown.
                ConfirmDialog dialog = new ConfirmDialog(p.context, null);
                dialog.setCancelable(p.cancelable);
                dialog.setCanceledOnTouchOutside(p.canceledOnTouchOutside);
                dialog.setOnCancelListener(p.cancelListener);
                dialog.setOnDismissListener(p.dismissListener);
                if (p.keyListener != null) {
                    dialog.setOnKeyListener(p.keyListener);
                }
                dialog.params = p;
                dialog.show();
            } else if (!PhoneNumberUtils2.isValidPhone(0, msisdn)) {
                ToastUtils.show(R.string.prompt_phone_number_error);
            } else if (!telcoSupported) {
                // Confirming here still buys, after logging view_ais_buy_confirm, so an
                // unsupported telco only adds a confirmation step.
                ConfirmDialog.AlertParams p = new ConfirmDialog.AlertParams(null);
                p.context = this;
                p.message = getResources().getString(R.string.NotSupportTelcoForAisNote);
                // msisdn is reassigned above, so the lambda captures this effectively final copy
                // instead.
                String finalMsisdn = msisdn;
                DialogInterface.OnClickListener listener = (dialogInterface, i)
                        -> {
                    Analytics.statisticsService().logEventWithArgs(getAFPageName(), "view_ais_buy_confirm", new String[]{});
                    buyProduct(finalMsisdn);
                };
                p.positiveText = p.context.getResources().getString(R.string.ok);
                p.positiveListener = listener;
                ConfirmDialog dialog = new ConfirmDialog(p.context, null);
                dialog.setCancelable(p.cancelable);
                dialog.setCanceledOnTouchOutside(p.canceledOnTouchOutside);
                dialog.setOnCancelListener(p.cancelListener);
                dialog.setOnDismissListener(p.dismissListener);
                if (p.keyListener != null) {
                    dialog.setOnKeyListener(p.keyListener);
                }
                dialog.params = p;
                dialog.show();
            } else {
                buyProduct(msisdn);
            }
        });

        phoneInputView.setNumberCallback(numberCallback);

        // Opens the bills list with source "20", the same channel code used for the voucher query
        // and the payment request.
        billsHistoryText.setOnClickListener(v -> {
            Analytics.statisticsService().logEventWithArgs(getAFPageName(), "view_ais_record", new String[]{});
            ARouter
                    .getInstance()
                    .build("/bills/main")
                    .withString("bills_source", "20")
                    .navigation();
        });

        // set up voucher select bar
        voucherView.setOnCheckChangedListener(voucherCheckListener);

        voucherView.setCallback(voucherCallback);

        // The adapter starts with no items; loadProducts fills it.
        topUpAdapter = new AisDataTopUpAdapter(this, null);
        topUpAdapter.itemClickListener = itemClickListener;

        topUpRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        topUpRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(this, 8.0F), false));
        topUpRecyclerView.setAdapter(topUpAdapter);
        ViewUtils.setChangeAnimationsEnabled(topUpRecyclerView, false);

        // The price panel stays hidden until a product list arrives.
        setInfoVisible(false);
        loadProducts();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume while offline the no-network view is shown, and its retry action reloads
        // the products.
        if (!IpAddressHelper.isNetworkAvailable(this)) {
            showNoNetView(view -> loadProducts());
        }
        if (needsRefresh) {
            needsRefresh = false;
            if (this.phoneInputView != null) {
                this.phoneInputView.showCloseContacts();
            }
        }
    }

    public final void setInfoVisible(boolean visible) {
        if (visible) {
            dividerView.setVisibility(View.VISIBLE);
            infoContainer.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.GONE);
            infoContainer.setVisibility(View.GONE);
        }
    }

    public final void loadProducts() {
        // Being offline only shows a toast; the request is still sent.
        if (!IpAddressHelper.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.net_network_disconnected);
        }
        showLoading();
        ApiService apiService = ServiceClientFactory.getGatewayService(ApiService.class);
        HashMap<String, Object> params = new HashMap<>();
        // telcoId 2 is the same value the buy button compares the cached user_telco against.
        params.put("telcoId", 2);
        apiService.queryAisDataProducts(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new DialogObserver(getLoadingDialog()) {
                    @Override
                    public void onNoData(BlueNoDataException e) {
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ToastUtils.show(msg, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onData(Object data) {
                        final AisDataBean aisDataBean = (AisDataBean) data;
                        final List<AisDataBean.DataBean> datas = aisDataBean.getData();
                        // A null or empty list changes nothing, and the panel stays hidden.
                        // Otherwise the first product becomes selectedBean, and the adapter's
                        // items and pendingAutoSelect are set before notifyDataSetChanged so the
                        // rebind sees them. Vouchers are then fetched and prices drawn.
                        if (datas != null && datas.size() != 0) {
                            selectedBean = datas.get(0);

                            topUpAdapter.pendingAutoSelect = true;
                            topUpAdapter.items = datas;
                            topUpAdapter.notifyDataSetChanged();
                            fetchVoucherList();
                            setInfoVisible(true);
                            updatePriceDisplay();
                        }
                    }
                });
    }

    private void fetchVoucherList() {
        // Queries scene vouchers for channel "20"; bindToLifecycle ends the subscription with the
        // activity's lifecycle, and SceneVoucherListObserver handles the result with this
        // activity.
        MovieTicketUtils.getSceneVoucherList("20", "")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(this.bindToLifecycle())
                .subscribe(new SceneVoucherListObserver(this, null));
    }


    /**
     * Does nothing without a selected product. Otherwise it builds a cashier PayRequest from the
     * product and the voucher bar, and starts payment only when the current foreground activity is
     * a BaseWalletActivity; with any other activity, nothing is paid and no message is shown.
     */
    public final void buyProduct(String msisdn) {
        if (this.selectedBean == null) {
            return;
        }

        String outTradeNo = selectedBean.getProductId();
        String productPrice = selectedBean.getPayPrice();
        String originPrice = selectedBean.getOriginalPrice();
        // Example: traffic "3GB" and days "7" give the telco name followed by " 3GB 7".
        String traffic = WalletUtils.getTelcoName(selectedBean.getTelcoId()) + " " + selectedBean.getTraffic() + " " + selectedBean.getDays();

        Analytics.statisticsService().logEventWithArgs(getAFPageName(), "view_ais_flow_buy", new String[]{msisdn, selectedBean.getTraffic(), "/" + selectedBean.getDays()});

        final String voucherCardNo = voucherView.getSelectedVoucherCardNo();
        final String payTypeDesc = voucherView.getSelectSceneVoucherDesc();
        // The price comes from the voucher bar's current state and is sent as discount_price,
        // while product_price carries the original price and ref2 the selected voucher card
        // number.
        final String finalPrice = WalletUtils.computeSceneVoucherPrice(voucherView, originPrice, productPrice);

        final ICashierService.PayRequest request = new ICashierService.PayRequest();
        request.context = AppContextHolder.getAppContext();
        request.payment_channel = "20";
        request.tradeName = traffic;
        request.discount_price = finalPrice;
        request.id = outTradeNo;
        request.msisdn = msisdn;
        request.product_price = originPrice;

        request.ref2 = voucherCardNo;
        request.mPayTypeDesc = payTypeDesc;

        Activity curActivty = ActivityTracker.Holder.INSTANCE.getCurrentActivity();

        if (curActivty instanceof BaseWalletActivity) {
            // TopupPayResultCallback receives this activity, the current activity and the trade
            // name to handle the payment result.
            Analytics.cashierService().payWithCallback("TH", curActivty, request, new TopupPayResultCallback(this, curActivty, traffic));
        }
    }

    /**
     * Logs each picked number, then either consumes a pending input without any lookup or asks
     * updateTelcoForPhone to look up the number's telco.
     */
    public TopUpContactView.PickerCallback numberCallback = new TopUpContactView.PickerCallback() {
        @Override
        public void onNumberPicked(String number) {
            Analytics.statisticsService().logEventWithArgs(getAFPageName(), "view_ais_input_number", new String[]{number});

            boolean shouldQuery = false;
            if (inputPending) {
                inputPending = false;
                telcoSupported = true;
            } else {
                shouldQuery = true;
            }

            if (shouldQuery) {
                AisDataActivity.this.updateTelcoForPhone(number);
            }
        }

        @Override
        public void onNumberTyped(String s) {
        }

        @Override
        public void onPanelHidden() {
            // Lets the next onResume refresh the contact input.
            needsRefresh = true;
        }

        @Override
        public void onPanelShown() {
            Analytics.statisticsService().logEventWithArgs(getAFPageName(), "view_ais_input_number", new String[]{});
        }
    };

    /**
     * AisDataCallback handles the telco lookup result with this activity and the queried phone
     * number.
     */
    private void updateTelcoForPhone(final String phone) {
        WalletUtils.fetchPhoneTelco(phone)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new AisDataCallback(this, null, phone));
    }

    public VoucherListAdapter2.OnVoucherClickListener voucherCallback = new VoucherListAdapter2.OnVoucherClickListener() {
        @Override
        public void onVoucherClick(SceneVoucherItemEntity sceneVoucherItemEntity) {
            AisDataActivity.onVoucherSelected(AisDataActivity.this);
        }
    };

    /**
     * Voucher clicks only recompute the displayed price.
     */
    public static void onVoucherSelected(AisDataActivity activity) {
        activity.updatePriceDisplay();
    }

    public CompoundButton.OnCheckedChangeListener voucherCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Checking the box with no voucher selected is undone right away, after the price has
            // already been redrawn with useVoucher true.
            AisDataActivity.this.useVoucher = isChecked;
            updatePriceDisplay();

            if (isChecked) {
                if (voucherView.getSelectSceneVoucher() == null) {
                    voucherView.setChecked(false);
                }
            }
        }
    };

    /**
     * A grid tap changes the selected product and redraws its price panel.
     */
    public AisDataTopUpAdapter.OnItemClickListener itemClickListener = selectedItem -> {
        selectedBean = selectedItem;
        updatePriceDisplay();
    };

    /**
     * Fills the panel from selectedBean: the label joins traffic and days with a slash, so "3GB"
     * and "7" give "3GB/7". The current price is the pay price unless useVoucher is set, in which
     * case the voucher bar computes it. The struck-through old price always shows the original
     * price, and each price is followed by the currency string.
     */
    public final void updatePriceDisplay() {
        AisDataBean.DataBean dataBean = selectedBean;
        if (dataBean == null) {
            return;
        }

        String traffic = dataBean.getTraffic();
        String days = dataBean.getDays();
        trafficInfoLabel.setText(traffic + StringUtils.newBuilder("/").append(days).toString());

        String originPrice = dataBean.getOriginalPrice();
        String productPrice = dataBean.getPayPrice();
        String curPrice = productPrice;
        if (useVoucher) {
            curPrice = WalletUtils.computeSceneVoucherPrice(voucherView, originPrice, productPrice);
        }

        moneyInfoText.setText(StringUtils.newBuilder(curPrice).append(getResources().getString(R.string.currency)).toString());
        oldPriceText.setText(StringUtils.newBuilder(originPrice).append(getResources().getString(R.string.currency)).toString());
        productDescText.setText(dataBean.getProductDesc());
    }

    @Override
    public String getAFPageName() {
        // Page name sent with every analytics event this screen logs.
        return "page_ais_flow";
    }

}
