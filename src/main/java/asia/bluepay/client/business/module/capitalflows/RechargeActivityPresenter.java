/*
 * Drives the top-up screen. It loads the user's top-up channels and the public counter payment
 * modes, shows the chosen channel and its amount limits, and checks the typed amount. When the
 * user taps next, it starts payment by the channel's type. setView must run first: it reads the
 * top-up ceiling from the intent, shows a no-channel placeholder and sends both network requests,
 * whose results are handled on the main thread. selectUsefulType stores the selected channel's
 * fields, notably bankDbId, which passwordListener later copies into cashierRequest before paying.
 * MoneyEditText range callbacks switch the next button and hint, and PayTypeAdapter lists counter
 * payment modes, sending a tap to a web page or the counter refill screen.
 */
package asia.bluepay.client.business.module.capitalflows;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.recyclerview.LineVH;
import asia.bluepay.client.business.common.view.MoneyEditText;
import asia.bluepay.client.business.module.casher.SearchPayTypeInfo;
import asia.bluepay.client.business.module.casher.UsefulType;
import asia.bluepay.client.business.module.casher.tesco.CounterRefillActivity;
import asia.bluepay.client.business.module.casher.tesco.bean.CounterModeResult;
import asia.bluepay.client.business.module.user.pwd.ForgetPwdVerifyActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.Analytics;
import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.BankFlagQueryCallback;
import unnamed.BasePresenter;
import unnamed.CacheUtils;
import unnamed.CashierCallback2;
import unnamed.CashierPayDialog;
import unnamed.ConfirmDialog;
import unnamed.DensityUtils;
import unnamed.DialogObserver;
import unnamed.KeyboardUtils;
import unnamed.LanguageUtils;
import unnamed.ListItem;
import unnamed.OnItemChildClickListener;
import unnamed.PasswordCompleteListener;
import unnamed.RechargeCashierCallback;
import unnamed.RechargeModeObserver;
import unnamed.SelectPayTypeDialog;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.TescoPaymentApi;
import unnamed.WalletApi6;
import unnamed.WalletUtils;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

/**
 * 充值
 */

public class RechargeActivityPresenter extends BasePresenter implements View.OnClickListener, KeyboardUtils.KeyboardHiddenListener, MoneyEditText.LegalListener {

    /**
     * Intent extra read into maxRefill in setView; when it is absent the ceiling is 0.
     */
    public static final String KEY_MAX_REFILL = "key_max_refill";
    /**
     * Extra ceiling checked in onInRange on top of the channel's own range; it stays 0 without the
     * intent extra, so any positive amount then keeps the next button disabled.
     */
    public float maxRefill;
    /**
     * Last pay-type response, set in loadPayTypes even when it is null; the chooser dialog reads
     * it and writes its useful list back.
     */
    public SearchPayTypeInfo payTypeInfo;
    //选择的paytype;
    public UsefulType selectedType;
    //请求支付Request
    public ICashierService.PayRequest cashierRequest;
    /**
     * 支付方式
     */
    public String bankDbId;
    /**
     * Channel fields copied from the selected UsefulType by selectUsefulType; each stays empty
     * until a type is selected.
     */
    public String dataSource = "";
    public String cardType = "";
    public String creditCardChannel = "";
    public String channelType = "";
    public String shoppingId = "";

    /**
     * Created lazily by getHandler on the activity's main looper; onDetachView clears everything
     * queued on it.
     */
    public Handler mainHandler;
    /**
     * Built once in setView; a completed password is passed to passwordListener.
     */
    public CashierPayDialog passwordDialog;
    public String lastRefillCode;

    /**
     * Cache key that onDestroy writes with "2".
     */
    public static final String REFILL_RED_PROMPT = "refillRedPrompt";

    /**
     * Every method casts view to RechargeActivity, so the view must be one. The placeholder limits
     * (max 0, min 0.01) hold until selectUsefulType applies the chosen channel's range.
     */
    @Override
    public void setView(@NonNull Object view) {
        this.view = (RechargeActivity) view;
        if (((RechargeActivity) this.view).getIntent() != null) {
            maxRefill = ((RechargeActivity) this.view).getIntent().getFloatExtra(KEY_MAX_REFILL, 0f);

        }
        // The placeholder goes up first, so the screen stays consistent while loadPayTypes is
        // still waiting.
        showNoUsefulPayType();
        loadPayTypes();

        ((RechargeActivity) this.view).moneyEditText.setMaxValue(0);
        ((RechargeActivity) this.view).moneyEditText.setMinValue(0.01f);
        ((RechargeActivity) this.view).loadPublicNotice();

        // The dialog exists from here on, and its completion listener is the passwordListener
        // field.
        passwordDialog = new CashierPayDialog((Activity) this.view);
        passwordDialog.passwordCompleteListener = passwordListener;

        // Hidden-keyboard events arrive in onKeyboardHidden.
        KeyboardUtils.addKeyboardVisibilityListener(((RechargeActivity) this.view).rootView, this);

        // 公共支付通道
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Request for the public counter payment modes; the LinkedHashMap keeps the parameters in
        // insertion order.
        map.put("api", "1");
        StringUtils.putEntries(map, "lang", "categoryId", "1");
        map.put("req0", "");
        map.put("req1", "");
        map.put("req2", "");
        // Runs on the computation scheduler, and RechargeModeObserver handles the result on the
        // main thread.
        ServiceClientFactory.getGatewayService(TescoPaymentApi.class).getPaymentModes(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new RechargeModeObserver(this));

    }

    @Override
    public void onDetachView() {
        // Drops every Runnable and message posted through getHandler, so none runs after the view
        // is detached.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        CacheUtils.putString2(REFILL_RED_PROMPT, "2");
    }

    @SuppressLint("CheckResult")
    public final void loadPayTypes() {

        // Channel "9" with api "2" makes up this request; showPayTypeChooser passes the same "9"
        // to the dialog.
        HashMap<String, Object> requestParam = new LinkedHashMap<>();
        requestParam.put("payment_channel", "9");
        requestParam.put("lang", LanguageUtils.getCurrentLanguage());
        requestParam.put("api", "2");
        // The loading state is shown before the request, and the DialogObserver is given the
        // activity's loading dialog to manage.
        showLoadingState(true);
        ServiceClientFactory.getGatewayService(WalletApi6.class).searchPayType(requestParam)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((RechargeActivity) view).bindToLifecycle())
                .subscribe(new DialogObserver<SearchPayTypeInfo>(((RechargeActivity) this.view).getLoadingDialog()) {

                    // Each useful type whose default_flag is "1" is selected in list order, so if
                    // several are flagged the last one ends up selected. With none flagged, or an
                    // empty list, the placeholder stays.
                    @Override
                    public void onData(SearchPayTypeInfo data) {
                        ((RechargeActivity) view).hideNoNetView();
                        payTypeInfo = data;
                        if (data != null) {
                            List<UsefulType> usefulTypes = data.useful;
                            if (usefulTypes != null && usefulTypes.size() > 0) {
                                for (int i = 0; i < usefulTypes.size(); i++) {
                                    UsefulType type = usefulTypes.get(i);
                                    if (type.default_flag.equals("1")) {
                                        selectUsefulType(usefulTypes.get(i));
                                    }
                                }
                            }
                        }
                    }

                    // An empty response shows the BC524 message instead of the placeholder.
                    @Override
                    public void onNoData(BlueNoDataException exception) {
                        ((RechargeActivity) view).hideNoNetView();
                        showMessageDialog(RechargeActivityPresenter.this, ((RechargeActivity) view).getString(R.string.BC524));
                    }

                    // The NOT_BIND_CARD code means there is no usable channel, so only the
                    // placeholder is restored; any other code shows the server's message.
                    @Override
                    public void onFail(String code, String msg) {
                        ((RechargeActivity) view).hideNoNetView();
                        //没有可用的paytype
                        if (code.equals(EnumStatus.NOT_BIND_CARD.code)) {
                            showNoUsefulPayType();
                        } else {
                            showMessageDialog(RechargeActivityPresenter.this, msg);
                        }
                    }

                    // With no network, the retry view calls loadPayTypes again.
                    @Override
                    public void onNoNet(BlueNoNetException exception) {
                        ((RechargeActivity) view).showNoNetView(view -> loadPayTypes());
                    }
                });
    }

    /**
     * Hides the min hint and bank id and shows the no-card icon; selectUsefulType makes each of
     * these visible again with real data.
     */
    public final void showNoUsefulPayType() {
        ((RechargeActivity) view).rechargeMin.setVisibility(View.GONE);
        ((RechargeActivity) view).bankName.setText(((RechargeActivity) view).getString(R.string.recharge_no_useful_pay_type));
        ((RechargeActivity) view).bankId.setVisibility(View.GONE);
        ((RechargeActivity) view).bankIcon.setImageResource(R.drawable.no_card);
    }


    /**
     * 选择充值渠道
     */
    public final void showPayTypeChooser() {


        // Dialog that lists payTypeInfo for channel "9". On a pick, the list is updated through
        // WalletUtils by position, written back to payTypeInfo, and the picked type is applied
        // before the dialog is dismissed.
        SelectPayTypeDialog d = new SelectPayTypeDialog((Activity) view);
        d.buildView();
        d.bindPayTypes(payTypeInfo, "9");
        d.itemListener = (data, position) -> {
            List<UsefulType> usefulType = payTypeInfo.useful;

            WalletUtils.setDefaultUsefulType(usefulType, position);

            payTypeInfo.useful = usefulType;
            selectUsefulType(data);
            d.dismiss();
        };
        d.show();
    }

    /**
     * 选择 充值通道
     *
     * @param usefulType
     */
    public final void selectUsefulType(UsefulType usefulType) {
        //更新选中的paytype 和 限额  支付方式
        selectedType = usefulType;
        // These fields outlive the dialog: passwordListener copies bankDbId into cashierRequest
        // when the password is entered.
        dataSource = usefulType.dataSource;
        cardType = usefulType.cardType;
        creditCardChannel = usefulType.creditCardChannel;
        channelType = usefulType.channel_type;
        bankDbId = usefulType.bank_bd_id;

        ((RechargeActivity) view).rechargeMin.setVisibility(View.VISIBLE);
        // The min hint uses the server's min string as it is, without parsing it.
        String min = ((RechargeActivity) view).getString(R.string.recharge_topup_min, usefulType.min);
        ((RechargeActivity) view).rechargeMin.setText(min);
        ((RechargeActivity) view).rechargeMin.setTextColor(((RechargeActivity) view).getResources().getColor(R.color.main_c4c5ce));
        ((RechargeActivity) view).bankName.setText(usefulType.name);
        ((RechargeActivity) view).bankId.setVisibility(View.VISIBLE);
        ((RechargeActivity) view).bankId.setText(usefulType.other);
        // Uses the application context for the image load; the no_card drawable shows until the
        // icon arrives.
        Glide.with(AppContextHolder.getAppContext().getApplicationContext())
                .load(usefulType.icon)
                .dontAnimate()
                .placeholder(R.drawable.no_card)
                .into(((RechargeActivity) view).bankIcon);
        // max is parsed and set before min. If max fails to parse, both limits keep their old
        // values (initially 0 and 0.01). If only min fails, the new max applies with the old min.
        try {
            ((RechargeActivity) view).moneyEditText.setMaxValue(Float.parseFloat(usefulType.max));
            ((RechargeActivity) view).moneyEditText.setMinValue(Float.parseFloat(usefulType.min));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; ids not listed fall through to default and do nothing.
        int id = v.getId();
        switch (id) {
            case R.id.arl_recharge_choose_type:
                showPayTypeChooser();
                break;
            case R.id.btn_recharge_next:
                // Next does nothing unless a selected type has a non-empty channel_type.
                if (selectedType != null && !TextUtils.isEmpty(selectedType.channel_type)) {
                    // Channel "2": a confirm dialog with the supplement text, whose OK starts
                    // payment with cashierRequest.
                    if ("2".equals(selectedType.channel_type)) {
                        showSupplementDialog(selectedType.paytype_supplement);
                    } else if ("3".equals(selectedType.channel_type)) {
                        // Channel "3": opens the event service screen for this activity.
                        String event = selectedType.paytype_supplement;
                        Analytics.getEventService().open((Activity) view);
                    } else if ("1".equals(selectedType.channel_type)) {
                        // Channel "1": the user's bank flag is queried first, and
                        // BankFlagQueryCallback continues the flow; the request is bound to the
                        // activity's destroy event.
                        showLoadingState(true);
                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                        map.put("bank_flag", "");
                        WalletUtils.fetchUserInfo(map)
                                .subscribeOn(Schedulers.computation())
                                .observeOn(MainThreadScheduler.get())
                                .compose(((RechargeActivity) view).bindToDestroyEvent())
                                .subscribe(new BankFlagQueryCallback(this, ((RechargeActivity) view).getLoadingDialog()));
                    } else {
                        // Any other channel type only shows its supplement text in an alert.
                        showAlertDialog(selectedType.paytype_supplement);
                        return;
                    }
                }
                break;
            case R.id.ib_delete_money:
                ((RechargeActivity) view).moneyEditText.setText("");
                InputMethodManager imm = (InputMethodManager) ((RechargeActivity) view).moneyEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(((RechargeActivity) view).moneyEditText.getApplicationWindowToken(), 0);
                }
                ((RechargeActivity) view).deleteMoneyButton.setVisibility(View.GONE);
                ((RechargeActivity) view).moneyEditText.setCursorVisible(false);
                break;
            case R.id.et_recharge_money:
                ((RechargeActivity) view).moneyEditText.setFocusable(true);
                ((RechargeActivity) view).moneyEditText.setFocusableInTouchMode(true);
                ((RechargeActivity) view).moneyEditText.requestFocus();
                ((RechargeActivity) view).moneyEditText.setCursorVisible(true);
                KeyboardUtils.showKeyboard(getContext2(), ((RechargeActivity) view).moneyEditText);
                ((RechargeActivity) view).moneyEditText.setSelection(((RechargeActivity) view).moneyEditText.getText().length());
                break;
            default:
                break;
        }
    }


    /**
     * The delete button is hidden whenever the keyboard closes, whatever the amount.
     */
    @Override
    public void onKeyboardHidden() {
        ((RechargeActivity) view).deleteMoneyButton.setVisibility(View.GONE);
    }

    /**
     * Amount is empty: next is disabled, the delete button hidden, and the hint returns to the
     * grey minimum text.
     */
    @Override
    public void onEmpty(float min, float max) {
        ((RechargeActivity) view).nextButton.setEnabled(false);
        ((RechargeActivity) view).deleteMoneyButton.setVisibility(View.GONE);
        ((RechargeActivity) view).rechargeMin.setText(((RechargeActivity) view).getString(R.string.recharge_topup_min, Float.toString(min)));
        ((RechargeActivity) view).rechargeMin.setTextColor(((RechargeActivity) view).getResources().getColor(R.color.main_c4c5ce));
    }

    /**
     * Amount is below the minimum: next is disabled and the hint turns to the failed colour.
     */
    @Override
    public void onBelowMin(float min, float max) {
        ((RechargeActivity) view).nextButton.setEnabled(false);
        ((RechargeActivity) view).deleteMoneyButton.setVisibility(View.VISIBLE);
        String s = ((RechargeActivity) view).getString(R.string.rechar_topup_min_tip, Float.toString(max));
        ((RechargeActivity) view).rechargeMin.setText(s);
        ((RechargeActivity) view).rechargeMin.setTextColor(((RechargeActivity) view).getResources().getColor(R.color.status_failed_color));
    }

    /**
     * Amount is above the channel maximum: next is disabled and the hint shows the max text.
     */
    @Override
    public void onAboveMax(float min, float max) {
        ((RechargeActivity) view).nextButton.setEnabled(false);
        ((RechargeActivity) view).deleteMoneyButton.setVisibility(View.VISIBLE);
        ((RechargeActivity) view).rechargeMin.setText(((RechargeActivity) view).getString(R.string.recharge_topup_max, Float.toString(max)));
        ((RechargeActivity) view).rechargeMin.setTextColor(((RechargeActivity) view).getResources().getColor(R.color.main_c4c5ce));
    }

    /**
     * An amount inside the channel range must still not exceed maxRefill. Example: maxRefill 500,
     * channel range 1–1000; money 600 disables next and shows balance_limit with "500.0" in red,
     * while money 300 enables next and shows the grey min hint.
     */
    @Override
    public void onInRange(float money, float min, float max) {
        ((RechargeActivity) view).deleteMoneyButton.setVisibility(View.VISIBLE);
        if (money > maxRefill) {
            ((RechargeActivity) view).nextButton.setEnabled(false);
            ((RechargeActivity) view).rechargeMin.setText(((RechargeActivity) view).getString(R.string.balance_limit, Float.toString(maxRefill)));
            ((RechargeActivity) view).rechargeMin.setTextColor(((RechargeActivity) view).getResources().getColor(R.color.main_ff5555));
        } else {
            ((RechargeActivity) view).nextButton.setEnabled(true);
            ((RechargeActivity) view).rechargeMin.setText(((RechargeActivity) view).getString(R.string.recharge_topup_min, Float.toString(min)));
            ((RechargeActivity) view).rechargeMin.setTextColor(((RechargeActivity) view).getResources().getColor(R.color.main_c4c5ce));
        }
    }

    /**
     * One Handler per presenter, created on first use; it is static and takes the presenter so
     * callbacks holding the presenter can post to it.
     */
    public static Handler getHandler(RechargeActivityPresenter presenter) {
        if (presenter.mainHandler == null) {
            presenter.mainHandler = new Handler(((RechargeActivity) presenter.view).getMainLooper());
        }
        return presenter.mainHandler;
    }

    /**
     * 补充
     *
     * @param message
     */
    public final void showSupplementDialog(String message) {

        // Confirm dialog with a title, the given message, and OK and Cancel buttons, finished by
        // create().
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) view);
        builder.setTitle(R.string.about_title);
        builder.params.message = message;
        // OK pays with cashierRequest through the cashier service's listener flow, with the "TH"
        // argument; Cancel has no listener.
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            //支付
            Analytics.getCashierService().payWithListener("TH", (Activity) view, cashierRequest, new CashierCallback2(RechargeActivityPresenter.this));
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.create();
    }

    /**
     * 补充
     *
     * @param message
     */
    public final void showAlertDialog(String message) {

        // Builds the dialog by hand from AlertParams: a title, the message and an OK with no
        // listener. The cancel flags and listeners come from the params' defaults, and a key
        // listener is set only when one is present.
        Context context = (Context) view;
        ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
        alertParams.context = context;
        alertParams.title = alertParams.context.getResources().getString(R.string.about_title);
        alertParams.message = message;
        alertParams.positiveText = alertParams.context.getResources().getString(R.string.ok);
        alertParams.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(alertParams.context, null);
        dialog.setCancelable(alertParams.cancelable);
        dialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
        dialog.setOnCancelListener(alertParams.cancelListener);
        dialog.setOnDismissListener(alertParams.dismissListener);
        if (alertParams.keyListener != null) {
            dialog.setOnKeyListener(alertParams.keyListener);
        }
        dialog.alertParams = alertParams;
        dialog.show();
    }


    /**
     * 支付密码
     * 监听
     */
    public PasswordCompleteListener passwordListener = new PasswordCompleteListener() {

        // Does nothing until cashierRequest has been assigned. It fills the request from presenter
        // state (shopping id, the typed password, the selected type's bankDbId, card_no "0") and
        // pays through the dialog flow. pay_id is the shopping id the request was sent with, and
        // it is handed to RechargeCashierCallback.
        @Override
        public void onPasswordComplete(String psd) {
            if (cashierRequest == null) {
                return;
            }
            cashierRequest.shopping_id = RechargeActivityPresenter.this.shoppingId;
            final String pay_id = cashierRequest.shopping_id;
            cashierRequest.pwd = psd;
            cashierRequest.bank_db_id = RechargeActivityPresenter.this.bankDbId;
            cashierRequest.card_no = "0";
            //支付
            Analytics.getCashierService().payWithDialog("TH", (Activity) view, cashierRequest, new RechargeCashierCallback(RechargeActivityPresenter.this, pay_id));
        }
    };

    /**
     * 点击忘记密码
     *
     * @param dialog
     */
    public void onForgetPwdConfirm(DialogInterface dialog, int which) {
        // The typed password is cleared before opening the forget-password screen; the
        // (DialogInterface, int) signature lets this serve as a dialog button handler.
        passwordDialog.clearPasswordInput();
        AppEvent.startActivity((Context) view, ForgetPwdVerifyActivity.class);
    }

    /**
     * 重新输入密码
     *
     * @param dialog
     */
    public void onDismissDialogClick(DialogInterface dialog, int which) {
        // Retry: clears the wrong password and brings the keyboard back on the same dialog.
        passwordDialog.clearPasswordInput();
        passwordDialog.postShowKeyboard();
    }

    /**
     * Lets a dialog button reopen the channel chooser.
     */
    public void onChooseTypeClick(DialogInterface dialog, int which) {
        showPayTypeChooser();
    }

    /**
     * Same hand-built dialog as showAlertDialog but without a title; it is static so callbacks
     * holding the presenter can call it.
     */
    public static void showMessageDialog(RechargeActivityPresenter presenter, String message) {


        Context context = (Context) presenter.view;
        ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
        alertParams.context = context;
        alertParams.message = message;
        alertParams.positiveText = alertParams.context.getResources().getString(R.string.ok);
        alertParams.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(alertParams.context, null);
        dialog.setCancelable(alertParams.cancelable);
        dialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
        dialog.setOnCancelListener(alertParams.cancelListener);
        dialog.setOnDismissListener(alertParams.dismissListener);
        if (alertParams.keyListener != null) {
            dialog.setOnKeyListener(alertParams.keyListener);
        }
        dialog.alertParams = alertParams;
        dialog.show();
    }

    /**
     * 充值成功后跳转至结果页
     *
     * @param presenter
     * @param message
     */
    public static void navigateToResult(RechargeActivityPresenter presenter, String message) {

        // The password dialog is closed before routing to the result screen with status "1" and
        // the message as content.
        if (presenter.passwordDialog != null) {
            presenter.passwordDialog.dismiss();
        }


        StringUtils.navigate("/payresult/PayResultActivity", "ui", StringUtils.bundleOf("pay_result_status", "1",
                "pay_result_content", message));

    }


    /**
     * Inner, non-static class, so holders and clicks can reach the presenter's activity. View type
     * 1 is a counter payment mode, 2 a "more" row and 3 a divider; any other type returns a null
     * holder.
     */
    public class PayTypeAdapter extends BaseMultipleTypeAdapter implements OnItemChildClickListener {

        public PayTypeAdapter(List<ListItem> data) {
            super(data);
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case 1: {
                    holder = new PayTypeViewHolder(((RechargeActivity) RechargeActivityPresenter.this.view).getLayoutInflater().inflate(R.layout.item_counter_type, parent, false));
                }

                break;

                case 2: {
                    holder = new BaseMultipleTypeVH(((RechargeActivity) RechargeActivityPresenter.this.view).getLayoutInflater().inflate(R.layout.item_counter_type_more, parent, false));
                }
                break;

                case 3: {
                    holder = new LineVH(parent.getContext());
                    // Divider: 1dp tall, inset 14dp on the left, light grey. The 1dp height
                    // applies only when the holder had no layout params, because existing params
                    // keep their own height.
                    int height = DensityUtils.dp2px(getContext2(), 1.0F);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
                    if (layoutParams == null) {
                        layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    }
                    holder.itemView.setLayoutParams(layoutParams);

                    int paddingLeft = DensityUtils.dp2px(getContext2(), 14.0F);

                    // Reads back the params just set so the margins can be applied.
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
                    mlp.leftMargin = paddingLeft;
                    mlp.topMargin = 0;
                    mlp.rightMargin = 0;
                    mlp.bottomMargin = 0;
                    holder.itemView.setLayoutParams(mlp);
                    holder.itemView.setBackgroundColor(0xFFE3E6EA);
                }
                break;
            }
            return holder;
        }

        @Override
        public void onItemChildClick(RecyclerView.Adapter adapter, View view, int position) {
            // Only type-1 rows react to a tap, and their data is a
            // CounterModeResult.UsefulDataBean.
            ListItem item = getItem(position);
            if (item.type == 1) {
                CounterModeResult.UsefulDataBean dataBean = (CounterModeResult.UsefulDataBean) item.data;
                // Web modes open WebActivity with the bean's URL, no action or status bar, and
                // FLAG_ACTIVITY_NEW_TASK; other modes open CounterRefillActivity with the bean's
                // type.
                if (dataBean.isGoWeb()) {
                    ARouter.getInstance().build("/web/WebActivity")
                            .withBoolean("SHOW_ACTION_BAR", false)
                            .withBoolean("SHOW_STATUS_BAR", false)
                            .withString("url_key", dataBean.getUrl())
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation();
                } else {
                    CounterRefillActivity.start((Context) RechargeActivityPresenter.this.view, dataBean.getType());
                }
            }
        }
    }

    /**
     * Holder for one counter payment mode row: icon, name and an optional recommend label.
     */
    public static class PayTypeViewHolder extends BaseMultipleTypeVH<CounterModeResult.UsefulDataBean> {

        public ImageView brandIcon;
        public TextView brandName;
        public TextView brandRecommend;


        public PayTypeViewHolder(View itemView) {
            super(itemView);
            brandIcon = itemView.findViewById(R.id.brand_icon);
            brandName = itemView.findViewById(R.id.brand_name);
            brandRecommend = itemView.findViewById(R.id.brand_recommend);
        }

        @Override
        public void bind(CounterModeResult.UsefulDataBean data, boolean checked, int position) {

            // item and position are stored on the base holder so later clicks can resolve this
            // row.
            this.item = data;
            this.position = position;

            Context context = AppContextHolder.getAppContext().getApplicationContext();
            // The icon loads through the application context with no transforms.
            AppHelper.loadImageWithTransforms(context,
                    brandIcon,
                    data.getIcon(),
                    null
                    , null);
            brandName.setText(data.getPayName());

            String isrecommend = data.getIsrecommend();

            // The recommend label shows only when its text is non-empty.
            if (TextUtils.isEmpty(isrecommend)) {
                brandRecommend.setVisibility(View.GONE);
            } else {
                brandRecommend.setVisibility(View.VISIBLE);
                brandRecommend.setText(isrecommend);
            }

        }
    }
}
