/*
 * Handles the reply to the seat request of an unpaid Major Cineplex order on the order screen. On
 * success it copies the film, cinema, show time, theatre and region of presenter.unPayOrder into
 * an SFSeatSelectParamEntity. It then opens SFSeatSelectActivity with that entity and the returned
 * seat types and areas, and closes the order screen. A reply with no data shows the no-seat
 * message, and a failure shows the server's message. The dialog is passed on to DialogObserver.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSeatSelectActivity;
import asia.bluepay.client.business.module.major.SFTicketOrderActivity;
import asia.bluepay.client.business.module.major.SFTicketOrderActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectBean;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectParamEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class CinemaSeatCallback extends DialogObserver {
    public final SFTicketOrderActivityPresenter presenter;

    public CinemaSeatCallback(SFTicketOrderActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The reply is cast to SFSeatSelectBean, so a reply of any other type throws
        // ClassCastException here.
        SFSeatSelectBean data = (SFSeatSelectBean) o;
        // presenter.view serves both as the Intent's Context and as the activity that starts the
        // seat screen and then finishes.
        Intent intent = new Intent((Context)presenter.view, SFSeatSelectActivity.class);
        SFSeatSelectParamEntity seatSelectParamEntity = new SFSeatSelectParamEntity();
        seatSelectParamEntity.setCinemaCode(presenter.unPayOrder.getCinema_code());
        seatSelectParamEntity.setLang(presenter.unPayOrder.getLang());
        seatSelectParamEntity.setRes0(presenter.unPayOrder.getRes0());
        seatSelectParamEntity.setRes1(presenter.unPayOrder.getRes1());
        seatSelectParamEntity.setSid(presenter.unPayOrder.sid);
        seatSelectParamEntity.setThemeName(presenter.unPayOrder.movieName);
        seatSelectParamEntity.setTheaterName(presenter.unPayOrder.cinemaName);
        seatSelectParamEntity.setThemeTime(presenter.unPayOrder.time);
        seatSelectParamEntity.setTheaterNo(presenter.unPayOrder.theatre);
        seatSelectParamEntity.setThemeImg(presenter.unPayOrder.movieImg);
        seatSelectParamEntity.setRegion(presenter.unPayOrder.region);
        intent.putExtra("seatSelectThemeInfo", seatSelectParamEntity);
        intent.putExtra("seatSelectSeatInfo", data.getSfSeatTypeAndArea());
        presenter.view.startActivity(intent);
        // Finishing after startActivity removes the order screen from the back stack, so pressing
        // back from seat selection does not return to it.
        presenter.view.finish();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Toast.makeText(presenter.view.getApplicationContext(), R.string.sf_select_time_no_seat, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String msg) {
        Toast.makeText(presenter.view.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
