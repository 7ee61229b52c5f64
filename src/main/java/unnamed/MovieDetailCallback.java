/*
 * Handles the result of the Major movie detail request. The response is cast to the detail entity,
 * saved on the presenter, and written into the activity's views. The poster loads through Glide,
 * while the second image is downloaded on a plain thread and handed back as a message to the
 * presenter's handler. The actor and stills lists each swap places with a "none" text when empty,
 * and the booking bar is shown once the screen is filled. No data and failure both end in a short
 * toast.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFMovieDetailActivity;
import asia.bluepay.client.business.module.major.SFMovieDetailActivityPresenter;
import asia.bluepay.client.business.module.major.adapter.SFMovieDetailActorAdapter;
import asia.bluepay.client.business.module.major.adapter.SFMovieDetailStillsAdapter;
import asia.bluepay.client.business.module.major.bean.SFMovieDetailEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Fills the movie detail screen (Major): texts, poster, blurred background, score, actors and stills.
 */
public class MovieDetailCallback extends DialogObserver {

    /**
     * Source of the activity (through view) and the holder of the loaded detail, name and first
     * image.
     */
    public final SFMovieDetailActivityPresenter presenter;

    public MovieDetailCallback(SFMovieDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        SFMovieDetailEntity entity = (SFMovieDetailEntity) result;
        SFMovieDetailActivity activity = (SFMovieDetailActivity) presenter.view;
        presenter.movieDetail = entity;
        presenter.movieName = entity.movie_full_name;
        presenter.movieImage = entity.movie_img1;
        activity.baseBarTitle.setText(entity.movie_full_name);
        activity.nameText.setText(entity.movie_full_name);
        activity.genreText.setText(entity.movie_genre);
        activity.ratingText.setText(entity.movie_rating);
        activity.durationText.setText(entity.movie_duration);
        activity.dateText.setText(entity.movie_release_date);
        activity.descText.setTextViewText(entity.movie_synopsis);
        // The score string is parsed for the star bar and also shown unchanged as text beside it.
        activity.allStarBar.setStarMark(ResourceUtil.parseScore(entity.score), false);
        activity.allStarText.setText(entity.score);
        Glide.with(activity.getApplicationContext())
                .load(entity.movie_img1)
                .placeholder(R.drawable.sf_ticket_theme_default_ad)
                .dontAnimate()
                .into(activity.movieIcon);
        // The download runs off the main thread. The bitmap reaches the UI only as a message with
        // what 0 sent to the presenter's handler, and it is dropped if the download returns null
        // or the handler is unset.
        new Thread(() -> {
            android.graphics.Bitmap bitmap = BitmapLoader.downloadBitmap(entity.movie_img2, 10);
            if (bitmap != null && presenter.activityHandler != null) {
                android.os.Message.obtain(presenter.activityHandler, 0, bitmap).sendToTarget();
            }
        }).start();
        // With no actors only the placeholder text shows; otherwise the list gets a fresh adapter,
        // and no click listener is set on it here.
        if (AppHelper.isEmptyCollection(entity.actors)) {
            activity.noActorText.setVisibility(View.VISIBLE);
            activity.actorList.setVisibility(View.GONE);
        } else {
            activity.noActorText.setVisibility(View.GONE);
            activity.actorList.setVisibility(View.VISIBLE);
            activity.actorList.setAdapter(new SFMovieDetailActorAdapter(activity, entity.actors));
        }
        if (AppHelper.isEmptyCollection(entity.stills)) {
            activity.noStillsText.setVisibility(View.VISIBLE);
            activity.stillsList.setVisibility(View.GONE);
        } else {
            activity.noStillsText.setVisibility(View.GONE);
            activity.stillsList.setVisibility(View.VISIBLE);
            SFMovieDetailStillsAdapter stillsAdapter = new SFMovieDetailStillsAdapter(activity, entity.stills);
            // The Major stills adapter type selects the MovieStillsClickHandler constructor that
            // fills stillsAdapter and leaves adapter null.
            stillsAdapter.listener = new MovieStillsClickHandler(presenter, stillsAdapter);
            activity.stillsList.setAdapter(stillsAdapter);
        }
        activity.bookLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Toast.makeText(((SFMovieDetailActivity) presenter.view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String message) {
        Toast.makeText(((SFMovieDetailActivity) presenter.view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
