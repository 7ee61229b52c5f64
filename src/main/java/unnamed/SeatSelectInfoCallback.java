/*
 * Handles the seat-data reply for a Major Cineplex order. On data, it opens SFSeatSelectActivity
 * with the seat parameters and the received seats, then closes the order screen. On no data or
 * failure, it shows the error and leaves the order flow for the Major main screen. The presenter's
 * view must be the SFTicketOrderActivity, since every path casts it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import asia.bluepay.client.business.module.major.SFSeatSelectActivity;
import asia.bluepay.client.business.module.major.SFTicketOrderActivity;
import asia.bluepay.client.business.module.major.SFTicketOrderActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectEntity;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectParamEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Opens seat selection once the seat data arrives. No data and failure both leave the order flow
 * and return to the Major Cineplex main screen.
 */
public class SeatSelectInfoCallback extends ApiCallback {
    public final SFTicketOrderActivityPresenter presenter;

    public final SFSeatSelectParamEntity seatParam;

    public SeatSelectInfoCallback(SFTicketOrderActivityPresenter presenter, Dialog dialog, SFSeatSelectParamEntity seatParam) {
        super(dialog);
        this.presenter = presenter;
        // The request parameters are kept here so that they can be passed on unchanged to the seat
        // screen.
        this.seatParam = seatParam;
    }

    @Override
    public void onData(Object data) {
        // The reply is cast directly, so any other payload type throws here.
        SFSeatSelectEntity mSeatInfoEntity = (SFSeatSelectEntity) data;
        //开启座位选择界面
        Intent intent=new Intent((Context) presenter.view, SFSeatSelectActivity.class);
        // Intent extras are read by key name, so renaming either key means changing where the seat
        // screen reads it.
        intent.putExtra("seatSelectThemeInfo",seatParam);
        intent.putExtra("seatSelectSeatInfo",mSeatInfoEntity);
        ((SFTicketOrderActivity) presenter.view).startActivity(intent);
        ((SFTicketOrderActivity) presenter.view).finish();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // Messages use the application context, since the activity finishes right after.
        StringUtils.showError(e, AppContextHolder.getAppContext(), Toast.LENGTH_SHORT);
        ResourceUtil.openMajorSfMainAndFinish((Activity) presenter.view);
    }

    @Override
    public void onFail(String code, String msg) {
        Toast.makeText(AppContextHolder.getAppContext(), msg, Toast.LENGTH_SHORT).show();
        ResourceUtil.openMajorSfMainAndFinish((Activity) presenter.view);
    }
}
