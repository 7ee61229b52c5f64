/*
 * Shows one date tab of a movie's showtimes for a cinema. When the lazy fragment builds its view,
 * it reads the movie data, tab position, cinema code, movie id, main code and list height from its
 * arguments, inflates the tab layout and requests the sessions for that tab's date, handing the
 * result to SessionListCallback. The static requestMovieSessions loads a chosen session's seat
 * data and passes it to SeatSelectCallback4. Both requests take their lifecycle binding from
 * SFSelectTimeActivity.instance, so that activity must exist while this fragment works.
 */
package asia.bluepay.client.business.module.sf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeDataItemEntity;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeMovielistData;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.shizhefei.fragment.LazyFragment;

import java.util.LinkedHashMap;

import unnamed.Analytics;
import unnamed.AppLog;
import unnamed.BackgroundSchedulers;
import unnamed.MainThreadScheduler;
import unnamed.ResourceUtil;
import unnamed.SeatSelectCallback4;
import unnamed.ServiceClientFactory;
import unnamed.SessionListCallback;
import unnamed.SfApiService;
import unnamed.StringUtils;

public class SecondLayerFragment extends LazyFragment {
    public static final String INTENT_INT_POSITION = "intent_int_position";
    public static final String INTENT_PARCELABLE_SF_SHOW_TIME_DATA = "intent_Parcelable_sf_show_time_data";

    public LinearLayout timeTabLayout;
    public ScrollviewListView timeListView;
    public LinearLayout noDataLayout;
    public View cinemaView;
    public View movieItemView;
    public TextView bottomTipText;
    public View bottomTipView;
    /**
     * Height in pixels passed by the host, applied to movieItemView as its layout height.
     */
    public int listHeight;
    public int itemCount;
    public int scrollOffset;

    public SFShowTimeMovielistData movieListData;
    public int position; //第几个Tab
    public String mainCode;
    public String cinemaCode;
    public String movieId;

    @Override
    public View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        Analytics.getInstance().trackEvent("page_sf_showtimes", "view_show_movie_date", null);
        // getArguments must return a bundle or this line throws; a missing int key reads as 0 and
        // a missing string key as null.
        movieListData = getArguments().getParcelable(INTENT_PARCELABLE_SF_SHOW_TIME_DATA);
        position = getArguments().getInt(INTENT_INT_POSITION);
        cinemaCode = getArguments().getString("cinema_code");
        movieId = getArguments().getString("movieId");
        mainCode = getArguments().getString("mainCode");
        listHeight = getArguments().getInt("intent_int_height");
        AppLog.info("height_intent", StringUtils.newBuilder("传递的高度为").append(listHeight).toString());
        setContentView(R.layout.fragment_sf_select_tab_page);
        timeTabLayout = (LinearLayout) findViewById(R.id.ll_sf_select_time_tab_page_time);
        timeListView = (ScrollviewListView) findViewById(R.id.lv_sf_select_time_tab_page_time);
        cinemaView = findViewById(R.id.v_sf_select_cinema);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_no_data);
        movieItemView = findViewById(R.id.v_sf_list_movie_item);
        bottomTipText = (TextView) findViewById(R.id.tv_sf_list_movie_bottom_tip);
        bottomTipView = View.inflate(getActivity(), R.layout.view_sf_bottom_tip, null);
        new LinearLayout(getActivity()).addView(bottomTipView);
        // position must be a valid index into movieListData.dates, or get throws before any
        // request is sent; tab 0 reads the first date.
        AppLog.info("/SF/", "请求时间为" + movieListData.dates.get(position).dateFormat);
        String dateFormat = movieListData.dates.get(position).dateFormat;
        // The LinkedHashMap keeps the request fields in insertion order.
        LinkedHashMap<String, Object> requestParams = new LinkedHashMap<>();
        StringUtils.putParams(requestParams, "lang", "movie_id", movieId);
        requestParams.put("maincode", mainCode);
        requestParams.put("cinema_code", cinemaCode);
        requestParams.put("date", dateFormat);
        requestParams.put("req0", "");
        requestParams.put("req1", "");
        requestParams.put("req2", "");
        requestParams.put("api", "3");
        // The request is bound to SFSelectTimeActivity's destroy event rather than to this
        // fragment's, and delivered on the main thread.
        ServiceClientFactory.getGatewayService(SfApiService.class)
                .getSessionDetail(requestParams)
                .subscribeOn(BackgroundSchedulers.COMPUTATION)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(SFSelectTimeActivity.instance.bindToDestroyEvent())
                .subscribe(new SessionListCallback(this, null));
        // Width fills the parent and height is listHeight; if the height argument is missing,
        // listHeight is 0 and the item view gets no height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listHeight);
        AppLog.info("height_intent", StringUtils.newBuilder("设置的最终高度为").append(params.height).toString());
        movieItemView.setLayoutParams(params);
        // INVISIBLE keeps the tip's space in the layout; showBottomTip later makes it visible.
        bottomTipText.setVisibility(View.INVISIBLE);//初始时设置不可见
    }

    /**
     * Reveals both the separately inflated tip view and the in-layout tip text in one call.
     */
    public void showBottomTip() {
        bottomTipView.setVisibility(View.VISIBLE);
        bottomTipText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyViewLazy() {

    }


    /**
     * Shows the host's loading state, then fetches seat data for the showtime's sid and the
     * fragment's cinemaCode off the main thread; SeatSelectCallback4 gets the loading dialog, the
     * passed cinema, screen and seat type, and the showtime on the main thread.
     */
    public static void requestMovieSessions(SecondLayerFragment fragment, SFShowTimeDataItemEntity showTime, String cinema, String screen, String seatType) {
        SFSelectTimeActivity.instance.showLoading(false);
        ResourceUtil.getCinemaSeatBean(showTime.sid, fragment.cinemaCode)
                .subscribeOn(BackgroundSchedulers.COMPUTATION)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(SFSelectTimeActivity.instance.bindToDestroyEvent())
                .subscribe(new SeatSelectCallback4(fragment, SFSelectTimeActivity.instance.getLoadingDialog(), cinema, screen, seatType, showTime));
    }

}
