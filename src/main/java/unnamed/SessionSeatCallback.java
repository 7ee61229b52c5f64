/*
 * Handles the reply to a seat-map request for one recent session in the cinema list. With data, it
 * builds a seat-selection parameter from the values captured at construction plus the fragment's
 * current movie and date tab, then starts SFSeatSelectActivity. With no data or a failure, it
 * shows a short toast instead. Every branch reaches the fragment by casting presenter.view to
 * SFSelectCinemaChildFragment, so the presenter's view must be that fragment when the reply
 * arrives.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSeatSelectActivity;
import asia.bluepay.client.business.module.sf.SFSelectCinemaChildFragment;
import asia.bluepay.client.business.module.sf.SFSelectCinemaChildFragmentPresenter;
import asia.bluepay.client.business.module.sf.bean.SFCinemaRecentSession;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectBean;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectParamEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Seat map of a recent session tapped in the cinema list: opens seat selection, or shows a toast.
 */
public class SessionSeatCallback extends DialogObserver {
    public final SFSelectCinemaChildFragmentPresenter presenter;
    public final String cinemaCode;
    public final String lang;
    public final String res0;
    public final String res1;
    public final SFCinemaRecentSession session;
    public final String theaterName;
    public final String region;

    public SessionSeatCallback(SFSelectCinemaChildFragmentPresenter presenter, Dialog dialog, String cinemaCode, String lang,
                               String res0, String res1, SFCinemaRecentSession session, String theaterName, String region) {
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
        // The payload is cast to SFSeatSelectBean, and any other type throws ClassCastException
        // here.
        SFSeatSelectBean bean = (SFSeatSelectBean) result;
        SFSelectCinemaChildFragment fragment = (SFSelectCinemaChildFragment) presenter.view;
        SFSeatSelectParamEntity param = new SFSeatSelectParamEntity();
        param.setCinemaCode(cinemaCode);
        param.setLang(lang);
        param.setRes0(res0);
        param.setRes1(res1);
        param.setSid(session.sid);
        param.setThemeName(fragment.movieName);
        param.setTheaterName(theaterName);
        // The day label comes from the date tab at fragment.position, with its line break turned
        // into a space: "A\nB" becomes "A B".
        String date = fragment.cinemaMainEntity.data.dates.get(fragment.position).mDateFormat.replace("\n", " ");
        // The theme time joins the day label and the session start with a space, so "A B" and
        // "19:30" give "A B 19:30".
        param.setThemeTime(date + " " + session.start_time);
        param.setTheaterNo(session.movie_screen);
        param.setThemeImg(fragment.movieImage);
        param.setRegion(region);
        Intent intent = new Intent(fragment.getActivity(), SFSeatSelectActivity.class);
        // Both extras go to SFSeatSelectActivity under these two keys, which the reading side must
        // use unchanged.
        intent.putExtra("seatSelectThemeInfo", param);
        intent.putExtra("seatSelectSeatInfo", bean.getSfSeatTypeAndArea());
        fragment.startActivity(intent);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        SFSelectCinemaChildFragment fragment = (SFSelectCinemaChildFragment) presenter.view;
        Toast.makeText(fragment.getActivity().getApplicationContext(), R.string.sf_select_time_no_seat, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String msg) {
        SFSelectCinemaChildFragment fragment = (SFSelectCinemaChildFragment) presenter.view;
        // The failure message is shown as it came, and the code is not used.
        Toast.makeText(fragment.getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
