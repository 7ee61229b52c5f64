/*
 * Handles the reply to an arrival-time request. On success it computes a date and an HH:mm time
 * from the current clock plus the returned number of seconds, gathers location, option and remark
 * values from the presenter, and places an order whose result goes to SkootarMainPayCallback. The
 * order request runs on a computation thread, reports back on the main thread, and is bound to the
 * view's lifecycle. No-data and failure replies only show a short toast.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.SkootarMainActivityPresenter;
import asia.bluepay.client.business.module.skootar.entity.SkootarArrivalTimEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SkootarArrivalObserver extends DialogObserver {

    public final SkootarMainActivityPresenter presenter;

    public SkootarArrivalObserver(final SkootarMainActivityPresenter skootarMainActivityPresenter, final Dialog dialog) {
        super(dialog);
        this.presenter = skootarMainActivityPresenter;
    }

    @Override
    public void onSuccess(Object result) {
        SkootarArrivalTimEntity entity = (SkootarArrivalTimEntity) result;
        //计算出时间,然后调用下单接口
        presenter.setBusy(true);
        String appPayment = "";
        String curDate = "", curTime = "", splitFlag = "";
        String paymentOption = "";

        appPayment = presenter.jobType;
        // Date is the target day in the device time zone; the locale only affects formatting.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);    //设置日期格式
        //计算出时间
        String maxTimeSec = entity.maxTimeSec;
        BlueLog.info("timeUtils", StringUtils.concat("获取的需要增加的秒数为", maxTimeSec), new Object[0]);
        long curTimeSec = System.currentTimeMillis() / 1000;
        long maxTimeSec2 = 0;
        try {
            // A null or non-numeric maxTimeSec throws NumberFormatException, which leaves the
            // offset at 0, so the target is the current time.
            maxTimeSec2 = Long.parseLong(maxTimeSec);
        } catch (NumberFormatException e) {
        }
        // For example, at 23:50 with maxTimeSec "1200", the target is 00:10, so curTime becomes
        // "00:10" and curDate is the next day.
        long targetTimeSec = curTimeSec + maxTimeSec2;
        long targetTimeMill = targetTimeSec * 1000;
        // Only hour and minute are kept. If the target passes midnight, curDate moves to the target's day.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.CHINA);    //设置日期格式
        String targetTime = df.format(new Date(targetTimeMill));
        curDate = dateFormat.format(new Date(targetTimeMill));
        BlueLog.info("timeUtils", StringUtils.concat("要传递的时间", targetTime), new Object[0]);
        curTime = targetTime;
        splitFlag = "F";
        // The location list comes from the return-trip checkbox and the places.
        paymentOption = MovieTicketUtils.toLocationListParam(presenter.view.returnTripCheckBox, presenter.placeAdapter.places);
        String curFull = "", desCityId = "";
        curFull = "";
        desCityId = "";
        String des = "", desAdress = "";
        des = StringUtils.textOf(presenter.view.remarkEditText);
        desAdress = "";
        String dears0 = "", dears1 = "";

        // desAdress fills two argument slots and, like curFull, desCityId, dears0 and dears1, is
        // empty. The callback receives the same date, time, split flag, location list and remark
        // that are sent with the order.
        MovieTicketUtils.createOrder(appPayment, curDate, curTime, splitFlag, paymentOption, curFull, desCityId, desAdress,
                des, MovieTicketUtils.optionValue(presenter.view.returnTripCheckBox, presenter.option),
                desAdress, dears0, dears1)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(presenter.view.bindToLifecycle())
                .subscribe(new SkootarMainPayCallback(presenter, presenter.view.getLoadingDialog(),
                        curDate, curTime, splitFlag, paymentOption, des));

    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // The message comes from string resource BC524 and uses the application context.
        Toast.makeText(presenter.view.getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String msg) {
        // The msg supplied with the failure is shown as is.
        Toast.makeText(presenter.view.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
