/*
 * Handles the reply to a seat-selection request made from the cinema search screen. On success it
 * packs the constructor's cinema and session details into one parameter entity, along with the
 * movie name, date and image read from the search activity. It then opens the seat-selection
 * screen with that entity and the returned seat data. No-data and failure replies only show a
 * short toast. Every branch casts presenter.view to SFSearchCinemaActivity, so the callback only
 * works while that view is the search activity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSearchCinemaActivity;
import asia.bluepay.client.business.module.major.SFSearchCinemaActivityPresenter;
import asia.bluepay.client.business.module.major.SFSeatSelectActivity;
import asia.bluepay.client.business.module.major.bean.SFCinemaRecentSession;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectBean;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectParamEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class CinemaSeatSelectCallback extends ApiCallback {
    public final SFSearchCinemaActivityPresenter presenter;
    public final String cinemaCode;
    public final String lang;
    public final String res0;
    public final String res1;
    public final SFCinemaRecentSession session;
    public final String theaterName;
    public final String region;

    public CinemaSeatSelectCallback(SFSearchCinemaActivityPresenter presenter,
                             Dialog dialog, String cinemaCode, String lang,
                             String res0, String res1, SFCinemaRecentSession session,
                             String theaterName, String region) {
        super(dialog);
        this.presenter = presenter;
        this.cinemaCode = cinemaCode;
        this.lang = lang;
        this.res0 = res0;
        this.res1 = res1;
        this.session = session;
        this.theaterName = theaterName;
        this.region = region;
    }

    @Override
    public void onSuccess(Object resp) {
        // The response is cast without a check, so a reply of any other type fails here with a
        // ClassCastException.
        SFSeatSelectBean bean = (SFSeatSelectBean) resp;

        Intent intent = new Intent((Context) presenter.view, SFSeatSelectActivity.class);

        SFSeatSelectParamEntity entity = new SFSeatSelectParamEntity();
        entity.setCinemaCode(cinemaCode);
        entity.setLang(lang);
        entity.setRes0(res0);
        entity.setRes1(res1);
        entity.setSid(session.sid);
        entity.setThemeName(((SFSearchCinemaActivity) presenter.view).movieName);
        entity.setTheaterName(theaterName);
        // The theme time is the activity's movieDate, one space, then the session's start_time,
        // joined as plain text with no date parsing.
        String time = new StringBuilder().append(((SFSearchCinemaActivity) presenter.view).movieDate).append(" ").append(session.start_time).toString();
        entity.setThemeTime(time);
        entity.setTheaterNo(session.movie_screen);
        entity.setThemeImg(((SFSearchCinemaActivity) presenter.view).movieImage);
        entity.setRegion(region);

        // The two extra keys are plain strings, so the screen that reads them must use exactly
        // seatSelectThemeInfo and seatSelectSeatInfo.
        intent.putExtra("seatSelectThemeInfo", entity);
        intent.putExtra("seatSelectSeatInfo", bean.getSfSeatTypeAndArea());
        ((SFSearchCinemaActivity) presenter.view).startActivity(intent);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // Shows a fixed message and takes nothing from the exception.
        Toast.makeText(((SFSearchCinemaActivity) presenter.view)
                .getApplicationContext(), R.string.sf_select_time_no_seat, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onFail(String code, String text) {
        // The toast text is the failure text passed in, shown as is.
        Context context = ((SFSearchCinemaActivity) presenter.view).getApplicationContext();
        Toast.makeText(context, text, Toast.LENGTH_SHORT)
                .show();
    }
}
