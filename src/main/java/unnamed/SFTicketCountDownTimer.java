/*
 * Countdown for a ticket order that writes the remaining time as mm:ss into the order activity's
 * remaining-time text on every tick. When it finishes, it shows 00:00 and opens a confirm dialog
 * whose OK button cancels the order through the presenter. The presenter's view is cast both to
 * SFTicketOrderActivity and to Context, so it must be that activity.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFTicketOrderActivity;
import asia.bluepay.client.business.module.sf.SFTicketOrderActivityPresenter;

public class SFTicketCountDownTimer extends CountDownTimer {

    public final SFTicketOrderActivityPresenter presenter;

    public SFTicketCountDownTimer(SFTicketOrderActivityPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        ((SFTicketOrderActivity) presenter.view).tvRemainTime.setText(String.format(((SFTicketOrderActivity) presenter.view).getString(R.string.sf_ticket_order_remain_time), "00:00"));
        Context context = (Context) presenter.view;
        // The builder's fields are filled in by hand, then copied onto the dialog one by one, and
        // the builder is attached before show.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
        builder.context = context;
        builder.message = builder.context.getResources().getString(R.string.sf_ticket_order_quit);
        DialogInterface.OnClickListener listener = (dialog, which) -> presenter.cancelOrder();
        builder.positiveText = builder.context.getResources().getString(R.string.ok);
        builder.positiveListener = listener;
        ConfirmDialog confirmDialog = new ConfirmDialog(builder.context, null);
        confirmDialog.setCancelable(builder.cancelable);
        confirmDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        confirmDialog.setOnCancelListener(builder.onCancelListener);
        confirmDialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener keyListener = builder.onKeyListener;
        // A key listener is set only when the builder holds one; the cancel and dismiss listeners
        // are passed on even when null.
        if (keyListener != null) {
            confirmDialog.setOnKeyListener(keyListener);
        }
        confirmDialog.builder = builder;
        confirmDialog.show();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String minuteStr;
        String secondStr;
        // For example, 125,900 ms gives 125 total seconds, minute 2 and second 5, shown as 02:05.
        long totalSec = millisUntilFinished / 1000;
        // Minutes are not capped at 59, so 6,000,000 ms gives minute 100 and shows as 100:00.
        int minute = (int) (totalSec / 60);
        long second = totalSec - minute * 60;
        minuteStr = Long.toString(minute);
        // Single-digit values get a leading zero, so each field always has at least two digits.
        if (minute < 10) {
            minuteStr = StringUtils.concat("0", minuteStr);
        }
        secondStr = Long.toString(second);
        if (second < 10) {
            secondStr = StringUtils.concat("0", secondStr);
        }
        ((SFTicketOrderActivity) presenter.view).tvRemainTime.setText(String.format(((SFTicketOrderActivity) presenter.view).getString(R.string.sf_ticket_order_remain_time), StringUtils.concat3(minuteStr, ":", secondStr)));
    }
}
