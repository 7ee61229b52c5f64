/*
 * Handles the result of the SF movie detail request in the same steps as the Major callback, but
 * against the SF activity, presenter and adapters. The entity is saved on the presenter, its texts
 * and score go into the views, the poster loads through Glide, and the second image is fetched by
 * a BitmapLoadTask3 on a new thread. Unlike the Major version, the actor list gets a listener
 * bound to the presenter. No data and failure each show a short toast.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivity;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivityPresenter;
import asia.bluepay.client.business.module.sf.adapter.SFMovieDetailActorAdapter;
import asia.bluepay.client.business.module.sf.adapter.SFMovieDetailStillsAdapter;
import asia.bluepay.client.business.module.sf.bean.SFMovieDetailEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Fills the movie detail screen (SF): texts, poster, blurred background, score, actors and stills.
 */
public class MovieDetailObserver extends DialogObserver {

    public final SFMovieDetailActivityPresenter presenter;

    public MovieDetailObserver(SFMovieDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        SFMovieDetailEntity entity = (SFMovieDetailEntity) result;
        SFMovieDetailActivity activity = (SFMovieDetailActivity) presenter.view;
        presenter.movieDetail = entity;
        presenter.movieName = entity.movie_full_name;
        // The first image URL is kept under movieImageUrl here, where the Major presenter uses
        // movieImage.
        presenter.movieImageUrl = entity.movie_img1;
        activity.basebarTitle.setText(entity.movie_full_name);
        activity.nameText.setText(entity.movie_full_name);
        activity.genreText.setText(entity.movie_genre);
        activity.ratingText.setText(entity.movie_rating);
        activity.durationText.setText(entity.movie_duration);
        activity.dateText.setText(entity.movie_release_date);
        activity.descText.setTextViewText(entity.movie_synopsis);
        activity.allStarBar.setStarMark(ResourceUtil.parseScore(entity.score), false);
        activity.allStarText.setText(entity.score);
        Glide.with(activity.getApplicationContext())
                .load(entity.movie_img1)
                .placeholder(R.drawable.sf_ticket_theme_default_ad)
                .dontAnimate()
                .into(activity.posterImage);
        // The thread is started and not joined, so onSuccess returns at once and the view filling
        // below does not wait for the second image.
        new Thread(new BitmapLoadTask3(presenter, entity.movie_img2)).start();
        if (AppHelper.isEmptyCollection(entity.actors)) {
            activity.noActorText.setVisibility(View.VISIBLE);
            activity.actorList.setVisibility(View.GONE);
        } else {
            activity.noActorText.setVisibility(View.GONE);
            activity.actorList.setVisibility(View.VISIBLE);
            SFMovieDetailActorAdapter actorAdapter = new SFMovieDetailActorAdapter(activity, entity.actors);
            // The listener is set before setAdapter, so the list never holds an actor adapter
            // without it.
            actorAdapter.listener = new MovieDetailActorListener(presenter);
            activity.actorList.setAdapter(actorAdapter);
        }
        if (AppHelper.isEmptyCollection(entity.stills)) {
            activity.noStillsText.setVisibility(View.VISIBLE);
            activity.stillsList.setVisibility(View.GONE);
        } else {
            activity.noStillsText.setVisibility(View.GONE);
            activity.stillsList.setVisibility(View.VISIBLE);
            SFMovieDetailStillsAdapter stillsAdapter = new SFMovieDetailStillsAdapter(activity, entity.stills);
            // The SF adapter type selects the constructor that fills adapter and leaves
            // stillsAdapter null.
            stillsAdapter.listener = new MovieStillsClickHandler(presenter, stillsAdapter);
            activity.stillsList.setAdapter(stillsAdapter);
        }
        activity.bookLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // No data shows the fixed string resource, while onFail shows the server's message as
        // given.
        Toast.makeText(((SFMovieDetailActivity) presenter.view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String message) {
        Toast.makeText(((SFMovieDetailActivity) presenter.view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
