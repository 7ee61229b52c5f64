/*
 * A floating voucher badge inflated from a layout. It shows a formatted voucher amount and a
 * countdown from the response's reverse time, driven by CountdownController, whose display
 * callback writes each formatted tick into the countdown TextView. A click routes and logs a home
 * event. bindData starts the countdown again with new values. hide and detaching cancel the timer
 * and drop the display and finish callbacks, so no further updates or finish calls arrive.
 */
package asia.bluepay.wallet.home.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.home.bean.FloatWindowResp;

import unnamed.Analytics;
import unnamed.CommonUtils;
import unnamed.CountdownController;
import unnamed.IdRes9;
import unnamed.LayoutIds2;
import unnamed.PageRouter;

/**
 * Extends the raw FloatView type, so bindData receives an Object and casts it.
 */
public class FloatVoucherView extends FloatView  {

    public CountdownController countDown;
    public CountdownController.CountdownFinishListener finishListener;
    public String routeUrl;

    public TextView priceView;
    public TextView countDownView;

    public String voucherCost;
    public long reverseTime;

    public FloatVoucherView(Context context, FloatWindowResp.PopVoucherInfo popVoucherInfo, String routeUrl) {
        super(context);

        voucherCost = popVoucherInfo.getVoucherCost();
        reverseTime = popVoucherInfo.getReverseTime();
        this.routeUrl = routeUrl;

        // Both views can be found here because the FloatView constructor has already added the
        // inflated layout.
        priceView = findViewById(IdRes9.tv_price_value);
        countDownView = findViewById(IdRes9.tv_count_down);

        priceView.setText(CommonUtils.formatAmount(voucherCost));

        countDown = new CountdownController();
        countDown.format = "HH:MM:SS";
        countDown.display = (millisUntilFinished, time) -> {
            if (countDownView != null){
                countDownView.setText(time);
            }
        };
        // finishListener is still null at this point; a listener set later through
        // setFinishListener is pushed into countDown directly.
        countDown.finishListener = finishListener;
        countDown.start(reverseTime);

        this.setOnClickListener(v -> {
            if (this.routeUrl != null){
                PageRouter.route(getContext(), this.routeUrl);
                Analytics.getInstance().logPageEvent("page_home", "event_c_rookie_window", null);
            }
        });

    }

    @Override
    public void bindData(@NonNull Object data) {
        // Anything other than a FloatWindowResp throws ClassCastException, and the response must
        // carry non-null voucher info.
        FloatWindowResp dd = (FloatWindowResp) data;
        routeUrl = dd.getRouteUrl();
        FloatWindowResp.PopVoucherInfo popVoucherInfo = dd.getPopVoucherInfo();
        countDown.start(popVoucherInfo.getReverseTime());
        priceView.setText(CommonUtils.formatAmount(popVoucherInfo.getVoucherCost()));
    }

    @Override
    public View getLayoutView() {
        // Inflated against this for layout params but not attached, because the FloatView
        // constructor adds it itself.
        return LayoutInflater.from(getContext()).inflate(LayoutIds2.home_float_window, this, false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDown != null){
            CountDownTimer timer = countDown.timer;
            if (timer != null){
                timer.cancel();
            }
            // The display callback is only set in the constructor, so after detach or hide a later
            // bindData still counts but no longer updates the text.
            countDown.finishListener = null;
            countDown.display = null;
        }
    }

    /**
     * Usable before or after the countdown starts; the listener is stored and also forwarded to
     * the running controller.
     */
    public void setFinishListener(CountdownController.CountdownFinishListener finishListener) {
        this.finishListener = finishListener;
        if (countDown != null){
            countDown.finishListener = finishListener;
        }
    }

    @Override
    public void hide(){
        this.setVisibility(View.GONE);
        if (countDown != null){
            CountDownTimer timer = countDown.timer;
            if (timer != null){
                timer.cancel();
            }
            countDown.finishListener = null;
            countDown.display = null;
        }
    }

}
