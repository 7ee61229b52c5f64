/*
 * Click handler for the cashier dialog's skip action: it logs an analytics event chosen by the
 * dialog's state, then notifies the pay listener if one was given.
 */
package unnamed;

import android.view.View;

/**
 * 跳过点击事件
 */
public class SkipClickListener implements View.OnClickListener {

    public final CashierPayDialog host;
    public final CashierPayDialog.PayDialogListener callback;


    public SkipClickListener(CashierPayDialog host, CashierPayDialog.PayDialogListener callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

        // A visible no-password result layout counts as the failure screen and is logged on
        // page_Secretfailure as event_click_skip1; otherwise the click is logged on
        // page_Secretpayment as event_click_skip.
        boolean isPayUnSuccess = host.nonPwdPayResultLayout.getVisibility() == View.VISIBLE;

        if (!isPayUnSuccess) {
            /**
             * 打点: 跳过
             */
            Analytics.getInstance().logEventWithArgs("page_Secretpayment", "event_click_skip", new String[0]);
        } else {
            Analytics.getInstance().logEventWithArgs("page_Secretfailure", "event_click_skip1", new String[0]);
        }

        // Skipping reports the pay result and ends the session.
        if (callback != null)
            callback.onPaySuccess();
    }
}
