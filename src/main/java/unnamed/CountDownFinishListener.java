/*
 * Reacts to a flip countdown reaching its end on a goods detail screen: it reveals the status
 * label with the ended text, sets the goods' remaining time to the string "0", and gives the buy
 * button its disabled background.
 */
package unnamed;

import android.view.View;
import asia.bluepay.wallet.base.widget.FlipCountDownView;
import asia.bluepay.wallet.mart.ui.MartGoodsDetailActivity;

public class CountDownFinishListener implements FlipCountDownView.OnCountDownListener {
    public final MartGoodsDetailActivity activity;

    public CountDownFinishListener(MartGoodsDetailActivity martGoodsDetailActivity) {
        activity = martGoodsDetailActivity;
    }

    @Override
    public void onCountDownFinish() {
        // Shows the ended status.
        activity.statusView.setVisibility(View.VISIBLE);
        activity.statusView.setText(StringRes.mart_has_ended);
        activity.goodsDetail.setLastTime("0");
        activity.buyButton.setBackgroundResource(DrawableRes.common_bg_blue_btn_disable);
    }
}
