/*
 * Handles the reply to a movie score lookup for SFMovieDetailActivityPresenter. On success it
 * opens a type 1 StarScoreDialog titled with the movie name, whose cancel goes to
 * ScoreCancelListener, then has the presenter show the score for movieId. On no data, failure or
 * no network it opens a type 2 dialog whose cancel logs a close event, and makes the no-comment
 * layout clickable again. The presenter's view is cast to Context, and on those three paths to
 * SFMovieDetailActivity, so it must be that activity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import asia.bluepay.client.business.module.major.SFMovieDetailActivity;
import asia.bluepay.client.business.module.major.SFMovieDetailActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFMovieScoreEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class MovieScoreCallback extends ApiCallback {
    public final SFMovieDetailActivityPresenter presenter;
    public final String movieId;

    public MovieScoreCallback(SFMovieDetailActivityPresenter presenter, Dialog dialog, String movieId) {
        super(dialog);
        this.presenter = presenter;
        this.movieId = movieId;
    }

    @Override
    public void onSuccess(Object result) {
        SFMovieScoreEntity resp = (SFMovieScoreEntity) result;
        // The dialog appears only when movieName is non-empty, but showScore runs in either case.
        if (!TextUtils.isEmpty(presenter.movieName)) {
            StarScoreDialog starDialog = new StarScoreDialog((Context) presenter.view, 1);
            starDialog.build();
            starDialog.setTitle(presenter.movieName);
            starDialog.cancelListener = new ScoreCancelListener(this);
            starDialog.show();
        }

        presenter.showScore(this.movieId);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // Same handling as onFail and onNoNet. The no-comment layout is re-enabled even when no
        // dialog is shown because movieName is empty.
        if (!TextUtils.isEmpty(this.presenter.movieName)) {
            StarScoreDialog starDialog = new StarScoreDialog((Context) this.presenter.view, 2);
            starDialog.build();
            starDialog.setTitle(this.presenter.movieName);
            starDialog.cancelListener = new StarScoreDialog.CancelListener() {
                @Override
                public void onCancel() {
                    // The close event is logged with null parameters.
                    Analytics.tracker().trackPageEvent("page_major_Movie details1", "View_click_star_close", (String[]) null);
                }
            };
            starDialog.show();
        }

        ((SFMovieDetailActivity) this.presenter.view).noMyCommentLayout.setClickable(true);
    }

    @Override
    public void onFail(String errorCode, String message) {
        // Same handling as onNoData.
        if (!TextUtils.isEmpty(this.presenter.movieName)) {
            StarScoreDialog starDialog = new StarScoreDialog((Context) this.presenter.view, 2);
            starDialog.build();
            starDialog.setTitle(this.presenter.movieName);
            starDialog.cancelListener = new StarScoreDialog.CancelListener() {
                @Override
                public void onCancel() {
                    Analytics.tracker().trackPageEvent("page_major_Movie details1", "View_click_star_close", (String[]) null);
                }
            };
            starDialog.show();
        }

        ((SFMovieDetailActivity) this.presenter.view).noMyCommentLayout.setClickable(true);
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        // Same handling as onNoData.
        if (!TextUtils.isEmpty(this.presenter.movieName)) {
            StarScoreDialog starDialog = new StarScoreDialog((Context) this.presenter.view, 2);
            starDialog.build();
            starDialog.setTitle(this.presenter.movieName);
            starDialog.cancelListener = new StarScoreDialog.CancelListener() {
                @Override
                public void onCancel() {
                    Analytics.tracker().trackPageEvent("page_major_Movie details1", "View_click_star_close", (String[]) null);
                }
            };
            starDialog.show();
        }

        ((SFMovieDetailActivity) this.presenter.view).noMyCommentLayout.setClickable(true);
    }
}
