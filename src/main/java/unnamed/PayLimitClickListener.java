/*
 * Handles the save button of the daily pay-limit screen. Unchanged input shows an info dialog, and
 * input outside 100 to 40000 shows a toast. Valid input turns on the loading state and sends the
 * limit to the gateway. The reply is delivered on the main thread to PayLimitSaveObserver, and the
 * subscription is tied to the activity's destroy event.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.dailylimit.PayLimitSetActivity;
import asia.bluepay.client.business.module.user.dailylimit.PayLimitSetActivityPresenter;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class PayLimitClickListener implements View.OnClickListener {

    public final PayLimitSetActivity activity;

    public PayLimitClickListener(PayLimitSetActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(View v) {
        // Logged before any check, so rejected and unchanged saves are counted too.
        Analytics.getInstance().trackEvent("page_daylimit_set", "view_daylimit_set_save", null);

        PayLimitSetActivityPresenter presenter = activity.getPresenter();
        String limit = activity.currentLimitView.getText().toString();
        // The field text is compared with the presenter's limitText as strings, so "0150" against
        // "150" counts as a change.
        if (limit.equals(presenter.limitText)) {
            Context context = activity;
            // Builds the dialog from AlertParams by hand. The positive button has no listener, so
            // pressing it does nothing beyond the dialog's own behaviour.
            ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
            alertParams.context = context;
            alertParams.message = context.getResources().getString(R.string.pay_limit_not_change_tip);
            alertParams.positiveText = alertParams.context.getResources().getString(R.string.ok);
            alertParams.positiveListener = null;
            ConfirmDialog dialog = new ConfirmDialog(alertParams.context, null);
            dialog.setCancelable(alertParams.cancelable);
            dialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
            dialog.setOnCancelListener(alertParams.onCancelListener);
            dialog.setOnDismissListener(alertParams.onDismissListener);
            DialogInterface.OnKeyListener onKeyListener = alertParams.onKeyListener;
            // The key listener is applied only when one is set; the cancel and dismiss listeners
            // are passed through even when null.
            if (onKeyListener != null) {
                dialog.setOnKeyListener(onKeyListener);
            }
            // The params are attached before show(), so the dialog has them when it is first
            // displayed.
            dialog.params = alertParams;
            dialog.show();
            return;
        }

        // Integer.valueOf throws NumberFormatException on empty or non-numeric text. Such text is
        // treated as out of range.
        int limitInt;
        try {
            limitInt = Integer.valueOf(limit);
        } catch (NumberFormatException e) {
            limitInt = 0;
        }
        // Bounds are inclusive. For example, "99" is rejected and "100" passes. "abc", or
        // "99999999999", which overflows int, becomes 0 and is rejected.
        if (limitInt < 100 || limitInt > 40000) {
            Toast.makeText(activity.getApplicationContext(), R.string.pay_limit_money_illegal, Toast.LENGTH_SHORT).show();
            return;
        }

        presenter.showLoading(true);
        // LinkedHashMap keeps the parameters in insertion order.
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("keep_params", "true");
        // The raw text is sent, not limitInt, so "0150" passes the range check as 150 but goes out
        // as "0150".
        params.put("daily_limit", limit);
        params.put("app_from", "0");
        params.put("app_version", String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));
        params.put("sdk", AppHelper.getSignatureDigest(AppContextHolder.getAppContext()));
        params.put("secret", UserConfig.getInstance().getLoginToken());
        // The request is subscribed on the computation scheduler and its result observed on the
        // main thread. bindToDestroyEvent ties the stream to the activity's destroy event.
        ServiceClientFactory.getGatewayService(WalletApi.class).getDailyLimit(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(activity.bindToDestroyEvent())
                .subscribe(new PayLimitSaveObserver(presenter, activity.getLoadingDialog()));
    }
}
