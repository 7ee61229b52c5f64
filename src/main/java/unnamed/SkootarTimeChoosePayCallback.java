/*
 * Handles the response to a Skootar job request made from the time choosing screen. The job
 * details captured at construction (date, start and finish time, location list, remark) are passed
 * with the returned entity's source, product id and prices to SkootarPayActivity. Unlike the main
 * screen's handler, the return-trip flag comes from the presenter's stored field. No data shows a
 * fixed string resource toast, and failure toasts the server message. presenter.view must be a
 * SkootarTimeChooseActivity for the casts.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.SkootarPayActivity;
import asia.bluepay.client.business.module.skootar.SkootarTimeChooseActivity;
import asia.bluepay.client.business.module.skootar.SkootarTimeChooseActivityPresenter;
import asia.bluepay.client.business.module.skootar.entity.SkootarNewJobEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class SkootarTimeChoosePayCallback extends ApiCallback {

    public final SkootarTimeChooseActivityPresenter presenter;
    public final String jobDate;
    public final String startTime;
    public final String finishTime;
    public final String locationList;
    public final String remark;

    /**
     * The strings are stored unchanged and only passed on as extras; none of them is checked for
     * null here.
     */
    public SkootarTimeChoosePayCallback(SkootarTimeChooseActivityPresenter presenter, Dialog loadingDialog
            , String jobDate, String startTime, String finishTime, String locationList, String remark) {
        super(loadingDialog);
        this.presenter = presenter;
        this.jobDate = jobDate;
        this.startTime = startTime;
        this.finishTime = finishTime;
        this.locationList = locationList;
        this.remark = remark;
    }

    @Override
    public void onSuccess(Object output) {
        // The cast assumes the request always yields a SkootarNewJobEntity; any other type throws
        // ClassCastException.
        SkootarNewJobEntity entity = (SkootarNewJobEntity) output;
        Intent intent = new Intent((Context) presenter.view, SkootarPayActivity.class);
        intent.putExtra("jobDate", jobDate);
        intent.putExtra("startTime", startTime);
        intent.putExtra("finishTime", finishTime);
        intent.putExtra("locationList", locationList);
        intent.putExtra("remark", remark);
        intent.putExtra("source", entity.source);
        intent.putExtra("productId", entity.productId);
        intent.putExtra("normalPrice", entity.normalPrice);
        intent.putExtra("netPrice", entity.netPrice);
        // Taken from the presenter's field, so it reflects whatever the presenter holds when the
        // response arrives.
        intent.putExtra("isChooseReturn", presenter.isChooseReturn);
        ((SkootarTimeChooseActivity) presenter.view).startActivity(intent);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Toast.makeText(((SkootarTimeChooseActivity)presenter.view).getApplicationContext()
                , R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String errCode, String msg) {
        // errCode is ignored; only msg is shown, so a null or empty message gives an empty toast.
        Toast.makeText(((SkootarTimeChooseActivity)presenter.view).getApplicationContext()
                , msg, Toast.LENGTH_SHORT).show();
    }

}
