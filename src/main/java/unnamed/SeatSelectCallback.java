/*
 * Result handler for a seat request that, on success, opens SFSeatSelectActivity. It passes two
 * extras: a parameter entity built from this callback's strings and show time, the fragment's
 * cinema code and date list, and movie details from the presenter of the static
 * SFSelectTimeActivity.instance; and the seat type and area data from the response. When there is
 * no data, a short toast says there are no seats; on failure, the message from the response is
 * shown as a toast.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSeatSelectActivity;
import asia.bluepay.client.business.module.major.SFSelectTimeActivity;
import asia.bluepay.client.business.module.major.SecondLayerFragment;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectBean;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectParamEntity;
import asia.bluepay.client.business.module.major.bean.SFShowTimeDataItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class SeatSelectCallback extends DialogObserver {
    public final String lang;
    public final String subtitle;
    public final String res0;
    public final String res1;
    public final SFShowTimeDataItemEntity showTime;
    public final SecondLayerFragment fragment;

    public SeatSelectCallback(SecondLayerFragment fragment, Dialog dialog, String lang, String subtitle, String res0, String res1, SFShowTimeDataItemEntity showTime) {
        super(dialog);
        this.fragment = fragment;
        this.lang = lang;
        this.subtitle = subtitle;
        this.res0 = res0;
        this.res1 = res1;
        this.showTime = showTime;
    }

    @Override
    public void onData(Object data) {
        // The data is expected to be an SFSeatSelectBean; any other type throws ClassCastException
        // here.
        SFSeatSelectBean resultEntity = (SFSeatSelectBean) data;
        Intent intent = new Intent(fragment.getActivity(), SFSeatSelectActivity.class);
        //传参
        SFSeatSelectParamEntity sfSeatSelectParamEntity = new SFSeatSelectParamEntity();
        sfSeatSelectParamEntity.setCinemaCode(fragment.cinemaCode);
        sfSeatSelectParamEntity.setLang(lang);
        sfSeatSelectParamEntity.setSubtitle(subtitle);
        sfSeatSelectParamEntity.setRes0(res0);
        sfSeatSelectParamEntity.setRes1(res1);
        sfSeatSelectParamEntity.setSid(showTime.sid);
        // SFSelectTimeActivity.instance must be set when this runs, since its presenter supplies
        // the movie name, image and cinema details.
        sfSeatSelectParamEntity.setThemeName(SFSelectTimeActivity.instance.getPresenter().movieName);
        sfSeatSelectParamEntity.setTheaterName(SFSelectTimeActivity.instance.getPresenter().movieListEntity.data.cinemaInfo.cinema_title);
        // The fragment's date label at its current position has line breaks replaced by spaces, so
        // "Mon\n12 Jun" becomes "Mon 12 Jun", and the show's start_time is appended after a space.
        sfSeatSelectParamEntity.setThemeTime(StringUtils.concatWith(fragment.movieListData.dates.get(fragment.position).dateFormat.replace("\n", " "), " ").append(showTime.start_time).toString());
        sfSeatSelectParamEntity.setTheaterNo(showTime.movie_screen);
        sfSeatSelectParamEntity.setThemeImg(SFSelectTimeActivity.instance.getPresenter().movieImg);
        sfSeatSelectParamEntity.setRegion(SFSelectTimeActivity.instance.getPresenter().movieListEntity.data.cinemaInfo.cinema_des);
        // The two extra keys are the names the opened activity has to read.
        intent.putExtra("seatSelectThemeInfo", sfSeatSelectParamEntity);
        intent.putExtra("seatSelectSeatInfo", resultEntity.getSfSeatTypeAndArea());
        fragment.startActivity(intent);
    }

    @Override
    public void onNoData(BlueNoDataException ex) {
        // The application context is used for the toast instead of the fragment's activity.
        Toast.makeText(fragment.getActivity().getApplicationContext(), R.string.sf_select_time_no_seat, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String status, String msg) {
        Toast.makeText(fragment.getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
