/*
 * Handles the seat data reply on the Major ticket type screen. On success it builds the seat
 * select parameters from the presenter's themeInfo, both subtotal texts and the selected ticket
 * types. It caches them as JSON and starts SFSeatSelectActivity. No data and failure only show a
 * short toast, and the ticket type screen stays open.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import asia.bluepay.client.business.module.major.SFSeatSelectActivity;
import asia.bluepay.client.business.module.major.SFTicketTypeActivity;
import asia.bluepay.client.business.module.major.SFTicketTypeActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectEntity;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectParamEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * With the seats for the chosen ticket types (Major), opens the seat selection screen with the
 * show's details, the chosen types and both subtotals.
 */
public class SeatSelectInfoObserver extends DialogObserver<SFSeatSelectEntity> {
    public final SFTicketTypeActivityPresenter presenter;

    public SeatSelectInfoObserver(SFTicketTypeActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SFSeatSelectEntity data) {
        // boundView is cast to the activity, so the presenter must still be bound to an
        // SFTicketTypeActivity when the reply arrives.
        SFTicketTypeActivity activity = (SFTicketTypeActivity) presenter.boundView;
        SFSeatSelectParamEntity param = new SFSeatSelectParamEntity();
        param.setSid(presenter.themeInfo.getSid());
        param.setOriginMoney(presenter.originalSubtotalText);
        param.setPayMoney(presenter.subtotalText);
        param.setTheaterName(presenter.themeInfo.getTheaterName());
        param.setThemeName(presenter.themeInfo.getThemeName());
        param.setThemeTime(presenter.themeInfo.getThemeTime());
        param.setTheaterNo(presenter.themeInfo.getTheaterNo());
        param.setThemeImg(presenter.themeInfo.getThemeImg());
        param.setRegion(presenter.themeInfo.getRegion());
        param.setSelectedSeatInfo(presenter.getSelectedSeats());
        // A JSON copy of the same parameters is also stored under the cache key
        // "ticket_type_theme_info", apart from the intent extras below.
        CacheUtils.putString2("ticket_type_theme_info", GsonHelper.getGson().toJson(param));
        Intent intent = new Intent(activity, SFSeatSelectActivity.class);
        // These extra keys are the same ones SeatSelectInfoCallback uses to open this screen.
        // Unlike that callback, this one does not finish the current activity.
        intent.putExtra("seatSelectThemeInfo", param);
        intent.putExtra("seatSelectSeatInfo", data);
        activity.startActivity(intent);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        StringUtils.showException(e, AppContextHolder.getAppContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String errCode, String errInfo) {
        Toast.makeText(AppContextHolder.getAppContext(), errInfo, Toast.LENGTH_SHORT).show();
    }
}
