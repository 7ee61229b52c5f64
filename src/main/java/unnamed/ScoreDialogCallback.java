/*
 * Reacts to a movie score request for the movie detail presenter by opening a star rating dialog
 * titled with the movie name. Success builds the dialog with argument 1 and a cancel listener
 * bound to this callback, then calls showMyScore. No data, failure and no network each build it
 * with argument 2 and a cancel listener that only tracks a close event, then make the activity's
 * no-comment layout clickable again. The dialog is skipped whenever the movie name is null or
 * empty.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import asia.bluepay.client.business.module.sf.SFMovieDetailActivity;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivityPresenter;
import asia.bluepay.client.business.module.sf.bean.SFMovieScoreEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class ScoreDialogCallback extends DialogObserver {

    public final String movieId;
    public final SFMovieDetailActivityPresenter presenter;

    public ScoreDialogCallback(SFMovieDetailActivityPresenter p, Dialog dialog, String movieId) {
        super(dialog);
        this.presenter = p;
        this.movieId = movieId;
    }

    @Override
    public void onSuccess(Object object) {
        SFMovieScoreEntity sfMovieScoreEntity = (SFMovieScoreEntity)object;
        // A null or empty movie name skips the dialog, but showMyScore still runs with movieId.
        if (!TextUtils.isEmpty(presenter.getMovieName())) {
            StarScoreDialog2 starScoreDialog = new StarScoreDialog2(((Context)presenter.view), 1);
            starScoreDialog.initView();
            starScoreDialog.setTitle(presenter.getMovieName());
            // Only this path passes the callback itself to the cancel listener; the other three
            // use inline listeners that just track a close event.
            starScoreDialog.cancelListener = new SfInformationCancelListener(this);
            starScoreDialog.show();

        }
        presenter.showMyScore(movieId);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        if (!TextUtils.isEmpty(presenter.getMovieName())) {
            // The presenter's view is cast both to Context and, after the dialog, to
            // SFMovieDetailActivity, so it must be that activity.
            final StarScoreDialog2 starScoreDialog = new StarScoreDialog2(((Context) presenter.view), 2);
            starScoreDialog.initView();
            starScoreDialog.setTitle(presenter.getMovieName());
            starScoreDialog.cancelListener = new StarScoreDialog2.CancelListener() {
                @Override
                public void onCancel() {
                    // Cancelling only records this fixed page and event pair.
                    Analytics.getInstance().track("page_sf_information", "View_click_star_close", null);

                }
            };
            // Whether or not the dialog was shown, the no-comment layout is made clickable again
            // after this block.
            starScoreDialog.show();

        }
        ((SFMovieDetailActivity)presenter.view).noCommentLayout.setClickable(true);
    }

    @Override
    public void onFail(String code, String msg) {
        // Same handling as onNoData; the failure code and message are not shown to the user.
        if (!TextUtils.isEmpty(presenter.getMovieName())) {
            final StarScoreDialog2 starScoreDialog = new StarScoreDialog2(((Context) presenter.view), 2);
            starScoreDialog.initView();
            starScoreDialog.setTitle(presenter.getMovieName());
            starScoreDialog.cancelListener = new StarScoreDialog2.CancelListener() {
                @Override
                public void onCancel() {
                    Analytics.getInstance().track("page_sf_information", "View_click_star_close", null);
                }
            };
            starScoreDialog.show();

        }
        ((SFMovieDetailActivity)presenter.view).noCommentLayout.setClickable(true);
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        // Same handling as onNoData; the exception is not inspected.
        if (!TextUtils.isEmpty(presenter.getMovieName())) {
            final StarScoreDialog2 starScoreDialog = new StarScoreDialog2(((Context) presenter.view), 2);
            starScoreDialog.initView();
            starScoreDialog.setTitle(presenter.getMovieName());
            starScoreDialog.cancelListener = new StarScoreDialog2.CancelListener() {
                @Override
                public void onCancel() {
                    Analytics.getInstance().track("page_sf_information", "View_click_star_close", null);
                }
            };
            starScoreDialog.show();

        }
        ((SFMovieDetailActivity)presenter.view).noCommentLayout.setClickable(true);
    }

}
