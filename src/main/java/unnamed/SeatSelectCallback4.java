/*
 * Handles the seat-layout reply for a chosen show time. onFail shows the server message in a
 * toast, and no data shows a no-seat toast. On success it fills a parameter object with cinema,
 * movie and show-time details and opens the seat selection screen with that object and the seat
 * data. The movie name, cinema title, image and description are read from the presenter of a
 * static instance of the time selection screen, so that instance must be set when the reply
 * arrives. Each callback calls the fragment's getActivity(), so the fragment must still be
 * attached.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSeatSelectActivity;
import asia.bluepay.client.business.module.sf.SFSelectTimeActivity;
import asia.bluepay.client.business.module.sf.SFSelectTimeActivityPresenter;
import asia.bluepay.client.business.module.sf.SecondLayerFragment;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectBean;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectParamEntity;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeDataItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class SeatSelectCallback4 extends DialogObserver {
  public final SecondLayerFragment fragment;
  public final String language;
  /**
   * These two values are passed unchanged into the parameter object's res0 and res1.
   */
  public final String res0;
  public final String res1;
  public final SFShowTimeDataItemEntity showTime;

  
  public SeatSelectCallback4(SecondLayerFragment fragment, Dialog dialog, String language, String res0, String res1, SFShowTimeDataItemEntity showTime) {
    super(dialog);
    this.fragment = fragment;
    this.language = language;
    this.res0 = res0;
    this.res1 = res1;
    this.showTime = showTime;
  }
  
  @Override
  public void onFail(String code, String message) {
    Toast.makeText(this.fragment.getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
  }
  
  @Override
  public void onNoData(BlueNoDataException e) {
    Toast.makeText(this.fragment.getActivity().getApplicationContext(), R.string.sf_select_time_no_seat, Toast.LENGTH_SHORT).show();
  }
  
  @Override
  public void onSuccess(Object response) {
    SFSeatSelectBean seatSelectBean = (SFSeatSelectBean) response;
    Intent intent = new Intent(this.fragment.getActivity(), SFSeatSelectActivity.class);
    SFSeatSelectParamEntity sFSeatSelectParamEntity = new SFSeatSelectParamEntity();
    sFSeatSelectParamEntity.setCinemaCode(this.fragment.cinemaCode);
    sFSeatSelectParamEntity.setLang(this.language);
    sFSeatSelectParamEntity.setRes0(this.res0);
    sFSeatSelectParamEntity.setRes1(this.res1);
    // The seat screen's session id comes from the chosen show time, not from the reply.
    sFSeatSelectParamEntity.setSid(this.showTime.sid);
    sFSeatSelectParamEntity.setThemeName(((SFSelectTimeActivityPresenter)SFSelectTimeActivity.instance.getPresenter()).movieName);
    sFSeatSelectParamEntity.setTheaterName(((SFSelectTimeActivityPresenter)SFSelectTimeActivity.instance.getPresenter()).movieList.data.cinemaInfo.cinema_title);
    // Joins the date label at the fragment's current position, with line breaks turned into
    // spaces, to the start time with one space between. For example, the label "Day\n5" and the
    // start "14:30" give "Day 5 14:30".
    sFSeatSelectParamEntity.setThemeTime(StringUtils.builder(this.fragment.movieListData.dates.get(this.fragment.position).dateFormat.replace("\n", " "), " ").append(this.showTime.start_time).toString());
    sFSeatSelectParamEntity.setTheaterNo(this.showTime.movie_screen);
    sFSeatSelectParamEntity.setThemeImg(((SFSelectTimeActivityPresenter)SFSelectTimeActivity.instance.getPresenter()).movieImg);
    sFSeatSelectParamEntity.setRegion(((SFSelectTimeActivityPresenter)SFSelectTimeActivity.instance.getPresenter()).movieList.data.cinemaInfo.cinema_des);
    // Two extras are put under fixed keys: the parameter object, and the seat type and area data
    // taken from the reply.
    intent.putExtra("seatSelectThemeInfo", sFSeatSelectParamEntity);
    intent.putExtra("seatSelectSeatInfo", seatSelectBean.getSfSeatTypeAndArea());
    this.fragment.startActivity(intent);
  }
}
