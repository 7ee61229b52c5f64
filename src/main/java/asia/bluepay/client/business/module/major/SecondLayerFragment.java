/*
 * Shows one date tab of showtimes for a movie at a cinema and loads the seat data for a chosen
 * showtime. On its first lazy creation it reads the date list, position, codes and target height
 * from its arguments. It then requests that date's showtimes, which are delivered to
 * ShowTimeCallback, and sets the movie item's height. Both requests bind to
 * SFSelectTimeActivity.instance, which must be set while this fragment is in use.
 */
package asia.bluepay.client.business.module.major;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFShowTimeDataItemEntity;
import asia.bluepay.client.business.module.major.bean.SFShowTimeMovielistData;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.shizhefei.fragment.LazyFragment;

import java.util.LinkedHashMap;

import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.ResourceUtil;
import unnamed.SeatSelectCallback;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;
import unnamed.SfApi;
import unnamed.ServiceClientFactory;
import unnamed.ShowTimeCallback;
import unnamed.StringUtils;

public class SecondLayerFragment extends LazyFragment {
    public static final String INTENT_PARCELABLE_SF_SHOW_TIME_DATA = "intent_Parcelable_sf_show_time_data";
    public static final String INTENT_INT_POSITION = "intent_int_position";
    public LinearLayout timeTabLayout;
    public ScrollviewListView timeListView;
    public LinearLayout noDataLayout;
    public View cinemaView;
    public TextView bottomTipText;
    public View movieItemView;
    public SFShowTimeMovielistData movieListData;
    public int position;
    public String movieId;
    public String mainCode;
    public String cinemaCode;
    public int tabIndex;
    public int height;
    public View bottomTipView;


    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        // 上报埋点，影片会显示不同日期
        Analytics.getInstance().track("page_sf_showtimes", "view_show_movie_date", null);
        // position must be a valid index into movieListData.dates, which is read twice below.
        movieListData = getArguments().getParcelable(INTENT_PARCELABLE_SF_SHOW_TIME_DATA);
        position = getArguments().getInt(INTENT_INT_POSITION);
        cinemaCode = getArguments().getString("cinema_code");
        movieId = getArguments().getString("movie_id");
        mainCode = getArguments().getString("maincode");
        // getInt returns 0 when "intent_int_height" is missing, and that value becomes the movie
        // item's height.
        height = getArguments().getInt("intent_int_height");
        BlueLog.i("height_intent", StringUtils.newBuilder("传递的高度为").append(height).toString(), new Object[0]);
        setContentView(R.layout.fragment_sf_select_tab_page);
        timeTabLayout = (LinearLayout) findViewById(R.id.ll_sf_select_time_tab_page_time);
        timeListView = (ScrollviewListView) findViewById(R.id.lv_sf_select_time_tab_page_time);
        cinemaView = findViewById(R.id.v_sf_select_cinema);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_no_data);
        movieItemView = findViewById(R.id.v_sf_list_movie_item);
        bottomTipText = (TextView) findViewById(R.id.tv_sf_list_movie_bottom_tip);
        // Inflated with no parent. showBottomTip later makes it visible.
        bottomTipView = View.inflate(getActivity(), R.layout.view_sf_bottom_tip, null);
        LinearLayout temp = new LinearLayout(getActivity());
        temp.addView(bottomTipView);

        BlueLog.i("/SF/", "请求时间为" + movieListData.dates.get(position).dateFormat, new Object[0]);

        String date = movieListData.dates.get(position).dateFormat;

        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        StringUtils.putWithLang(map, "lang", "movie_id", movieId);
        map.put("maincode", mainCode);
        map.put("cinema_code", cinemaCode);
        map.put("date", date);
        map.put("req0", "");
        map.put("req1", "");
        map.put("req2", "");
        // Showtime requests send api "3" together with the movie, main code, cinema and date.
        map.put("api", "3");
        // Results are observed on the main thread and composed with the activity's destroy
        // binding, not the fragment's.
        ServiceClientFactory.getGatewayService(SfApi.class)
                .getShowTimeDetail(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(SFSelectTimeActivity.instance.bindToDestroyEvent())
                .subscribe(new ShowTimeCallback(this, null));

        //设置布局的宽高
        //代码中实现动态布局,布局文件中不能写死宽高
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);

        // Logs the height that is actually applied, which is the argument value unchanged.
        BlueLog.i("height_intent", StringUtils.newBuilder("设置的最终高度为").append(layoutParams.height).toString(), new Object[0]);
        movieItemView.setLayoutParams(layoutParams);
        // INVISIBLE still reserves the text's space, while showBottomTip later removes it with
        // GONE.
        bottomTipText.setVisibility(View.INVISIBLE);
    }

    /**
     * Swaps the in-layout tip text for the inflated tip view.
     */
    public void showBottomTip() {
        bottomTipView.setVisibility(View.VISIBLE);
        bottomTipText.setVisibility(View.GONE);
    }

    @Override
    public View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        // Returning null means no preview layout is supplied before the lazy content is created.
        return null;
    }

    @Override
    public void onDestroyViewLazy() {

    }

    /**
     * Shows the activity's loading state, then looks up seat data by the showtime's sid and the
     * fragment's cinemaCode. SeatSelectCallback receives the loading dialog, the passed codes and
     * date, and the showtime.
     */
    public static void loadShowTimes(final SecondLayerFragment fragment, SFShowTimeDataItemEntity showTimeItem, final String date, final String movieId, final String mainCode, final String cinemaCode) {

        SFSelectTimeActivity.instance.showLoading(false);
        ResourceUtil.getCinemaSeatBeanByCode(showTimeItem.sid, fragment.cinemaCode)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(SFSelectTimeActivity.instance.bindToDestroyEvent())
                .subscribe(new SeatSelectCallback(fragment, SFSelectTimeActivity.instance.getLoadingDialog(),date,cinemaCode, movieId, mainCode, showTimeItem));

    }

}
