/*
 * Receives the seat result for the ticket-type screen as a DialogObserver and reacts to each
 * outcome. On success, it builds an SFSeatSelectParamEntity from the presenter's theme info,
 * subtotal texts and selected seats, and caches it as JSON. It then starts SFSeatSelectActivity
 * with that entity and the returned SFSeatSelectEntity as extras. On no-data or failure results,
 * it only shows a short toast.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import asia.bluepay.client.business.module.sf.SFSeatSelectActivity;
import asia.bluepay.client.business.module.sf.SFTicketTypeActivity;
import asia.bluepay.client.business.module.sf.SFTicketTypeActivityPresenter;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectEntity;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectParamEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class TicketTypeCallback extends DialogObserver<SFSeatSelectEntity> {
    public final SFTicketTypeActivityPresenter presenter;

    /**
     * The dialog goes to the DialogObserver constructor. The presenter is kept so that theme and
     * seat data can be read when the result arrives.
     */
    public TicketTypeCallback(SFTicketTypeActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SFSeatSelectEntity data) {
        // presenter.activity is cast to Context for the Intent and to SFTicketTypeActivity to
        // start it, so it must be that activity.
        Intent intent = new Intent((Context) presenter.activity, SFSeatSelectActivity.class);
        SFSeatSelectParamEntity sfSeatSelectParamEntity = new SFSeatSelectParamEntity();
        sfSeatSelectParamEntity.setSid(presenter.seatTypeThemeInfo.getSid());
        // The original and payable amounts are copied from the presenter's subtotal text fields as
        // they stand, not recomputed.
        sfSeatSelectParamEntity.setOriginMoney(presenter.originalSubtotalText);
        sfSeatSelectParamEntity.setPayMoney(presenter.subtotalText);
        sfSeatSelectParamEntity.setTheaterName(presenter.seatTypeThemeInfo.getTheaterName());
        sfSeatSelectParamEntity.setThemeName(presenter.seatTypeThemeInfo.getThemeName());
        sfSeatSelectParamEntity.setThemeTime(presenter.seatTypeThemeInfo.getThemeTime());
        sfSeatSelectParamEntity.setTheaterNo(presenter.seatTypeThemeInfo.getTheaterNo());
        sfSeatSelectParamEntity.setThemeImg(presenter.seatTypeThemeInfo.getThemeImg());
        sfSeatSelectParamEntity.setRegion(presenter.seatTypeThemeInfo.getRegion());
        sfSeatSelectParamEntity.setSelectedSeatInfo(presenter.getSelectedSeats());
        // The same entity is stored as JSON under ticket_type_theme_info before it is attached as
        // an extra, so the cached copy and the extra carry identical values.
        CacheUtils.putString2("ticket_type_theme_info", GsonHelper.getGson().toJson(sfSeatSelectParamEntity));
        intent.putExtra("seatSelectThemeInfo", sfSeatSelectParamEntity);
        // The returned seat data goes to the next screen unchanged under its own key.
        intent.putExtra("seatSelectSeatInfo", data);
        ((SFTicketTypeActivity) presenter.activity).startActivity(intent);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // A no-data result shows a short toast built from the exception and starts no activity.
        StringUtils.showException(e,AppContextHolder.getAppContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String errCode, String errInfo) {
        // A failure shows errInfo as received in a short toast.
        Toast.makeText(AppContextHolder.getAppContext(), errInfo, Toast.LENGTH_SHORT).show();
    }
}
