/*
 * Handles the result of a seat-confirmation request for the seat selection screen. A successful
 * response is copied, with values from the presenter's param and select entities, into an
 * SFUnPayOrderEntity passed to SFTicketOrderActivity before the seat screen finishes. Failures
 * show a toast; a seat error closes the screen, and a ticket-selection failure clears the current
 * choice and reloads the seats. Every UI step casts presenter.callback to SFSeatSelectActivity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.business.module.major.SFSeatSelectActivity;
import asia.bluepay.client.business.module.major.SFSeatSelectActivityPresenter;
import asia.bluepay.client.business.module.major.SFSelectTimeActivity;
import asia.bluepay.client.business.module.major.SFTicketOrderActivity;
import asia.bluepay.client.business.module.major.bean.SFConfirmEntity;
import asia.bluepay.client.business.module.major.bean.SFUnPayOrderEntity;
import asia.bluepay.client.business.module.major.view.SFSeatsTableView;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.EnumStatus;

import java.util.Iterator;

public class SeatSelectObserver extends DialogObserver {

    public final SFSeatSelectActivityPresenter presenter;

    public SeatSelectObserver(SFSeatSelectActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object result) {
        // The raw DialogObserver type hands over an Object, so the response must be an
        // SFConfirmEntity or this cast throws.
        SFConfirmEntity sfConfirmEntity = (SFConfirmEntity) result;
        SFUnPayOrderEntity entity = new SFUnPayOrderEntity();
        SFConfirmEntity.MovieData data = sfConfirmEntity.getData();
        // Cinema code, order id, language, res fields and sid come from the presenter rather than
        // from the response.
        entity.cinema_code = presenter.paramEntity.getCinemaCode();
        entity.movieImg = data.getMovie_img();
        entity.movieName = data.getMovie_name();
        entity.cinemaName = data.getCinema_name();
        entity.region = data.getRegion();
        entity.time = data.getTime();
        entity.theatre = data.getTheatre();
        entity.seat = data.getSeat_val();
        entity.orderId = presenter.selectEntity.getOrderId();
        entity.remainderTime = data.getRemainderTime();
        entity.price_detail = data.getPrice_detail();
        entity.originPrice = data.getTotal_original_price();
        entity.total_discount_price = data.getTotal_discount_price();
        entity.totalPayPrice = data.getTotal_pay_price();
        entity.setLang(presenter.paramEntity.getLang());
        entity.setRes0(presenter.paramEntity.getRes0());
        entity.setRes1(presenter.paramEntity.getRes1());
        entity.sid = presenter.paramEntity.getSid();
        entity.activityMsg = data.getActivityMsg();
        entity.coupon = data.getCoupon();
        // 去支付页面
        Intent i = new Intent((Context) presenter.callback, SFTicketOrderActivity.class);
        // This key is what the started activity has to use to read the entity back; finishing
        // afterwards removes the seat screen from the back stack.
        i.putExtra("intent_parcelable_unpay_order", entity);
        ((SFSeatSelectActivity) presenter.callback).startActivity(i);
        ((SFSeatSelectActivity) presenter.callback).finish();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // No-data errors only show a toast and leave the seat screen as it is.
        StringUtils.showToast(e, AppContextHolder.getAppContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        Toast.makeText(AppContextHolder.getAppContext(), errorMsg, Toast.LENGTH_SHORT).show();
        // Only these two codes act beyond the toast; SF_SEATS_ERROR closes the seat screen.
        if (EnumStatus.SF_SEATS_ERROR.code.equals(errorCode)) {
            ((SFSeatSelectActivity) presenter.callback).finish();
        } else if (EnumStatus.SF_SELECT_TICKET_FAIL.code.equals(errorCode)) {
            // reset the current seat selection and reload the schedule
            SFSeatsTableView sfSeatsTableView = ((SFSeatSelectActivity) presenter.callback).sfSeatsTableView;
            // Each selected seat gets status 1 before both the view's and the presenter's
            // selection lists are cleared, so the two stay in step and the redraw shows no
            // selection.
            Iterator<SFSeatsTableView.Seat> iterator = sfSeatsTableView.selectedSeats.iterator();
            while (iterator.hasNext()) {
                iterator.next().status = 1;
            }
            sfSeatsTableView.selectedSeats.clear();
            sfSeatsTableView.invalidate();
            presenter.selectedSeats.clear();
            ((SFSeatSelectActivity) presenter.callback).layoutSeatsDetail.setVisibility(View.GONE);
            ((SFSeatSelectActivity) presenter.callback).tvPayMoney.setText("0.00");
            ((SFSeatSelectActivity) presenter.callback).tvOriginMoney.setText("0.00");
            // The reload relies on SFSelectTimeActivity.instance being set: it supplies the
            // destroy binding and the loading dialog handed to SeatSelectCallback7, while the
            // fetch runs on Schedulers.b and delivers on the main thread.
            presenter.showLoadingState(true);
            SFSelectTimeActivity.instance.showLoading(false);
            ResourceUtil.getCinemaSeatBeanByCode(presenter.paramEntity.getSid(), presenter.paramEntity.getCinemaCode())
                    .subscribeOn(Schedulers.b)
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(SFSelectTimeActivity.instance.bindToDestroyEvent())
                    .subscribe(new SeatSelectCallback7(presenter, SFSelectTimeActivity.instance.getLoadingDialog()));
        }
    }
}
