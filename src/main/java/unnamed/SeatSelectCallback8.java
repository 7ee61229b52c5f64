/*
 * Handles the seat-map reply for a chosen cinema session. On data, it copies the cinema, language,
 * session and movie details into an SFSeatSelectParamEntity and opens SFSeatSelectActivity with
 * that entity and the seat areas. No data and failure end in toasts instead.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSearchCinemaActivity;
import asia.bluepay.client.business.module.sf.SFSearchCinemaActivityPresenter;
import asia.bluepay.client.business.module.sf.SFSeatSelectActivity;
import asia.bluepay.client.business.module.sf.bean.SFCinemaRecentSession;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectBean;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectParamEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class SeatSelectCallback8 extends DialogObserver {
    /**
     * These values are captured when the request is made and copied into the seat page's
     * parameters only after data arrives.
     */
    public final String cinemaCode;
    public final String lang;
    public final String region;
    public final String res0;
    public final String res1;
    /**
     * session supplies sid, start_time and movie_screen.
     */
    public final SFCinemaRecentSession session;
    /**
     * Its view must be an SFSearchCinemaActivity, because every handler casts it to that type.
     */
    public final SFSearchCinemaActivityPresenter presenter;
    public final String theaterName;

    public SeatSelectCallback8(SFSearchCinemaActivityPresenter presenter, Dialog dialog, String cinemaCode, String lang, String res0, String res1, SFCinemaRecentSession session, String theaterName, String region) {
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
    public void onData(Object result) {
        SFSeatSelectBean sFSeatSelectBean = (SFSeatSelectBean) result;
        // The intent is built from the presenter's view cast to Context, so no separate context is
        // held.
        Intent intent = new Intent((Context) this.presenter.view, SFSeatSelectActivity.class);
        SFSeatSelectParamEntity sFSeatSelectParamEntity = new SFSeatSelectParamEntity();
        sFSeatSelectParamEntity.setCinemaCode(this.cinemaCode);
        sFSeatSelectParamEntity.setLang(this.lang);
        sFSeatSelectParamEntity.setRes0(this.res0);
        sFSeatSelectParamEntity.setRes1(this.res1);
        sFSeatSelectParamEntity.setSid(this.session.sid);
        // Movie name, date and image are read from the activity when the reply arrives, not when
        // the request was made.
        sFSeatSelectParamEntity.setThemeName(((SFSearchCinemaActivity) this.presenter.view).movieName);
        sFSeatSelectParamEntity.setTheaterName(this.theaterName);
        // The time text is built by passing the activity's movieDate and " " to joinWithSeparator,
        // then appending the session's start_time.
        sFSeatSelectParamEntity.setThemeTime(StringUtils.joinWithSeparator(((SFSearchCinemaActivity) this.presenter.view).movieDate, " ").append(this.session.start_time).toString());
        sFSeatSelectParamEntity.setTheaterNo(this.session.movie_screen);
        sFSeatSelectParamEntity.setThemeImg(((SFSearchCinemaActivity) this.presenter.view).movieImage);
        sFSeatSelectParamEntity.setRegion(this.region);
        // The theme info and the seat areas travel as two separate extras.
        intent.putExtra("seatSelectThemeInfo", sFSeatSelectParamEntity);
        intent.putExtra("seatSelectSeatInfo", sFSeatSelectBean.getSfSeatTypeAndArea());
        ((SFSearchCinemaActivity) this.presenter.view).startActivity(intent);
    }

    @Override
    public void onNoData(BlueNoDataException blueNoDataException) {
        // No seats shows a fixed message.
        Toast.makeText(((SFSearchCinemaActivity) this.presenter.view).getApplicationContext(), R.string.sf_select_time_no_seat, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // Shows the server message errorMsg as is.
        Toast.makeText(((SFSearchCinemaActivity) this.presenter.view).getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
