/*
 * Observer for the showtime data of the select-time screen. Both no data and failure end in a
 * short toast. A successful SFShowTimeMovieListEntity is stored on the presenter, fills the movie
 * gallery and binds the movie at the adapter's selected position. When cinema info is present, it
 * also fills the cinema header, adds a follow button to the action bar and builds the date tabs,
 * selecting the first date flagged as default.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSelectTimeActivity;
import asia.bluepay.client.business.module.major.SFSelectTimeActivityPresenter;
import asia.bluepay.client.business.module.major.adapter.MovieViewPageAdapter;
import asia.bluepay.client.business.module.major.bean.SFShowTimeCinemaEntity;
import asia.bluepay.client.business.module.major.bean.SFShowTimeMovieListEntity;
import asia.bluepay.client.business.module.major.bean.SFShowTimeMovielistDateEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.bumptech.glide.Glide;

import java.util.List;

public class SelectTimeDataCallback extends DialogObserver {
    public final SFSelectTimeActivityPresenter presenter;

    public SelectTimeDataCallback(SFSelectTimeActivityPresenter presenter, Dialog dialog) {
        super(dialog);

        this.presenter = presenter;
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // No data shows the fixed BC524 string. A failure shows the server message errorMsg, and
        // errorCode is ignored.
        Toast.makeText(presenter.view.getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        Toast.makeText(presenter.view.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onData(Object result) {
        // The cast requires the stream to emit an SFShowTimeMovieListEntity.
        SFShowTimeMovieListEntity entity = (SFShowTimeMovieListEntity) result;

        presenter.movieListEntity = entity;
        // The offscreen limit equals the movie count, so the gallery keeps every movie page
        // created.
        presenter.view.galleryMovie.setOffscreenPageLimit(entity.data.movieList.size());
        // The adapter takes the entity's list and is notified before it is attached, so its page
        // count already matches the new data.
        presenter.movieAdapter.movies = presenter.movieListEntity.data.movieList;
        presenter.movieAdapter.notifyDataSetChanged();
        presenter.view.galleryMovie.setAdapter(presenter.movieAdapter);
        // selectedPosition must be a valid index into movieList; otherwise the get on the next
        // lines throws IndexOutOfBoundsException, as it does for an empty list.
        presenter.view.galleryMovie.setCurrentItem(presenter.movieAdapter.selectedPosition);
        presenter.view.layoutWhiteBg.setVisibility(View.VISIBLE);
        presenter.bindMovieData(presenter.movieListEntity.data.movieList.get(presenter.movieAdapter.selectedPosition));
        // Both listeners are attached after the initial selection and binding, so that first
        // selection does not pass through them.
        presenter.view.galleryMovie.addOnPageChangeListener(new MoviePageChangeListener(presenter));
        presenter.movieAdapter.listener = new SelectTimeListener(presenter);
        final SFShowTimeCinemaEntity cinemaInfo = entity.data.cinemaInfo;
        // Without cinema info, the header, follow button and date tabs are left as they were.
        if (cinemaInfo != null) {
            presenter.view.tvCinemaName.setText(cinemaInfo.cinema_title);
            presenter.view.tvCinemaDesc.setText(entity.data.cinemaInfo.cinema_des);
            // Glide is given the application context, so the image request is not tied to the
            // activity's lifecycle.
            Glide.with(presenter.getContext().getApplicationContext())
                    .load(entity.data.cinemaInfo.cinema_img)
                    .placeholder(R.drawable.sf_cinema_logo)
                    .dontAnimate()
                    .into(presenter.view.ivCinemaIcon);
            String cinemaId = entity.data.cinemaInfo.cinema_id;
            final String collect = entity.data.cinemaInfo.collect;
            ImageButton ibtnFollow = new ImageButton(presenter.view);
            // collect "1" shows the highlighted icon; any other value, null included, shows the
            // normal one.
            if ("1".equals(collect)) {
                ibtnFollow.setImageResource(R.drawable.collect_highlight_icon);
            } else {
                ibtnFollow.setImageResource(R.drawable.collect_normal_icon);
            }
            ibtnFollow.setBackgroundColor(Color.TRANSPARENT);
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT);
            // The click listener gets the cinema id read above.
            presenter.view.getActionBarView().addRightView(ibtnFollow, layoutParams, new CinemaSelectClickListener(presenter, cinemaId));
            presenter.updateIndicatorWidth(entity, presenter.movieAdapter.selectedPosition);
            // The date tabs are built for the selected movie, the same index the gallery shows.
            presenter.dateAdapter = presenter.new DatePagerAdapter(presenter.view.getSupportFragmentManager(), entity, presenter.movieAdapter.selectedPosition);
            presenter.view.tabHelper.setAdapter(presenter.dateAdapter);
            List<SFShowTimeMovielistDateEntity> dates = entity.data.movieList.get(presenter.movieAdapter.selectedPosition).dates;
            // Only the first date with mDefault "1" is selected, with smooth scrolling; if none is
            // flagged, the tab helper keeps its own current item.
            if (!AppHelper.isEmptyCollection(dates)) {
                for (int i = 0; i < dates.size(); i++) {
                    if ("1".equals(dates.get(i).mDefault)) {
                        presenter.view.tabHelper.setCurrentItem(i, true);
                        break;
                    }
                }
            }
        }
    }
}
