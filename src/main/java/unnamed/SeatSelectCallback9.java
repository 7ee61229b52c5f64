/*
 * Handles the result of a seat-selection request made from the ticket order screen, with the given
 * dialog passed to the DialogObserver base. When data arrives, it opens the seat selection screen
 * with the theme parameters and the returned seat info, then finishes the order screen. When there
 * is no data or the request fails, it shows a toast and leaves through
 * MovieTicketUtils.openMajorSfMainAndFinish.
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

public class SeatSelectCallback9 extends DialogObserver {
    public final SFTicketOrderActivityPresenter presenter;
    public final SFSeatSelectParamEntity seatSelectParam;

    public SeatSelectCallback9(SFTicketOrderActivityPresenter presenter, Dialog dialog, SFSeatSelectParamEntity seatSelectParam) {
        super(dialog);
        this.presenter = presenter;
        this.seatSelectParam = seatSelectParam;
    }

    @Override
    public void onData(Object data) {
        // Data must be an SFSeatSelectEntity, and the presenter's view must be an
        // SFTicketOrderActivity, since it is cast both to Context and to that activity type.
        SFSeatSelectEntity seatSelectEntity = (SFSeatSelectEntity)data;
        Intent intent = new Intent((Context)presenter.view, SFSeatSelectActivity.class);
        intent.putExtra("seatSelectThemeInfo", this.seatSelectParam);
        intent.putExtra("seatSelectSeatInfo", seatSelectEntity);
        ((SFTicketOrderActivity)presenter.view).startActivity(intent);
        ((SFTicketOrderActivity)presenter.view).finish();
    }

    @Override
    public void onNoData(BlueNoDataException exception) {
        StringUtils.showToast(exception, AppContextHolder.getAppContext(), Toast.LENGTH_SHORT);
        MovieTicketUtils.openMajorSfMainAndFinish((Activity)presenter.view);
    }

    @Override
    public void onFail(String code, String message) {
        // The failure toast shows the message and ignores the code.
        Toast.makeText(AppContextHolder.getAppContext(), message, Toast.LENGTH_SHORT).show();
        MovieTicketUtils.openMajorSfMainAndFinish((Activity)presenter.view);
    }
}
