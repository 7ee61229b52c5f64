/*
 * Receives the reply to a seat-map request for one cinema session. On success it fills an
 * SFSeatSelectParamEntity from the constructor values, the session and the calling fragment's
 * state, then starts SFSeatSelectActivity with that entity and the seat info. A no-data reply
 * shows a fixed no-seats toast, and a failure shows the server's message.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSeatSelectActivity;
import asia.bluepay.client.business.module.major.SFSelectCinemaChildFragment;
import asia.bluepay.client.business.module.major.SFSelectCinemaChildFragmentPresenter;
import asia.bluepay.client.business.module.major.bean.SFCinemaRecentSession;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectBean;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectParamEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class SeatSelectCallback2 extends DialogObserver {
    public final SFSelectCinemaChildFragmentPresenter presenter;
    public final String region;
    public final String theaterName;
    public final String cinemaCode;
    public final String res1;
    public final String res0;
    public final SFCinemaRecentSession session;
    public final String language;

    public SeatSelectCallback2(SFSelectCinemaChildFragmentPresenter presenter, Dialog dialog
            , String cinemaCode, String language, String res0, String res1
            , SFCinemaRecentSession session, String theaterName, String region) {
        super(dialog);
        this.presenter = presenter;
        this.cinemaCode = cinemaCode;
        this.language = language;
        this.res0 = res0;
        this.res1 = res1;
        this.session = session;
        this.theaterName = theaterName;
        this.region = region;
    }

    @Override
    public void onSuccess(Object rs) {
        // The reply must be an SFSeatSelectBean, or this cast throws ClassCastException.
        SFSeatSelectBean sFSeatSelectBean = (SFSeatSelectBean) rs;
        Intent intent = new Intent(((SFSelectCinemaChildFragment) this.presenter.view).getActivity(), SFSeatSelectActivity.class);
        SFSeatSelectParamEntity seatSelectEntity = new SFSeatSelectParamEntity();
        seatSelectEntity.setCinemaCode(this.cinemaCode);
        seatSelectEntity.setLang(this.language);
        seatSelectEntity.setRes0(this.res0);
        seatSelectEntity.setRes1(this.res1);
        seatSelectEntity.setSid(this.session.sid);
        seatSelectEntity.setThemeName(((SFSelectCinemaChildFragment) this.presenter.view).movieName);
        seatSelectEntity.setTheaterName(this.theaterName);
        SFSelectCinemaChildFragment fragment = (SFSelectCinemaChildFragment) this.presenter.view;
        // The display time is the date label at the fragment's current position with its line
        // breaks turned into spaces, then a space and the session start time. For example, label
        // "A\nB" with start "C" gives "A B C". position must be a valid index into dates.
        seatSelectEntity.setThemeTime(new StringBuilder().append(
                fragment.cinemaMainEntity.data.dates.get(fragment.position).mDateFormat.replace("\n", " ")
        ).append(" ").append(this.session.start_time).toString());
        seatSelectEntity.setTheaterNo(this.session.movie_screen);
        seatSelectEntity.setThemeImg(((SFSelectCinemaChildFragment) this.presenter.view).movieImage);
        seatSelectEntity.setRegion(this.region);
        // The next activity reads these two extras by their keys, so the key strings must match on
        // both sides.
        intent.putExtra("seatSelectThemeInfo", seatSelectEntity);
        intent.putExtra("seatSelectSeatInfo", sFSeatSelectBean.getSfSeatTypeAndArea());
        this.presenter.startActivity(intent);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Toast.makeText(this.presenter.getContext().getApplicationContext(), R.string.sf_select_time_no_seat, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        Toast.makeText(this.presenter.getContext().getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
