/*
 * Handles manual bill number entry for one child entry received as a parcel. On attach, it shows
 * the entry's titles and hint and derives length bounds from input_min and input_max. It uses
 * those bounds to filter typing and to enable the next button as the text changes. On next, the
 * entry's res0 value picks the lookup. For "1", the number is sent as a barcode with the entry's
 * serviceId. For "2", a direct bill query goes through the gateway API. Results go to the
 * callbacks, which receive this presenter and the loading dialog. showMessageDialog shows a
 * one-button confirm dialog carrying the given notice or a default invalid-bill text. A
 * FinishEvent on the default EventBus closes the screen while the presenter is attached.
 */
package asia.bluepay.client.business.module.billpayment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentChildListEntity;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.BillPaymentApi;
import unnamed.BillPaymentCallback;
import unnamed.BillPaymentProductCallback;
import unnamed.ConfirmDialog;
import unnamed.FinishEvent;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.WalletUtils;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class BillPaymentInputActivityPresenter extends BeamBasePresenter<BillPaymentInputActivity> implements View.OnClickListener, TextWatcher {

    /**
     * The entry parcelled in by the detail screen; it supplies the titles, length bounds, res0
     * mode, serviceId and bill_payment_id.
     */
    public BillpaymentChildListEntity inputEntity;
    /**
     * Inclusive bounds on the trimmed input length, checked in onTextChanged.
     */
    public int minLength;
    public int maxLength;

    @Override
    public void onCreate(@NonNull BillPaymentInputActivity activity, Bundle savedInstanceState) {

    }

    @Override
    public void attachView(@NonNull BillPaymentInputActivity activity) {
        this.activity = activity;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        inputEntity = activity.getIntent().getParcelableExtra("billpayment_input");
        if (inputEntity != null) {
            activity.inputTitleText.setText(inputEntity.input_title);
            activity.numberInput.setHint(inputEntity.placeholder);
            activity.getActionBarView().setTitle(inputEntity.title);
            // A missing or unparsable minimum falls back to 1, so an empty or all-space field
            // never enables next.
            if(TextUtils.isEmpty(inputEntity.input_min)) {
                minLength = 1;
            }else {
                try {
                    minLength = Integer.valueOf(inputEntity.input_min);
                }catch (Exception e) {
                    minLength = 1;
                }
            }
            // With no maximum, the bound is Integer.MAX_VALUE, which the LengthFilter below also
            // accepts, so typing is not capped.
            if(TextUtils.isEmpty(inputEntity.input_max)) {
                maxLength = Integer.MAX_VALUE;
            }else {
                try {
                    maxLength = Integer.valueOf(inputEntity.input_max);
                }catch (Exception e) {
                    maxLength = 0;
                }
            }
            // The filter caps the raw text, spaces included, at maxLength characters; with
            // input_max "10", an 11th character is rejected.
            activity.numberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        }
        // Next starts disabled on every attach, and only onTextChanged turns it on.
        activity.nextButton.setEnabled(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // ThreadMode是执行的线程，我们设置为主线程(UI线程)
    public void onEventMainThread(FinishEvent eventBus) {
        activity.finish();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: with input_min "4" and input_max "10", the text "  12345 " trims to 5
        // characters and enables next, while "123" keeps it disabled.
        if(activity.numberInput.getText().toString().trim().length() >= minLength
                && activity.numberInput.getText().toString().trim().length() <= maxLength) {
            activity.nextButton.setEnabled(true);
        }else {
            activity.nextButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_billpayment_input_next:
                Analytics.getInstance().trackEvent("page_bill_payment_input", "view_bill_payment_input",inputEntity.bill_payment_id);
                // res0 picks the lookup; any value other than "1" or "2" only tracks the click and
                // sends no request.
                if ("1".equals(inputEntity.res0)) {
                    String barcode = StringUtils.getTextString(activity.numberInput);
                    String serviceId = inputEntity.serviceId;
                    // The loading dialog is shown here and passed to the callback together with
                    // the typed barcode.
                    activity.getLoadingDialog().show();
                    WalletUtils.fetchBillProductByBarcode(barcode, serviceId, "", false)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(MainThreadScheduler.get())
                            .compose(activity.bindToLifecycle())
                            .subscribe(new BillPaymentProductCallback(this, activity.getLoadingDialog(), barcode, ""));
                } else if ("2".equals(inputEntity.res0)) {
                    activity.showLoading();
                    String scanResult = StringUtils.getTextString(activity.numberInput);
                    String bill_payment_id = inputEntity.bill_payment_id;
                    BillPaymentApi billPaymentApi = ServiceClientFactory.getGatewayService(BillPaymentApi.class);
                    // The request map comes from the StringUtils helpers, and productId carries
                    // the entry's bill_payment_id.
                    LinkedHashMap<String, Object> param = StringUtils.createParams("api", "1");
                    StringUtils.putParam(param, "lang", "cano", scanResult);
                    param.put("productId", bill_payment_id);
                    // Unlike the barcode path, this request is not composed with the activity
                    // lifecycle binding.
                    billPaymentApi.queryDirectBill(param)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new BillPaymentCallback(this, activity.getLoadingDialog()));

                }
                break;
        }
    }

    /**
     * Shows the bill notice, or the invalid-bill message when no notice is given.
     */
    public static void showMessageDialog(BillPaymentInputActivityPresenter presenter, String billNotice,String title) {
        // Both branches build the same single-OK confirm dialog with no positive listener; only
        // the message differs.
        if (TextUtils.isEmpty(billNotice)) {
            Context context = presenter.activity;
            // The builder's fields are assigned directly and then copied onto the dialog by hand;
            // the cancel, outside-touch, listener and key settings come from builder fields this
            // method never sets.
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
            builder.context = context;
            builder.message = context.getResources().getString(R.string.billpayment_payee_invalid_bill);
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
        } else {
            Context context = presenter.activity;
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
            builder.context = context;
            builder.message = billNotice;
            builder.positiveText = context.getResources().getString(R.string.ok);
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
     * Only onTextChanged decides the button state, so this callback and beforeTextChanged are left
     * empty.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    
    @Override
    public void detachView() {
        // Mirrors the guarded registration in attachView, so an unregistered presenter is left
        // alone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
