/*
 * Loads the showtimes of one movie at one cinema and feeds them to SFSelectTimeActivity.
 * onCreateView reads the launch extras, shows the movie text and starts the session-list request.
 * The result goes to a SelectTimeDataCallback along with the loading dialog. bindMovieData,
 * updateIndicatorWidth and DatePagerAdapter work on an SFShowTimeMovieListEntity plus a movie
 * index. The movieId, mainCode and movieMid fields are shared state: bindMovieData overwrites
 * them, and the click handlers and date fragments read whatever values they hold at that moment.
 */
package asia.bluepay.client.business.module.major;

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
import asia.bluepay.client.business.module.major.adapter.MovieViewPageAdapter;
import asia.bluepay.client.business.module.major.bean.SFShowTimeMovieListEntity;
import asia.bluepay.client.business.module.major.bean.SFShowTimeMovielistData;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.LinkedHashMap;

import unnamed.Analytics;
import unnamed.BitmapLoader;
import unnamed.BlueLog;
import unnamed.DensityUtils;
import unnamed.IndicatorViewPagerBinder;
import unnamed.MainThreadScheduler;
import unnamed.Observable2;
import unnamed.Schedulers;
import unnamed.SelectTimeDataCallback;
import unnamed.ServiceClientFactory;
import unnamed.SfApi;
import unnamed.StringUtils;
import unnamed.ThrowingFunction;

public class SFSelectTimeActivityPresenter extends BeamBasePresenter<SFSelectTimeActivity> implements View.OnClickListener{
    /**
     * Built in onCreateView with the activity as its context.
     */
    public MovieViewPageAdapter movieAdapter;
    public DatePagerAdapter dateAdapter;
    public SFShowTimeMovieListEntity movieListEntity;
    /**
     * The "" default is overwritten in onCreateView by getStringExtra, which yields null when the
     * extra is absent.
     */
    public String movieId = "";
    public String mainCode = "";
    /**
     * Set only from the launch intent, then sent with the request and copied into every date
     * fragment's arguments.
     */
    public String cinemaCode;
    public LayoutInflater inflater;
    public String movieName;
    public String movieRating;
    public String movieDuration;
    public String movieImg;
    public String movieGenre;
    /**
     * Stays "" until bindMovieData runs; openMovieDetail sends it as "mid".
     */
    public String movieMid = "";

    @Override
    public void onCreate(@NonNull SFSelectTimeActivity view, Bundle savedState) {
        // Only checks the view type; the base implementation is not run.
        SFSelectTimeActivity activity = (SFSelectTimeActivity) view;
    }

    @Override
    public void onCreateView(@NonNull SFSelectTimeActivity activity) {
        // The rest of the presenter reaches the screen's views through this field, so it must be
        // set before any other step here.
        this.activity = (SFSelectTimeActivity) activity;

        cinemaCode = ((SFSelectTimeActivity) this.activity).getIntent().getStringExtra("cinema_code");
        movieId = ((SFSelectTimeActivity) this.activity).getIntent().getStringExtra("movie_id");
        mainCode = ((SFSelectTimeActivity) this.activity).getIntent().getStringExtra("maincode");
        movieName = ((SFSelectTimeActivity) this.activity).getIntent().getStringExtra("movie_name");
        movieRating = ((SFSelectTimeActivity) this.activity).getIntent().getStringExtra("movie_rating");
        movieDuration = ((SFSelectTimeActivity) this.activity).getIntent().getStringExtra("movie_duration");
        movieGenre = ((SFSelectTimeActivity) this.activity).getIntent().getStringExtra("movie_genre");
        movieImg = ((SFSelectTimeActivity) this.activity).getIntent().getStringExtra("intent_string_movie_img");
        // The date is not kept in a field; it only goes into the first request.
        String date = ((SFSelectTimeActivity) this.activity).getIntent().getStringExtra("movie_screen_date");
        // getView in DatePagerAdapter uses this inflater for the tab views.
        inflater = LayoutInflater.from(((SFSelectTimeActivity) this.activity).getApplicationContext());
        ((SFSelectTimeActivity) this.activity).tvMovieName.setText(movieName);
        ((SFSelectTimeActivity) this.activity).tvMovieRating.setText(movieRating);
        ((SFSelectTimeActivity) this.activity).tvMovieTime.setText(movieDuration);
        movieAdapter = new MovieViewPageAdapter((Context) this.activity);
        // A missing or empty extra becomes an empty string, so the request never carries a null
        // date.
        if (TextUtils.isEmpty(date)) {
            date = "";
        }
        // The request uses the raw intent values, so movieId or mainCode may be null if they were
        // not passed.
        selectDate(movieId,mainCode,date);

    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Shows the loading dialog, then builds the parameter map and subscribes; the same dialog goes
     * to the callback.
     */
    private void selectDate(String mMovieId, String mMainCode,String date) {
        ((SFSelectTimeActivity) activity).getLoadingDialog().show();
        BlueLog.info("/SF/time", "  movie_id" + mMovieId + "  maincode" + mMainCode);
        SfApi service = ServiceClientFactory.getGatewayService(SfApi.class);
        String mCinemaCode = cinemaCode;
        // LinkedHashMap keeps the parameters in the order they are put.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.putWithLang(params, "lang", "movie_id", mMovieId);
        params.put("maincode",mMainCode);
        params.put("cinema_code",mCinemaCode);
        params.put("date",date);
        params.put("req0","");
        params.put("req1","");
        params.put("req2","");
        params.put("api","1");

        // The request runs on the computation scheduler and is delivered on the main thread,
        // composed with the activity's bindToDestroyEvent transformer.
        service.getSessionList(params)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SFSelectTimeActivity) activity).bindToDestroyEvent())
                .subscribe(new SelectTimeDataCallback(this,((SFSelectTimeActivity) activity).getLoadingDialog()));

    }



    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through and do nothing.
        switch (v.getId()) {
            case R.id.ll_sf_select_time_movie:
                // This event takes its page name from the activity, while the group event below
                // uses a fixed page string.
                Analytics.getInstance().trackEvent(((SFSelectTimeActivity) activity).getAFPageName(), "view_ Cinema details _ Movie details1", null);
                openMovieDetail();
                break;
            case R.id.btn_group:
                Analytics.getInstance().trackEvent("page_sf_ Cinema details1", "view_ Cinema details _ group1", null);
                openGroup();
                break;
        }

    }

    private void openGroup() {
        // Only mainCode is passed to the group screen.
        Intent intent = new Intent((Context) activity, SFGroupActivity.class);
        intent.putExtra("maincode",mainCode);
        ((SFSelectTimeActivity)activity).startActivity(intent);
    }

    /**
     * Sends the current field values, which are the intent values unless bindMovieData has
     * replaced them; movieGenre always comes from the intent.
     */
    public final void openMovieDetail() {
        Intent intent = new Intent((Context) activity, SFMovieDetailActivity.class);
        intent.putExtra("mid",movieMid);
        intent.putExtra("movie_id",movieId);
        intent.putExtra("maincode",mainCode);
        intent.putExtra("intent_boolean_movie_detail_type",false);
        intent.putExtra("movie_genre",movieGenre);
        ((SFSelectTimeActivity) activity).startActivity(intent);

    }

    /**
     * Gives one tab and one fragment per date of the movie at movieIndex. As an inner class it
     * reads the presenter's inflater, activity, cinemaCode, movieId and mainCode.
     */
    public class DatePagerAdapter extends IndicatorViewPagerBinder.FragmentIndicatorAdapter {
        public SFShowTimeMovieListEntity movieListEntity;
        public int movieIndex;

        public DatePagerAdapter(FragmentManager fragmentManager, SFShowTimeMovieListEntity movieListEntity,int position) {
            super(fragmentManager);
            this.movieListEntity = movieListEntity;
            this.movieIndex = position;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            // A recycled view is reused; the cast below assumes the tab layout's root is a
            // TextView.
            if (convertView == null){
                convertView = inflater.inflate(R.layout.tab_sf_select_time,container,false);
            }
            TextView textView = (TextView) convertView;
            // Each tab is one third of the screen width, for example 360 px on a 1080 px screen,
            // which matches the widths set in updateIndicatorWidth.
            textView.setWidth(DensityUtils.getScreenWidth(((SFSelectTimeActivity) activity).getApplicationContext())/3);
            int mColorSelect = ((SFSelectTimeActivity) activity).getResources().getColor(R.color.system_info_msg_text_color);
            textView.setTextColor(mColorSelect);
            // Every space in the date string becomes a line break, so a label with one space shows
            // as two lines.
            textView.setText(movieListEntity.data.movieList.get(movieIndex).dates.get(position).date.replace(" ","\n"));

            return convertView;
        }



        /**
         * Each call builds a new fragment holding the whole movie entry and the date position. The
         * codes and contentHeight are read at call time, not when the adapter was built.
         */
        @Override
        public Fragment getFragment(int position) {
            SecondLayerFragment fragment = new SecondLayerFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("intent_Parcelable_sf_show_time_data", movieListEntity.data.movieList.get(movieIndex));
            bundle.putInt("intent_int_position", position);
            bundle.putString("cinema_code", cinemaCode);
            bundle.putString("movie_id", movieId);
            bundle.putString("maincode", mainCode);
            bundle.putInt("intent_int_height", ((SFSelectTimeActivity) activity).contentHeight);

            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getRealCount() {
            // One page per date; an out-of-range movieIndex or a null list throws here.
            return movieListEntity.data.movieList.get(movieIndex).dates.size();
        }
    }

    /**
     * Sizes the tab strip to the date count: one date gives one third of the screen width, two
     * give two thirds, and any other count fills the parent. On a 1081 px screen, 1081/3 = 360,
     * then 360*2 = 720, because the integer division runs before the multiply. The cast requires
     * the indicator's parent to be a LinearLayout.
     */
    public final void updateIndicatorWidth(SFShowTimeMovieListEntity movieListEntity,int position){
        switch (movieListEntity.data.movieList.get(position).dates.size()){
            case 1:
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) ((SFSelectTimeActivity) activity).indicatorView.getLayoutParams();
                int indicatorWidth = DensityUtils.getScreenWidth(((SFSelectTimeActivity) activity).getApplicationContext())/3;
                linearLayoutParams.width = indicatorWidth;
                ((SFSelectTimeActivity) activity).indicatorView.setLayoutParams(linearLayoutParams);
                break;
            case 2:
                linearLayoutParams = (LinearLayout.LayoutParams) ((SFSelectTimeActivity) activity).indicatorView.getLayoutParams();
                indicatorWidth = DensityUtils.getScreenWidth(((SFSelectTimeActivity) activity).getApplicationContext())/3*2;
                linearLayoutParams.width = indicatorWidth;
                ((SFSelectTimeActivity) activity).indicatorView.setLayoutParams(linearLayoutParams);
                break;
            default:
                linearLayoutParams = (LinearLayout.LayoutParams) ((SFSelectTimeActivity) activity).indicatorView.getLayoutParams();
                linearLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                ((SFSelectTimeActivity) activity).indicatorView.setLayoutParams(linearLayoutParams);
                break;

        }

    }

    /**
     * Replaces the shared movie fields and header texts with this entry's values and starts a
     * background load of its image. movieGenre is not updated.
     */
    public final void bindMovieData(SFShowTimeMovielistData movieList){
        movieMid = movieList.mid;
        movieId = movieList.movie_id;
        mainCode = movieList.maincode;
        movieName = movieList.movie_name;
        movieImg = movieList.movie_img;
        movieRating = movieList.movie_rating;
        movieDuration = movieList.movie_duration;
        ((SFSelectTimeActivity) activity).tvMovieName.setText(movieName);
        ((SFSelectTimeActivity) activity).tvMovieRating.setText(movieRating);
        ((SFSelectTimeActivity) activity).tvMovieTime.setText(movieDuration);

        ((SFSelectTimeActivity) activity).tvStar.setText(movieList.score);
        ((SFSelectTimeActivity) activity).tvMovieActor.setText(movieList.leadactors);

        // The emitted 1 is only a trigger. The map ignores it and downloads movieImg off the main
        // thread, reading the field's value at that time, which is after the assignment above.
        Observable2.just(1)
                .subscribeOn(Schedulers.computationScheduler)
                .map(new ThrowingFunction<Integer, Bitmap>() {
                    @Override
                    public Bitmap apply(Integer integer) throws Exception {
                        return BitmapLoader.downloadBitmap(movieImg, 10);
                    }
                })
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SFSelectTimeActivity) activity).bindToDestroyEvent())
                .subscribe(bitmap -> {
                    ((SFSelectTimeActivity) activity).ivMovieBg.setImageBitmap(bitmap);
                }, throwable -> {
                    // A failed download is only logged, and the previous background image stays in
                    // place.
                    BlueLog.info("/SF/time", "  movie image load failed " + throwable);
                });
    }

}
