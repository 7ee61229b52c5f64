/*
 * Drives the cinema showtime screen. attachView copies the movie and cinema extras from the
 * intent, shows them, and requests the session list with a parameter map built from them.
 * SessionListCallback receives the result together with the loading dialog. bindMovieData then
 * replaces the movie fields and header views and downloads the poster, while adjustIndicatorWidth
 * and MovieDateAdapter size and fill the date tabs for one movie. A click on the movie block opens
 * the movie detail route through ARouter with the current fields, and the group button opens
 * SFGroupActivity with mainCode.
 */
package asia.bluepay.client.business.module.sf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.adapter.MovieViewPageAdapter;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeMovieListEntity;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeMovielistData;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.LinkedHashMap;

import unnamed.Observable2;
import unnamed.StringUtils;
import unnamed.SessionListCallback;
import unnamed.Schedulers;
import unnamed.BitmapLoader;
import unnamed.IndicatorViewPagerBinder;
import unnamed.MainThreadScheduler;
import unnamed.BlueLog;
import unnamed.SfApiService;
import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.ThrowingFunction;
import unnamed.ServiceClientFactory;

public class SFSelectTimeActivityPresenter extends BeamBasePresenter implements View.OnClickListener {
    public LayoutInflater inflater;
    public String movieId = "";
    public String mainCode = "";
    public String cinemaCode;
    public String movieName;
    public String movieRating;
    public String movieDuration;
    public String movieImg;
    public String movieGenre;
    /**
     * Stays empty until bindMovieData copies the mid from loaded data, so a movie click before
     * that sends an empty mid.
     */
    public String movieMid = "";
    public SFShowTimeMovieListEntity movieList;
    public MovieViewPageAdapter pageAdapter;
    public MovieDateAdapter dateAdapter;

    @Override
    public void onCreate(@NonNull Object view, Bundle savedInstanceState) {
        SFSelectTimeActivity activity = (SFSelectTimeActivity) view;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sf_select_time_movie:
                // Logged under the activity's page name before navigating.
                Analytics.getInstance().logEvent(((SFSelectTimeActivity) attachedView).getAFPageName(), "view_show_movie_name", null);
                openMovieDetail();
                break;
            case R.id.btn_group:
                Analytics.getInstance().logEvent("page_sf_ Cinema details1", "view_ Cinema details _ group1", null);
                // Only mainCode is passed to the group screen.
                Intent intent=new Intent((Context) attachedView,SFGroupActivity.class);
                intent.putExtra("mainCode",mainCode);

                       ((SFSelectTimeActivity) attachedView).startActivity(intent);
                break;
        }
    }

    /**
     * Reads the fields at click time, so after bindMovieData it uses the last bound movie.
     * bindMovieData never changes movieGenre, so the genre keeps its intent value. The detail-type
     * flag is always false here.
     */
    public final void openMovieDetail() {
        ARouter.getInstance().build("/movie/sf/detail")
                .withString("mid", movieMid)
                .withString("movieId", movieId)
                .withString("mainCode", mainCode)
                .withBoolean("intent_boolean_movie_detail_type", false)
                .withString("movie_genre", movieGenre)
                .navigation();
    }

    @Override
    public void attachView(@NonNull Object view) {
        attachedView = (SFSelectTimeActivity) view;
        cinemaCode = ((SFSelectTimeActivity) attachedView).getIntent().getStringExtra("cinema_code");
        movieId = ((SFSelectTimeActivity) attachedView).getIntent().getStringExtra("movieId");
        mainCode = ((SFSelectTimeActivity) attachedView).getIntent().getStringExtra("mainCode");
        movieName = ((SFSelectTimeActivity) attachedView).getIntent().getStringExtra("movie_name");
        movieRating = ((SFSelectTimeActivity) attachedView).getIntent().getStringExtra("movie_rating");
        movieDuration = ((SFSelectTimeActivity) attachedView).getIntent().getStringExtra("movie_duration");
        movieGenre = ((SFSelectTimeActivity) attachedView).getIntent().getStringExtra("movie_genre");
        movieImg = ((SFSelectTimeActivity) attachedView).getIntent().getStringExtra("intent_string_movie_img");
        String dateDesc = ((SFSelectTimeActivity) attachedView).getIntent().getStringExtra("movie_screen_date");
        // The intent values are shown right away, before any network result, and bindMovieData
        // later overwrites the same three views.
        inflater = LayoutInflater.from(((SFSelectTimeActivity) attachedView).getApplicationContext());
        ((SFSelectTimeActivity) attachedView).movieNameView.setText(movieName);
        ((SFSelectTimeActivity) attachedView).movieRatingView.setText(movieRating);
        ((SFSelectTimeActivity) attachedView).movieTimeView.setText(movieDuration);
        pageAdapter = new MovieViewPageAdapter((Context) attachedView);
        // A missing or empty screen date is sent as an empty string rather than null.
        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "";
        }
        ((SFSelectTimeActivity) attachedView).getLoadingDialog().show();
        BlueLog.info("/SF/time", "  movie_id" + movieId + "  maincode" + mainCode);
        // LinkedHashMap keeps insertion order, so the parameters are iterated in the order they
        // are put.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // movie_id goes in through StringUtils.putLangParam together with the "lang" argument. The
        // other entries are put directly, with req0 to req2 always empty and api fixed to "1".
        StringUtils.putLangParam(map, "lang", "movie_id", movieId);
        map.put("maincode", mainCode);
        map.put("cinema_code", cinemaCode);
        map.put("date", dateDesc);
        map.put("req0", "");
        map.put("req1", "");
        map.put("req2", "");
        map.put("api", "1");
        // The request runs on Schedulers.computation() and its result arrives on the main thread. It is bound to the
        // activity's destroy event.
        ServiceClientFactory.create(SfApiService.class).getSessionList(map).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.mainThread())
                .compose(((SFSelectTimeActivity) attachedView).bindToDestroyEvent())
                .subscribe(new SessionListCallback(this, ((SFSelectTimeActivity) attachedView).getLoadingDialog()));

    }

    /**
     * 根据日期的个数做出处理
     */
    public final void adjustIndicatorWidth(SFShowTimeMovieListEntity entity, int position) {
        // Tabs are a third of the screen wide (see MovieDateAdapter.getView). With one or two
        // dates, the indicator is narrowed to exactly their total width. Three or more dates, and
        // also zero, fall through to MATCH_PARENT. On a 1080 px screen, one date gives 360 px and
        // two give 720 px.
        switch (entity.data.movieList.get(position).dates.size()) {
            case 1:
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) ((SFSelectTimeActivity) attachedView).dataIndicatorView.getLayoutParams();
                layoutParams1.width = DensityUtils.getScreenWidth(((SFSelectTimeActivity) attachedView).getApplicationContext()) / 3;
                ((SFSelectTimeActivity) attachedView).dataIndicatorView.setLayoutParams(layoutParams1);
                break;
            case 2:
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) ((SFSelectTimeActivity) attachedView).dataIndicatorView.getLayoutParams();
                // Divides before multiplying, which matches two tabs of screen/3 each. For
                // example, 1001 px gives 333 * 2 = 666, not 667.
                layoutParams2.width = DensityUtils.getScreenWidth(((SFSelectTimeActivity) attachedView).getApplicationContext()) / 3 * 2;
                ((SFSelectTimeActivity) attachedView).dataIndicatorView.setLayoutParams(layoutParams2);
                break;
            default:
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((SFSelectTimeActivity) attachedView).dataIndicatorView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                ((SFSelectTimeActivity) attachedView).dataIndicatorView.setLayoutParams(layoutParams);
                break;
        }


    }


    /**
     * Supplies the tabs and pages for the dates of the movie at movieIndex in movieList. An index
     * outside the list throws from get.
     */
    public class MovieDateAdapter extends IndicatorViewPagerBinder.FragmentIndicatorAdapter {
        public SFShowTimeMovieListEntity movieList;
        public int movieIndex;

        public MovieDateAdapter(FragmentManager fm, SFShowTimeMovieListEntity movieList, int movieIndex) {
            super(fm);
            this.movieList = movieList;
            this.movieIndex = movieIndex;
        }

        @Override
        public View getView(int index, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_sf_select_time, container, false);
            }
            TextView textView = (TextView) convertView;

            // Each tab is a third of the screen wide, the same width adjustIndicatorWidth assumes.
            textView.setWidth((DensityUtils.getScreenWidth(((SFSelectTimeActivity) attachedView).getApplicationContext())) / 3);

            // Starts each tab in the same resource color that the activity gives TextStyleUpdater
            // as its second color.
            textView.setTextColor(((SFSelectTimeActivity) attachedView).getResources().getColor(R.color.system_info_msg_text_color));
            // Spaces in the date become line breaks, so the tab shows the date over several lines.
            textView.setText(movieList.data.movieList.get(movieIndex).dates.get(index).date.replace(" ", "\n"));
            return convertView;
        }

        @Override
        public Fragment getFragment(int index) {
            // Creates a new SecondLayerFragment for each index. It receives only the selected
            // movie's data and the index of its date.
            Fragment fragment = new SecondLayerFragment();

            Bundle bundle = new Bundle();
            //一定记得要传值
            bundle.putParcelable("intent_Parcelable_sf_show_time_data", movieList.data.movieList.get(movieIndex));
            bundle.putInt("intent_int_position", index);
            bundle.putString("cinema_code", cinemaCode);
            bundle.putString("movieId", movieId);
            bundle.putString("mainCode", mainCode);
            // contentHeight is read here, so the fragment gets the value it has at creation time.
            bundle.putInt("intent_int_height", ((SFSelectTimeActivity) attachedView).contentHeight);
            fragment.setArguments(bundle);

            return fragment;


        }

        @Override
        public int getRealCount() {
            // The page count follows the date list of the selected movie.
            return movieList.data.movieList.get(movieIndex).dates.size();
        }
    }

    /**
     * Replaces the movie fields taken from the intent, so openMovieDetail and fragments created
     * later use this movie. cinemaCode and movieGenre keep their previous values.
     */
    public final void bindMovieData(SFShowTimeMovielistData data) {
        // Only this method sets movieMid; attachView does not.
        movieMid = data.mid;
        this.movieId = data.movie_id;
        this.mainCode = data.maincode;
        this.movieName = data.movie_name;
        this.movieImg = data.movie_img;
        this.movieRating = data.movie_rating;
        this.movieDuration = data.movie_duration;
        ((SFSelectTimeActivity) attachedView).movieNameView.setText(movieName);
        ((SFSelectTimeActivity) attachedView).movieRatingView.setText(movieRating);
        ((SFSelectTimeActivity) attachedView).movieTimeView.setText(movieDuration);

        ((SFSelectTimeActivity) attachedView).starView.setText(data.score);
        ((SFSelectTimeActivity) attachedView).actorView.setText(data.leadactors);
        // The single item only starts the download on Schedulers.computation(). movieImg is read when the download
        // runs, not when it is scheduled. The bitmap is set on the main thread and the chain is
        // bound to the destroy event.
        Observable2.just(1).subscribeOn(Schedulers.computation()).map((ThrowingFunction<Integer, Bitmap>) integer -> BitmapLoader.downloadBitmap(movieImg, 10)).observeOn(MainThreadScheduler.mainThread()).compose(((SFSelectTimeActivity) attachedView).bindToDestroyEvent()).subscribe(bitmap -> { ((SFSelectTimeActivity) attachedView).movieBgView.setImageBitmap(bitmap); }, Throwable::printStackTrace);
    }

}
