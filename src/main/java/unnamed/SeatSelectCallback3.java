/*
 * Handles the server reply to a seat confirmation. On success it builds an SFUnPayOrderEntity from
 * the reply's movie data, the presenter's theme parameters and the seat selection's order id. It
 * then opens SFTicketOrderActivity with that entity and closes the seat screen. onNoData shows the
 * error. onFail always shows the message, then acts on two status codes: one closes the screen,
 * the other clears the selection and reloads the seat map. Any other code only shows the toast.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.business.module.sf.SFSeatSelectActivity;
import asia.bluepay.client.business.module.sf.SFSeatSelectActivityPresenter;
import asia.bluepay.client.business.module.sf.SFSelectTimeActivity;
import asia.bluepay.client.business.module.sf.SFTicketOrderActivity;
import asia.bluepay.client.business.module.sf.bean.SFConfirmEntity;
import asia.bluepay.client.business.module.sf.bean.SFUnPayOrderEntity;
import asia.bluepay.client.business.module.sf.view.SFSeatsTableView;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.EnumStatus;

public class SeatSelectCallback3 extends ApiCallback {

    public final SFSeatSelectActivityPresenter presenter;

    public SeatSelectCallback3(SFSeatSelectActivityPresenter presenter, Dialog loadingDialog) {
        super(loadingDialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {

        // Assumes the result is an SFConfirmEntity, or the cast throws.
        SFConfirmEntity confirmEntity = (SFConfirmEntity) result;

        SFUnPayOrderEntity unPayOrderEntity = new SFUnPayOrderEntity();
        SFConfirmEntity.MovieData movieData = confirmEntity.getData();
        // Cinema code, language, res0, res1 and sid come from presenter.themeParam. The order id
        // comes from presenter.seatSelectEntity. Everything else comes from the reply's movie
        // data.
        unPayOrderEntity.cinema_code = presenter.themeParam.getCinemaCode();
        unPayOrderEntity.movieImg = movieData.getMovie_img();
        unPayOrderEntity.movieName = movieData.getMovie_name();
        unPayOrderEntity.cinemaName = movieData.getCinema_name();
        unPayOrderEntity.region = movieData.getRegion();
        unPayOrderEntity.time = movieData.getTime();
        unPayOrderEntity.theatre = movieData.getTheatre();
        unPayOrderEntity.seat = movieData.getSeat_val();
        unPayOrderEntity.orderId = presenter.seatSelectEntity.getOrderId();
        unPayOrderEntity.remainderTime = movieData.getRemainderTime();
        unPayOrderEntity.price_detail = movieData.getPrice_detail();
        unPayOrderEntity.originPrice = movieData.getTotal_original_price();
        unPayOrderEntity.total_discount_price = movieData.getTotal_discount_price();
        unPayOrderEntity.totalPayPrice = movieData.getTotal_pay_price();
        unPayOrderEntity.setLang(presenter.themeParam.getLang());
        unPayOrderEntity.setRes0(presenter.themeParam.getRes0());
        unPayOrderEntity.setRes1(presenter.themeParam.getRes1());
        unPayOrderEntity.sid = presenter.themeParam.getSid();
        unPayOrderEntity.activityMsg = movieData.getActivityMsg();
        unPayOrderEntity.coupon = movieData.getCoupon();
        unPayOrderEntity.channel = movieData.getChannel();
        // presenter.view doubles as the Context and the activity, so it must be the
        // SFSeatSelectActivity.
        Intent intent = new Intent((Context) presenter.view, SFTicketOrderActivity.class);
        // The entity goes into the intent as a parcelable extra under this key.
        intent.putExtra("intent_parcelable_unpay_order", unPayOrderEntity);
        ((SFSeatSelectActivity) presenter.view).startActivity(intent);
        ((SFSeatSelectActivity) presenter.view).finish();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        GeneralUtils.showError(e, presenter.getContext2(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String error, String message) {
        Toast.makeText(presenter.getContext2(), message, Toast.LENGTH_SHORT).show();
        // Codes other than SF_SEATS_ERROR and SF_SELECT_TICKET_FAIL get only the toast above.
        if (EnumStatus.SF_SEATS_ERROR.code.equals(error)) {
            ((SFSeatSelectActivity) presenter.view).finish();
        } else if (EnumStatus.SF_SELECT_TICKET_FAIL.code.equals(error)) {
            // The table and the presenter each keep their own list of selected seats, so both are
            // cleared below.
            SFSeatsTableView seatTable = ((SFSeatSelectActivity) presenter.view).sfSeatsTableView;
            for (SFSeatsTableView.Seat seat : seatTable.selectedSeats) {
                // Each selected seat is set to status 1 in the table before the table's list is
                // cleared.
                seat.status = 1;
            }
            seatTable.selectedSeats.clear();
            // Redraws the table so the reset seats show at once.
            seatTable.invalidate();
            presenter.selectedSeats.clear();
            ((SFSeatSelectActivity) presenter.view).layoutSeatsDetail.setVisibility(View.GONE);
            ((SFSeatSelectActivity) presenter.view).tvPayMoney.setText("\u0e3f 0.00");
            ((SFSeatSelectActivity) presenter.view).tvOriginMoney.setText("\u0e3f 0.00");

            // Switches to the loading state before the seat map is requested again.
            presenter.showLoadingState(true);
            SFSelectTimeActivity.instance.showLoading(false);

            // Reloads the seat map for the same sid and cinema code into SFSeatSelectCallback. The
            // chain uses the static SFSelectTimeActivity.instance for its destroy binding and
            // loading dialog, so that instance must be set.
            ResourceUtil.getCinemaSeatBean(presenter.themeParam.getSid(), presenter.themeParam.getCinemaCode())
                    .subscribeOn(Schedulers.b)
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(SFSelectTimeActivity.instance.bindToDestroyEvent())
                    .subscribe(new SFSeatSelectCallback(presenter, SFSelectTimeActivity.instance.getLoadingDialog()));
        }
    }
}
