/*
 * Handles the submit click on the postpaid top-up screen. It reads the chosen telco, the arrears
 * and the entered amount from the activity's fields and validates them. It then either shows an
 * alert asking for a correct phone number or asks the presenter to add a bill product.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.ui.activity.PostpaidTopupActivity;

public class PostpaidTopupClickListener implements View.OnClickListener {

    public PostpaidTopupClickListener(PostpaidTopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Returns without doing anything when the shared click guard refuses this click.
        if (!Analytics.getClickGuard().allowClick()) return;
        // A negative telcoType means no telco has been picked yet.
        if (activity.telcoType < 0) {
            ToastUtils.show(R.string.top_up_select_telco_prompt);
            return;
        }
        String telcoKey = WalletUtils.getTelcoKey(activity.telcoType);
        String arrears = activity.arrearsInput.getText().toString();
        String dueAmount = activity.dueAmountInput.getText().toString();

        if (TextUtils.isEmpty(dueAmount)) {
            ToastUtils.show(R.string.top_up_postpaid_amount_prompt);
            return;
        }

        // Except for telco type 3, the amount is capped at the arrears
        if (activity.telcoType != 3) {
            try {
                // For example, an entered amount of 150 with arrears of 120 is lowered to 120.
                // Non-numeric text, including empty arrears, throws NumberFormatException and
                // shows the amount prompt.
                if (Float.parseFloat(dueAmount) > Float.parseFloat(arrears)) {
                    dueAmount = arrears;
                }
            } catch (NumberFormatException e) {
                ToastUtils.show(R.string.top_up_postpaid_amount_prompt);
                return;
            }
        }

        String toporderphone = activity.contactView.getPhoneNumberTxt();
        // The phone check runs only when currentAppType is 1. Otherwise the flow goes straight to
        // addProduct with the telco key plus the bill name and the fixed type "3".
        if (AppConfig.currentAppType == 1 && !PhoneNumberUtils2.isValidPhone(0, toporderphone)) {

            // The alert is built by hand, and its single OK button dismisses the dialog.
            ConfirmDialog.AlertParams args = new ConfirmDialog.AlertParams(null);
            args.context = activity;
            args.message = activity.getResources().getString(R.string.Topup_Input_CorrectNumber);
            DialogInterface.OnClickListener listener = PostpaidTopupActivity::dismissDialog;
            args.positiveText = args.context.getResources().getString(R.string.ok);
            args.positiveListener = listener;
            ConfirmDialog dialog = new ConfirmDialog(args.context, null);
            dialog.setCancelable(args.cancelable);
            dialog.setCanceledOnTouchOutside(args.canceledOnTouchOutside);
            dialog.setOnCancelListener(null);
            dialog.setOnDismissListener(null);
            dialog.params = args;
            dialog.show();
        } else {
            ((PostpaidTopupPresenterContract) activity.presenter).addProduct(dueAmount, activity.telcoType, telcoKey.concat(activity.getString(R.string.repaid_detail_bill_name)), "3");
        }
    }

    /**
     * Activity whose fields hold the form state this listener reads.
     */
    public final PostpaidTopupActivity activity;
}
