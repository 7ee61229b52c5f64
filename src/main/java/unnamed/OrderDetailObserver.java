/*
 * Handles the Skootar order detail response. The job part is written into the detail activity's
 * views, the payment type comes from the constructor rather than the response, and the rider's
 * phone is stored on the presenter. When the job has places, a second request for the rider's
 * location is started, and its result goes to SkootarRiderCallback on the main thread. No data and
 * failure each show a short toast.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.SkootarOrderDetailActivity;
import asia.bluepay.client.business.module.skootar.SkootarOrderDetailActivityPresenter;
import asia.bluepay.client.business.module.skootar.entity.SkootarOrderDetailEntity;
import asia.bluepay.client.business.module.skootar.entity.SkootarOrderDetailJobEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;

/**
 * Fills the order detail screen from the job detail: price and fee lines, time, payment type
 * (given by the order list), option, remark, places, status, and the rider once one is assigned;
 * then the rider's position is asked for the map (SkootarRiderCallback).
 */
public class OrderDetailObserver extends ApiCallback<SkootarOrderDetailEntity> {
    public final SkootarOrderDetailActivityPresenter presenter;
    /**
     * Shown as given; onSuccess never reads a payment type from the response.
     */
    public final String paymentType;

    public OrderDetailObserver(SkootarOrderDetailActivityPresenter presenter, Dialog dialog, String paymentType) {
        super(dialog);
        this.presenter = presenter;
        this.paymentType = paymentType;
    }

    @Override
    public void onSuccess(SkootarOrderDetailEntity entity) {
        // A missing entity or job detail leaves the screen unfilled and shows no message.
        if (entity == null || entity.jobDetail == null) {
            return;
        }
        SkootarOrderDetailJobEntity job = entity.jobDetail;
        SkootarOrderDetailActivity activity = (SkootarOrderDetailActivity) presenter.view;
        // The currency text is a prefix: with netPrice 120, the view shows the currency string
        // followed by 120.
        activity.priceView.setText(new StringBuilder(activity.getString(R.string.pay_currency_text)).append(job.netPrice));
        activity.feeDetailList.setAdapter(new SkootarFeeDetailAdapter(activity, job.feeDetail));
        // Same "jobDate startTime(finishTime)" form as the order list rows.
        activity.dateView.setText(new StringBuilder().append(job.jobDate).append(" ")
                .append(job.startTime).append("(").append(job.finishTime).append(")"));
        activity.paymentTypeView.setText(paymentType);
        activity.optionView.setText(job.optionDes);
        activity.remarkView.setText(job.remark);
        activity.statusView.setText(job.jobStatusTh);
        if (!AppHelper.isEmptyCollection(job.locationList)) {
            activity.startPlaceView.setText(job.locationList.get(0).addressName);
            // With a single place, start and end show the same address.
            activity.endPlaceView.setText(job.locationList.get(job.locationList.size() - 1).addressName);
            activity.placeList.setAdapter(new PlaceListAdapter(activity, job.locationList, false));
            // The rider's position centres the map; without one, the first place does. Both
            // paths add the place markers.
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            // A LinkedHashMap keeps these fields in insertion order.
            StringUtils.putParams(map, "lang", "jobId", presenter.jobId);
            map.put("req0", "");
            map.put("req1", "");
            map.put("req2", "");
            map.put("api", "1");
            // The request is made on the computation scheduler, handled on the main thread, and
            // ended with the activity's lifecycle. The callback gets a null dialog and the same
            // place list for its markers.
            ServiceClientFactory.getGatewayService(SkootarApi.class).getDriverLocation(map)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .compose(activity.bindToLifecycle())
                    .subscribe(new SkootarRiderCallback(presenter, null, job.locationList));
        }
        // An empty or null rider id hides the whole rider block.
        if (TextUtils.isEmpty(job.skootarId)) {
            activity.riderLayout.setVisibility(View.GONE);
        } else {
            activity.riderLayout.setVisibility(View.VISIBLE);
            activity.riderIdView.setText(job.skootarId);
            activity.riderNameView.setText(job.skootarName);
            Glide.with(activity).load(job.skootarImageUrl).into(activity.riderIcon);
        }
        // Set on every filled response, even one with no rider, so an older value is always
        // replaced, possibly by null.
        presenter.riderPhone = job.skootarPhone;
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Toast.makeText(((SkootarOrderDetailActivity) presenter.view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String msg) {
        Toast.makeText(((SkootarOrderDetailActivity) presenter.view).getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
