/*
 * Checks the amount and recipient-count inputs of the money-packet form, keeps the pay button's
 * enabled state in step with them, and on a pay tap creates an order and passes it to the cashier
 * service. setView must run first: it stores the activity, sets the amount field's range to 1 to
 * 1000, and reads the IM and group extras that every later check depends on. Edits to the count
 * field arrive in afterTextChanged, and the amount field's range results arrive in the four
 * LegalListener callbacks. Each of these writes one of two shared flags and then calls
 * updateSubmitButton. onClick runs a last per-person check before createRedPacketOrder, whose
 * server reply starts payment on the main thread.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MoneyEditText;
import asia.bluepay.client.business.module.moneypacket.bean.BigcCreateOrderEntity;
import asia.bluepay.client.business.module.moneypacket.bean.MoneyPacketExtEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

import unnamed.BasePresenter;
import unnamed.CashierCallback4;
import unnamed.DialogObserver;
import unnamed.GsonHelper;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.MovieTicketUtils;
import unnamed.Schedulers;
import unnamed.StringUtils;
import unnamed.Analytics;
import unnamed.UserConfig;

/**
 * One instance serves as the amount field's range listener, the count field's text watcher and the
 * pay button's click listener, so all input state lives in the fields below.
 */
public class MoneyPacketInputActivityPresenter extends BasePresenter implements MoneyEditText.LegalListener, TextWatcher, View.OnClickListener {

    public static final String INTENT_IM_RED_PACK_GROUP_ID = "INTENT_IM_RED_PACK_GROUP_ID";
    public static final String INTENT_IM_RED_PACK_GROUP_COUNT = "INTENT_IM_RED_PACK_GROUP_COUNT";

    public static final String INTENT_IS_IM_RED_PACK = "INTENT_IS_IM_RED_PACK";
    public static final String INTENT_IS_GROUP_RED_PACK = "INTENT_IS_GROUP_RED_PACK";

    public boolean isImRedPack; // 是否IM红包
    /**
     * groupId and groupCount are filled only when isImRedPack is set, and are empty strings when
     * their extras are absent; groupCount stays a string and is parsed again at each count check.
     */
    public String groupId;
    public String groupCount;
    public boolean isGroupRedPack; // 是否是群红包      IM群红包类型时才可用

    /**
     * Both flags start true, so the pay button stays disabled until each input has reported a
     * valid state at least once.
     */
    public boolean moneyOutOfRange = true;//数额超范围
    public boolean personCountInvalid = true;//名额不合法

    @Override
    public void setView(@NonNull Object view) {
        this.view = (MoneyPacketInputActivity) view;

        ((MoneyPacketInputActivity) this.view).et_money_amount.setMaxValue(1000);
        ((MoneyPacketInputActivity) this.view).et_money_amount.setMinValue(1);

        // With no extras, all flags keep their defaults and the screen behaves as a plain packet
        // form.
        Bundle bundle = ((MoneyPacketInputActivity) this.view).getIntent().getExtras();
        if (bundle != null) {
            isImRedPack = bundle.getBoolean(INTENT_IS_IM_RED_PACK, false);
            if (isImRedPack) {
                isGroupRedPack = bundle.getBoolean(INTENT_IS_GROUP_RED_PACK, false);
                groupId = bundle.getString(INTENT_IM_RED_PACK_GROUP_ID, "");
                groupCount = bundle.getString(INTENT_IM_RED_PACK_GROUP_COUNT, "");
            }
        }

        // A one-to-one IM packet fixes the count at 1 and hides the count row and its tip, so only
        // the amount can be edited.
        if (isImRedPack && !isGroupRedPack) {
            ((MoneyPacketInputActivity) this.view).et_person_amount.setText("1");
            ((MoneyPacketInputActivity) this.view).layoutRedPackCount.setVisibility(View.GONE);
            ((MoneyPacketInputActivity) this.view).viewTip.setVisibility(View.GONE);
        }

        // Only when the current language code is "2" does the count hint get the group size put
        // into its format string.
        if (isImRedPack && "2".equals(LanguageUtils.getCurrentLanguage())) {
            ((MoneyPacketInputActivity) this.view).tv_person_amount.setText(String.format(((MoneyPacketInputActivity) this.view).getString(R.string.money_packet_fill_im), groupCount));
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            personCountInvalid = true;
            ((MoneyPacketInputActivity) this.view).tv_person_amount.setVisibility(View.VISIBLE);
        } else {
            // The flag is cleared here and the later checks can only set it back to true, so it
            // ends true if any single check fails.
            personCountInvalid = false;
            ((MoneyPacketInputActivity) this.view).tv_person_amount.setVisibility(View.GONE);

            // Removes one leading zero, so "05" becomes "5"; a lone "0" is kept so that the zero
            // check below still sees it.
            if (s.toString().startsWith("0") && s.toString().length() > 1) {
                ((MoneyPacketInputActivity) this.view).et_person_amount.setText(s.toString().substring(1));
                ((MoneyPacketInputActivity) this.view).et_person_amount.setSelection(((MoneyPacketInputActivity) this.view).et_person_amount.getText().length());
            }
        }

        int personAmount;
        try {
            // Reads the field rather than s, so the text after the zero is stripped is the one
            // checked; empty or non-numeric text gives 0 and marks the count invalid.
            personAmount = Integer.parseInt(((MoneyPacketInputActivity) this.view).et_person_amount.getText().toString());
        } catch (Exception e) {
            personCountInvalid = true;
            personAmount = 0;
        }

        if (isImRedPack) {
            try {
                // groupCount is parsed on every edit. With a group of "8", typing 9 shows the
                // too-many toast and typing 0 shows the per-group hint. If groupCount is not a
                // number, such as its empty default, the parse throws and the count is marked
                // invalid.
                if (personAmount > Integer.parseInt(groupCount)) {
                    Toast.makeText(((MoneyPacketInputActivity) this.view).getApplicationContext(), ((MoneyPacketInputActivity) this.view).getString(R.string.im_chat_red_pack_more_than_group), Toast.LENGTH_SHORT).show();
                    personCountInvalid = true;
                } else if (personAmount == 0) {
                    Toast.makeText(((MoneyPacketInputActivity) this.view).getApplicationContext(), String.format(((MoneyPacketInputActivity) this.view).getString(R.string.im_chat_money_packet_person_num), groupCount), Toast.LENGTH_SHORT).show();
                    personCountInvalid = true;
                }
            } catch (Exception e) {
                personCountInvalid = true;
            }
        } else {
            // Plain packets allow 1 to 100 recipients, so 101 or 0 is invalid. The toast is
            // skipped when the field is empty, so clearing it shows only the hint text.
            if (personAmount > 100 || personAmount == 0) {
                personCountInvalid = true;
                if (!TextUtils.isEmpty(s.toString()))
                    Toast.makeText(((MoneyPacketInputActivity) this.view).getApplicationContext(), R.string.money_packet_person_num, Toast.LENGTH_SHORT).show();
            }
        }

        // Runs on every edit so the button reflects the newest count, even when no flag changed.
        updateSubmitButton();
    }

    @Override
    public void onEmpty(float amount, float limit) {
        // Called when the amount field is cleared; the mirrored total shows "0" and the amount
        // hint comes back.
        moneyOutOfRange = true;
        updateSubmitButton();

        ((MoneyPacketInputActivity) this.view).tv_input_amount.setText("0");
        ((MoneyPacketInputActivity) this.view).tv_money_amount.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAboveMax(float amount, float limit) {
        // Reached when the amount is above the 1000 maximum set in setView; the typed text is
        // still mirrored while the rule toast is shown.
        moneyOutOfRange = true;
        updateSubmitButton();

        ((MoneyPacketInputActivity) this.view).tv_input_amount.setText(((MoneyPacketInputActivity) this.view).et_money_amount.getText().toString());
        ((MoneyPacketInputActivity) this.view).tv_money_amount.setVisibility(View.GONE);

        Toast.makeText(((MoneyPacketInputActivity) this.view).getApplicationContext(), R.string.money_packet_money_rule, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInRange(float amount, float min, float max) {
        // The only callback that clears moneyOutOfRange, so the button can be enabled only after
        // an amount between 1 and 1000 has been reported.
        moneyOutOfRange = false;
        updateSubmitButton();

        ((MoneyPacketInputActivity) this.view).tv_input_amount.setText(((MoneyPacketInputActivity) this.view).et_money_amount.getText().toString());
        ((MoneyPacketInputActivity) this.view).tv_money_amount.setVisibility(View.GONE);
    }

    @Override
    public void onBelowMin(float amount, float limit) {
        // Reached when the amount is below the minimum of 1; it is handled like the above-maximum
        // case.
        moneyOutOfRange = true;
        updateSubmitButton();

        ((MoneyPacketInputActivity) this.view).tv_input_amount.setText(((MoneyPacketInputActivity) this.view).et_money_amount.getText().toString());
        ((MoneyPacketInputActivity) this.view).tv_money_amount.setVisibility(View.GONE);

        Toast.makeText(((MoneyPacketInputActivity) this.view).getApplicationContext(), R.string.money_packet_money_rule, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Unregisters from the default EventBus only if registered, so destroying an unregistered
        // presenter does not throw.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    /**
     * Strips grouping commas from the amount, so "1,000.50" is sent as "1000.50"; the product
     * price and the discount price are the same value.
     */
    public final void createRedPacketOrder() {
        showLoadingState(true);
        // The order's channel code depends only on isImRedPack.
        String payment_channel = isImRedPack ? "52" : "49";
        String product_price;
        String price = ((MoneyPacketInputActivity) this.view).et_money_amount.getText().toString().replaceAll(",", "");
        product_price = price;
        String discount_price = ((MoneyPacketInputActivity) this.view).et_money_amount.getText().toString().replaceAll(",", "");
        String wish = ((MoneyPacketInputActivity) this.view).et_wish.getText().toString();
        MoneyPacketExtEntity extEntity = new MoneyPacketExtEntity();
        // The quantity is sent as typed, without removing commas.
        extEntity.setPacketQuantity(((MoneyPacketInputActivity) this.view).et_person_amount.getText().toString());
        // An empty wish is replaced by the default wish string before the entity is serialized to
        // JSON.
        extEntity.setPacketScription(TextUtils.isEmpty(wish) ? ((MoneyPacketInputActivity) this.view).getString(R.string.money_packet_wish_bigc) : wish);
        if (isImRedPack) {
            extEntity.setGroupId(groupId);
        }
        // The order request runs on the computation scheduler and reports on the main thread. It
        // is bound to the activity's destroy event so that no callback reaches a destroyed screen,
        // and DialogObserver receives the loading dialog.
        MovieTicketUtils.createBigcOrder(payment_channel, product_price, discount_price, "", "100", "", GsonHelper.getGson().toJson(extEntity)).subscribeOn(Schedulers.computationScheduler).observeOn(MainThreadScheduler.get()).compose(((MoneyPacketInputActivity) this.view).bindToDestroyEvent()).subscribe(new DialogObserver<BigcCreateOrderEntity>(((MoneyPacketInputActivity) this.view).getLoadingDialog()) {
            @Override
            public void onData(BigcCreateOrderEntity data) {
                // The payment channel comes from the server's reply, not from the local code, and
                // the returned product id becomes the pay request id. CashierCallback4 receives
                // the presenter, the extension entity and the order, so the payment result can be
                // tied back to this order.
                try {
                    String product_id = data.getProductId();
                    ICashierService.PayRequest payRequest = new ICashierService.PayRequest();
                    payRequest.context = (Context) view;
                    payRequest.payment_channel = data.getPaymentChannel();
                    payRequest.tradeName = ((MoneyPacketInputActivity) view).getString(R.string.money_packet_paymanager_name);
                    payRequest.discount_price = discount_price;
                    payRequest.id = product_id;
                    payRequest.msisdn = UserConfig.getInstance().getMsisdn();
                    payRequest.product_price = product_price;
                    Analytics.cashierService().payWithCallback("TH", (Activity) view, payRequest, new CashierCallback4(MoneyPacketInputActivityPresenter.this, extEntity, data));
                } catch (Throwable throwable) {
                    // A failure while building or sending the pay request is only printed, with no
                    // message shown to the user.
                    throwable.printStackTrace();
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                // Server-side failures show the server's message as a toast.
                Toast.makeText(((MoneyPacketInputActivity) view).getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNoData(BlueNoDataException e) {
                // An empty response is passed to the shared error display.
                StringUtils.showError(e, ((MoneyPacketInputActivity) view).getApplicationContext(), 0);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // A pay tap orders only when the amount per recipient is at least 0.01. For example, 10
        // over 5 gives 2.0 and creates the order, while 0.05 over 10 gives 0.005 and nothing
        // happens, with no message shown.
        switch (view.getId()) {
            case R.id.btn_input_pay: {
                Analytics.tracker().trackEvent(((MoneyPacketInputActivity) this.view).getAFPageName(), "SendaGiftPackets", null);
                String moneyAmount = ((MoneyPacketInputActivity) this.view).et_money_amount.getText().toString().replaceAll(",", "");
                String personAmount = ((MoneyPacketInputActivity) this.view).et_person_amount.getText().toString().replaceAll(",", "");

                if (TextUtils.isEmpty(moneyAmount) || TextUtils.isEmpty(personAmount))
                    return;

                DecimalFormat decimalFormat = new DecimalFormat("########0.00");
                try {
                    double agv = Double.parseDouble(moneyAmount) / Double.parseDouble(personAmount);
                    if (agv >= 0.01)
                        createRedPacketOrder();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }

    public final void updateSubmitButton() {
        // The count flag can block paying for group packets and plain packets. For one-to-one IM
        // packets only the amount range decides.
        if (moneyOutOfRange || (personCountInvalid && (isGroupRedPack || !isImRedPack))) {
            ((MoneyPacketInputActivity) this.view).btn_input_pay.setEnabled(false);
        } else {
            ((MoneyPacketInputActivity) this.view).btn_input_pay.setEnabled(true);
        }
    }
}
