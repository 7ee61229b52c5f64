/*
 * Drives the transfer amount screen. onCreate takes the account from the intent's "data"
 * parcelable, or failing that from the "transfer_json_data" JSON string. onCreateView closes the
 * screen if no account was found; otherwise it applies the min and max limits to the input and
 * fills the header. The input's legality callbacks keep amount up to date and toggle the next
 * button. Tapping next checks the balance limit, then starts the cashier payment, or shows the
 * limit error inline, with other errors shown as a toast.
 */
package asia.bluepay.client.business.module.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MoneyEditText;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.bumptech.glide.Glide;

import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.WalletUtils;
import unnamed.Schedulers;
import unnamed.ToastUtils;
import unnamed.MainThreadScheduler;
import unnamed.Analytics;
import unnamed.ErrorConsumer;
import unnamed.GsonHelper;
import unnamed.PayResultCallback6;

public class TransferDetailActivityPresenter extends BeamBasePresenter implements View.OnClickListener, MoneyEditText.LegalListener {

    /**
     * Remains null when neither extra yields an account, and onCreateView then finishes the
     * activity.
     */
    public TransferAccountInfo accountInfo;
    /**
     * phone comes from the "phone" extra, or from the JSON's msisdn; amount is the float from the
     * last legality callback as text, or "" when the input is empty.
     */
    public String phone, amount;

    @Override
    public void onCreate (@NonNull Object t, Bundle savedInstanceState) {
        TransferAccountDetailActivity activity = (TransferAccountDetailActivity) t;
        accountInfo = ((TransferAccountDetailActivity) view).getIntent().getParcelableExtra("data");
        phone = ((TransferAccountDetailActivity) view).getIntent().getStringExtra("phone");
        // The JSON path is tried only when no parcelable was passed, and it replaces phone with
        // the msisdn from the JSON.
        if (accountInfo == null) {
            try {
                String json = ((TransferAccountDetailActivity) view).getIntent().getStringExtra("transfer_json_data");
                if (!TextUtils.isEmpty(json)) {
                    accountInfo = GsonHelper.getGson().fromJson(json, TransferAccountInfo.class);
                    phone = accountInfo.getTransfer_msisdn();
                }
            } catch (Exception e){
                e.printStackTrace(); 
            }
        }
    }

    @Override
    public void onCreateView (@NonNull Object t) {
        view = (TransferAccountDetailActivity) t;
        if (accountInfo == null) {
            ((TransferAccountDetailActivity) view).finish();
            return;
        }
        // Example: min "10" becomes 10.0f, and an empty min becomes 0.01f; any non-empty min or
        // max must parse as a float.
        float inputMin = TextUtils.isEmpty(accountInfo.getMin()) ? 0.01f : Float.valueOf(accountInfo.getMin());
        float inputMax = TextUtils.isEmpty(accountInfo.getMax()) ? 40000 : Float.valueOf(accountInfo.getMax());
        ((TransferAccountDetailActivity) view).moneyInput.setMinValue(inputMin);
        ((TransferAccountDetailActivity) view).moneyInput.setMaxValue(inputMax);

        // Shows the placeholder while the picture loads and uses no fade animation.
        Glide.with(((TransferAccountDetailActivity) view).getApplicationContext()).load(accountInfo.getTransfer_user_pic())
                .dontAnimate().placeholder(R.drawable.user_default_icon).into(((TransferAccountDetailActivity) view).accountIcon);
        ((TransferAccountDetailActivity) view).accountName.setText(accountInfo.getTransfer_name());
        ((TransferAccountDetailActivity) view).accountPhone.setText(accountInfo.getDesc());
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onClick (View v) {
        int vId = v.getId();
        // Empties the input, puts the cursor at the start and hides the clear icon.
        if (vId == R.id.transfer_detail_clear_money_icon) {
            ((TransferAccountDetailActivity) view).moneyInput.setText("");
            ((TransferAccountDetailActivity) view).moneyInput.setSelection(0);
            ((TransferAccountDetailActivity) view).moneyInput.setCursorVisible(true);
            ((TransferAccountDetailActivity) view).clearMoneyIcon.setVisibility(View.INVISIBLE);
        } else if (vId == R.id.transfer_detail_next) {
            // check the balance limit first, then open the cashier to pay
            showLoading(true);
            // The limit check runs on the computation scheduler and delivers on the main thread,
            // tied to the activity lifecycle; both the success and error branches hide the loading
            // state.
            StringUtils.wrap(WalletUtils
                    .fetchBalanceLimit(phone,
                            "", amount)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .compose(((TransferAccountDetailActivity) view).bindToLifecycle()))
                    .subscribe(info -> {
                        // The returned info is not read; reaching this branch is what allows
                        // payment to start.
                        hideLoadingState();
                        try{
                            String productId = accountInfo.getProduct_id();
                            String product_price = amount;
                            // Both prices are set to the entered amount, id is the product id, and
                            // ref1 falls back to "" when uniq_id is null.
                            ICashierService.PayRequest request = new ICashierService.PayRequest();
                            request.context = (Context)view;
                            request.payment_channel = accountInfo.getPayment_channel();
                            request.tradeName = "Transfer";
                            request.discount_price = product_price;
                            request.id = productId;
                            request.msisdn = phone;
                            request.product_price = product_price;
                            request.ref1 = StringUtils.nullToEmpty(accountInfo.getUniq_id());
                            Analytics.getInstance().payWithCallback("TH", (Activity) view, request, new PayResultCallback6(this));
                        }catch(Throwable e){
                            e.printStackTrace();
                        }
                    }, new ErrorConsumer((code, msg) -> {
                        hideLoadingState();
                        // A WALLET_LIMIT code shows the server message in the inline tip; every
                        // other code goes to a toast.
                        if (code.equals(EnumStatus.WALLET_LIMIT.code)) {
                            ((TransferAccountDetailActivity) view).wrongTip.setText(msg);
                            ((TransferAccountDetailActivity) view).wrongTip.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.show(msg, 0);
                        }
                    }));
        }
    }

    @Override
    public void onInRange (float precision, float min, float max) {
        ((TransferAccountDetailActivity) view).nextButton.setEnabled(true);
        ((TransferAccountDetailActivity) view).hideWrongTip();
        // String.valueOf gives, for example, 12.5f → "12.5" and 100f → "100.0", and that text is
        // sent to the limit check and the pay request.
        amount = String.valueOf(precision);
        ((TransferAccountDetailActivity) view).showClearIcon();

    }

    @Override
    public void onBelowMin (float precision, float min) {
        // The amount is still stored, but next is disabled, so it cannot be submitted.
        amount = String.valueOf(precision);
        ((TransferAccountDetailActivity) view).showClearIcon();
        ((TransferAccountDetailActivity) view).nextButton.setEnabled(false);
        ((TransferAccountDetailActivity) view).hideWrongTip();
    }

    @Override
    public void onAboveMax (float precision, float max) {
        // Unlike onBelowMin, next stays enabled, so tapping it still sends the over-max amount to
        // the balance-limit check.
        amount = String.valueOf(precision);
        ((TransferAccountDetailActivity) view).showClearIcon();
        ((TransferAccountDetailActivity) view).nextButton.setEnabled(true);
        ((TransferAccountDetailActivity) view).hideWrongTip();
    }

    @Override
    public void onEmpty (float precision, float min) {
        ((TransferAccountDetailActivity) view).nextButton.setEnabled(false);
        ((TransferAccountDetailActivity) view).hideWrongTip();
        // An empty amount pairs with a disabled next button, so "" is never submitted from this
        // state.
        amount = "";
        ((TransferAccountDetailActivity) view).clearMoneyIcon.setVisibility(View.INVISIBLE);
    }
}
