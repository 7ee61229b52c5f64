/*
 * Holds the logic behind the bank-account transfer input screen. attachView builds the
 * credential-type dialog and registers this presenter as its listener. onLoadData requests the
 * initial transfer data. Selecting a credential type, entering a target id and typing an amount
 * each fire callbacks that update the shared flags hasTarget, amountValid and inputSelected. Next
 * is enabled only when the flags, together with amountValue > 0, allow it. A Next click maps the
 * credential type to a query code and sends the query with the target and the amount.
 * showQueryFailDialog presents a query failure.
 */
package asia.bluepay.client.business.module.transfer.bankcardtransfer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MoneyEditText;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayInitData;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.AmountEditView;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.CredentialsSelectItemView;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.PhoneOrCitizenIdEditView;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import unnamed.CheckEditInputLegalListener;
import unnamed.ConfirmDialog;
import unnamed.WalletUtils;
import unnamed.Schedulers;
import unnamed.CredentialsSelectDialog;
import unnamed.MainThreadScheduler;
import unnamed.Analytics;
import unnamed.TransferBankAccountCallback;
import unnamed.PromptpayQueryCallback2;
import unnamed.MovieTicketUtils;
import unnamed.UserConfig;

public class TransferToBankAccountActivityPresenter extends BeamBasePresenter implements View.OnClickListener,
        AmountEditView.OnClearClickListener, CheckEditInputLegalListener, CredentialsSelectDialog.OnCredentialsSelectListener, MoneyEditText.LegalListener {

    public static final String TAG = TransferToBankAccountActivityPresenter.class.getSimpleName();

    /**
     * Set as the target is typed, and reset to an empty string when the target field is cleared.
     * It is sent as the target in the Next query.
     */
    public String targetId;
    public float amountValue = 0.0F;
    /**
     * Credential type codes: 0 is e-wallet id, 1 is citizen id, 2 is mobile number. The default,
     * 0, matches the dialog's initial e-wallet item.
     */
    public int credentialsType = 0;
    public boolean hasTarget;
    public String displayAmount = "0.00";
    /**
     * Holds the last amount text recorded by the amount callbacks, and is sent with the Next query
     * and the analytics event. It is empty after onEmpty and null before any amount callback.
     */
    public String amount;
    /**
     * onInRange compares against this value, so an amount above it is reported as insufficient
     * balance.
     */
    public float maxBalance;
    public boolean amountValid;
    public CredentialsSelectDialog credentialsDialog;
    public PromptpayInitData promptpayInitData;
    /**
     * Starts empty, so the eye toggle shows only the mask until the field is filled.
     */
    public String fullAccountNumber = "";
    /**
     * Stays false until a credential type is picked in the dialog, and Next cannot be enabled
     * before then.
     */
    public boolean inputSelected = false;

    @Override
    public void attachView(@NonNull Object view) {
        TransferToBankAccountActivity transferActivity = (TransferToBankAccountActivity) view;
        activity = transferActivity;
        transferActivity.amountInput.setAmountLegalListener(this);
        // The dialog is built by hand: its layout is inflated, then the done and cancel buttons
        // and the three type items are looked up. Each item is bound with its label and gets the
        // dialog as its click listener.
        CredentialsSelectDialog dialog = new CredentialsSelectDialog((Activity) activity);
        dialog.rootView = LayoutInflater.from(dialog.context).inflate(R.layout.credentials_seclect_dialog_layout, null);
        dialog.doneView = dialog.rootView.findViewById(R.id.tv_credentials_select_dialog_done);
        dialog.cancelView = dialog.rootView.findViewById(R.id.tv_credentials_select_dialog_cancle);
        dialog.ewalletIdItem = (CredentialsSelectItemView) dialog.rootView.findViewById(R.id.credentials_type_ewallet_id);
        dialog.citizenIdItem = (CredentialsSelectItemView) dialog.rootView.findViewById(R.id.credentials_type_ciziten_id);
        dialog.mobileNumberItem = (CredentialsSelectItemView) dialog.rootView.findViewById(R.id.credentials_type_mobile_number);
        dialog.ewalletIdItem.bindItem(dialog.context.getString(R.string.transfer_confirm_ewallet_id), true, true);
        dialog.citizenIdItem.bindItem(dialog.context.getString(R.string.transfer_confirm_citizen_id), false, true);
        dialog.mobileNumberItem.bindItem(dialog.context.getString(R.string.transfer_confirm_mobile_number), false, false);
        dialog.doneView.setOnClickListener(dialog);
        dialog.cancelView.setOnClickListener(dialog);
        dialog.ewalletIdItem.setOnClickListener(dialog);
        dialog.citizenIdItem.setOnClickListener(dialog);
        dialog.mobileNumberItem.setOnClickListener(dialog);
        dialog.setup(dialog, false, false, null);
        credentialsDialog = dialog;
        // Registering this presenter routes the dialog's choice to onCredentialsTypeSelected.
        dialog.listener = this;
    }

    @Override
    public void onCredentialsTypeSelected(final int type) {
        credentialsType = type;
        inputSelected = true;
        ((TransferToBankAccountActivity) activity).phoneOrIdInput.setSelectInput(type);
        // The clear button of the target field is hidden for every type except mobile number (2).
        if (credentialsType != 2) {
            ((TransferToBankAccountActivity) activity).phoneOrIdInput.setPhoneClearVisibility(View.GONE);
        }
        // A type outside 0 to 2 keeps this e-wallet id label.
        String text = getContext().getString(R.string.transfer_confirm_ewallet_id);
        switch (credentialsType) {
            case 0:
                text = getContext().getString(R.string.transfer_confirm_ewallet_id);
                break;
            case 1:
                text = getContext().getString(R.string.transfer_confirm_citizen_id);
                break;
            case 2:
                text = getContext().getString(R.string.transfer_confirm_mobile_number);
                break;
        }
        ((TransferToBankAccountActivity) activity).credentialsTypeContent.setText(text);
        ((TransferToBankAccountActivity) activity).credentialsTypeContent.setTextColor(Color.parseColor("#2d2f3b"));
        ((TransferToBankAccountActivity) activity).phoneOrIdInput.setPhoneTitle(text);
    }

    @Override
    public void onTargetInput(String targetId) {
        this.targetId = targetId;
        // A target that is still being typed is treated as not yet valid, so Next is disabled
        // until onTargetValid fires.
        hasTarget = false;
        ((TransferToBankAccountActivity) activity).disableNext();
    }

    @Override
    public void onTargetValid(String targetId, int credentialsType) {
        this.targetId = targetId;
        hasTarget = true;
        // A valid target alone never enables Next. The amount must also be valid and positive, and
        // a credential type must have been chosen.
        if (amountValid && amountValue > 0.0F && inputSelected) {
            ((TransferToBankAccountActivity) activity).enableNext();
        }
    }

    @Override
    public void onTargetCleared() {
        targetId = "";
        hasTarget = false;
        ((TransferToBankAccountActivity) activity).disableNext();
    }

    @Override
    public void detachView() {

    }

    @Override
    public void onLoadData() {
        // Shows the loading indicator. The request goes out with the user's uid and three empty
        // strings, and TransferBankAccountCallback receives its result with this presenter and the
        // loading dialog.
        showLoading(true);
        MovieTicketUtils.getPromptpayInit(UserConfig.getInstance().getUid(), "", "", "")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new TransferBankAccountCallback(this, ((TransferToBankAccountActivity) activity).getLoadingDialog()));
    }

    @Override
    public void onEmpty(float value, float maxValue) {
        ((TransferToBankAccountActivity) activity).disableNext();
        ((TransferToBankAccountActivity) activity).amountErrorLayout.setVisibility(View.INVISIBLE);
        amount = "";
        amountValid = false;
        ((TransferToBankAccountActivity) activity).disableNext();
    }

    @Override
    public void onInRange(float value, float min, float max) {
        amount = ((TransferToBankAccountActivity) activity).amountInput.editText.plainAmount();
        // An amount inside the allowed limits can still go over the balance. For example, with
        // maxBalance 100 and a value of 150, the balance error is shown and Next is disabled.
        if (value > maxBalance) {
            String error = ((TransferToBankAccountActivity) activity).getString(R.string.transfer_to_bank_balance_not_enough);
            ((TransferToBankAccountActivity) activity).disableNext();
            ((TransferToBankAccountActivity) activity).showAmountError(error);
        } else {
            if (amountValue > 0.0F && hasTarget && inputSelected) {
                ((TransferToBankAccountActivity) activity).enableNext();
            }
            ((TransferToBankAccountActivity) activity).amountErrorLayout.setVisibility(View.INVISIBLE);
        }
        // amount is overwritten with the float's text, so a value of 12.5 becomes "12.5", and that
        // text is what Next sends. amountValid then gets the same balance check as above.
        amount = String.valueOf(value);
        amountValid = value <= maxBalance;
        if (amountValid && hasTarget && amountValue > 0.0F && inputSelected) {
            ((TransferToBankAccountActivity) activity).enableNext();
        }
    }

    @Override
    public void onAboveMax(float value, float maxValue) {
        String dest = ((TransferToBankAccountActivity) activity).getString(R.string.transfer_detail_input_more_max_tip);
        String balanceTip = ((TransferToBankAccountActivity) activity).getString(R.string.transfer_to_bank_balance_not_enough);
        String tip;
        // The max-limit message appears when the balance is unknown or covers getLimitMax.
        // Otherwise the balance error is shown instead.
        if (promptpayInitData != null && (TextUtils.isEmpty(promptpayInitData.getUserBalance())
                || WalletUtils.isBalanceEnough(promptpayInitData.getUserBalance(), promptpayInitData.getLimitMax()))) {
            // The limit message is filled with getLimitMax from the init data.
            tip = String.format(dest, promptpayInitData.getLimitMax());
        } else {
            tip = balanceTip;
        }
        ((TransferToBankAccountActivity) activity).disableNext();
        ((TransferToBankAccountActivity) activity).showAmountError(tip);
        amount = String.valueOf(value);
        amountValid = false;
        ((TransferToBankAccountActivity) activity).disableNext();
    }

    @Override
    public void onBelowMin(float value, float minValue) {
        String tip = ((TransferToBankAccountActivity) activity).getString(R.string.transfer_detail_input_less_min_tip);
        // Without init data, the minimum shown in the message defaults to 0.01.
        tip = String.format(tip, promptpayInitData == null ? 0.01f :
                promptpayInitData.getLimitMin());
        ((TransferToBankAccountActivity) activity).disableNext();
        ((TransferToBankAccountActivity) activity).showAmountError(tip);
        amount = String.valueOf(value);
        amountValid = false;
        ((TransferToBankAccountActivity) activity).disableNext();
    }

    @Override
    public void onClear() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_credentials_type_content:
                // Opening the type picker clears both the target and the amount fields. checkInput
                // then re-runs their validation on the empty text, so the state from the previous
                // type does not carry over.
                credentialsDialog.showDialog();
                PhoneOrCitizenIdEditView phoneOrIdInput = ((TransferToBankAccountActivity) activity).phoneOrIdInput;
                phoneOrIdInput.editText.setText("");
                phoneOrIdInput.checkInput(phoneOrIdInput.editText);
                AmountEditView amountInput = ((TransferToBankAccountActivity) activity).amountInput;
                amountInput.editText.setText("");
                amountInput.checkInput(amountInput.editText);
                break;
            case R.id.iv_info_switch:
                Object switchStatus = ((TransferToBankAccountActivity) activity).eyeSwitch.getTag();
                if (switchStatus != null) {
                    // The tag holds the current visibility as a Boolean. Flipping it decides
                    // whether the full number or the masked form is shown.
                    boolean switchSelected = !((boolean) switchStatus);
                    ((TransferToBankAccountActivity) activity).eyeSwitch.setTag(switchSelected);
                    if (switchSelected) {
                        ((TransferToBankAccountActivity) activity).eyeSwitch.setImageResource(R.drawable.ic_eye_on);
                        ((TransferToBankAccountActivity) activity).ewalletIdContent.setText(fullAccountNumber);
                    } else {
                        ((TransferToBankAccountActivity) activity).eyeSwitch.setImageResource(R.drawable.ic_eye_off);
                        // Mask the first 11 characters of the account number
                        StringBuffer sb = new StringBuffer("***********");
                        // For a 15-character number, the display is eleven asterisks followed by
                        // the last 4 characters. Any number of 11 characters or fewer shows only
                        // the eleven asterisks.
                        if (fullAccountNumber.length() > 11) {
                            sb.append(fullAccountNumber.substring(11));
                        }
                        ((TransferToBankAccountActivity) activity).ewalletIdContent.setText(sb);
                    }
                }
                break;
            case R.id.btn_transfer_to_bank_account_next:
                // The event is recorded under the same page name the activity reports, with the
                // amount as its only value.
                Analytics.getTracker().trackEvent("page_tobe_bank", "view_promptpay_next", new String[]{amount});
                showLoading(true);
                // Query type code for the selected credentials type
                String type = "1";
                // Maps type 0, 1 and 2 to query codes "1", "2" and "3". Any other value keeps "1".
                switch (credentialsType) {
                    case 0:
                        type = "1";
                        break;
                    case 1:
                        type = "2";
                        break;
                    case 2:
                        type = "3";
                        break;
                }
                // Sent with the uid, the current target id, the amount, the type code and two
                // empty strings. PromptpayQueryCallback2 receives the result with this presenter
                // and the loading dialog.
                MovieTicketUtils.getPromptpayQuery(UserConfig.getInstance().getUid(), targetId, amount, type, "", "")
                        .subscribeOn(Schedulers.computation())
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(new PromptpayQueryCallback2(this, ((TransferToBankAccountActivity) activity).getLoadingDialog()));
                break;
        }
    }

    public static void showQueryFailDialog(TransferToBankAccountActivityPresenter presenter, String message) {
        Context context = (Context) presenter.activity;
        ConfirmDialog.Params params = new ConfirmDialog.Params(null);
        params.context = context;
        // An empty or null message falls back to the default query-failure text.
        params.message = TextUtils.isEmpty(message)
                ? ((TransferToBankAccountActivity) presenter.activity).getString(R.string.transfer_to_bank_account_query_fail_tip)
                : message;
        params.positiveText = params.context.getResources().getString(R.string.ok);
        // With a null positive listener, the OK button performs no action of its own.
        params.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(params.context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener keyListener = params.onKeyListener;
        // The key listener is set only when Params supplies one. Cancel, dismiss and cancel
        // listeners are copied as they stand.
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.params = params;
        dialog.show();
    }
}
