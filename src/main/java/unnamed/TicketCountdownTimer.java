/*
 * Counts down the time left to pay for a ticket order and writes it as mm:ss into the order
 * activity's remaining-time text. When time runs out it shows 00:00 and a confirmation dialog
 * whose OK button asks the presenter to cancel the order.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFTicketOrderActivity;
import asia.bluepay.client.business.module.major.SFTicketOrderActivityPresenter;

public class TicketCountdownTimer extends CountDownTimer {
    public final SFTicketOrderActivityPresenter presenter;

    public TicketCountdownTimer(SFTicketOrderActivityPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        //计算显示的剩余时间
        long remainedSecs = millisUntilFinished / 1000;
        // Integer division truncates. For example, 125,900 ms gives 125 s, which is 2 minutes and
        // 5 seconds, shown as 02:05. Minutes are not capped, so 6000 s shows 100:00.
        int minutes = (int) (remainedSecs / 60);
        long seconds = remainedSecs - minutes * 60;
        String mStr = Long.toString(minutes);

        if (minutes < 10) {
            mStr = "0" + mStr;
        }
        String sStr = Long.toString(seconds);
        if (seconds < 10) {
            sStr = "0" + sStr;
        }
        ((SFTicketOrderActivity) presenter.view).tvRemainTime.setText(String.format(((SFTicketOrderActivity) presenter.view).getString(R.string.sf_ticket_order_remain_time), mStr + ":" + sStr));
    }

    @Override
    public void onFinish() {
        ((SFTicketOrderActivity) presenter.view).tvRemainTime.setText(String.format(((SFTicketOrderActivity) presenter.view).getString(R.string.sf_ticket_order_remain_time), "00:00"));
        // create also shows the dialog, so no separate show call is needed here.
        new ConfirmDialog.Builder((Context) presenter.view).setMessage(R.string.sf_ticket_order_quit).setPositiveButton(R.string.ok, (dialogInterface, i) -> {
            //提交关闭订单的请求
            presenter.cancelOrder();
        }).create();
    }
}
