/*
 * Dialog-backed observer for the SF comment request. onSuccess turns the result into an
 * SFMovieCommentEntity, shows the own score through the presenter or makes the no-comment area
 * clickable, then installs a MovieCommentAdapter whose like handler holds this callback. A no-data
 * answer also makes that area clickable.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import asia.bluepay.client.business.module.sf.SFMovieDetailActivity;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivityPresenter;
import asia.bluepay.client.business.module.sf.bean.SFMovieCommentEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Lists the comments of a movie (SF) with their like buttons, and shows the user's own score when
 * there is one.
 */
public class MovieCommentsCallback extends DialogObserver {

    public final SFMovieDetailActivityPresenter presenter;

    public MovieCommentsCallback(SFMovieDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // The comments arrive as the entity or as its raw JSON.
        SFMovieCommentEntity entity = result instanceof SFMovieCommentEntity ? (SFMovieCommentEntity) result
                : GsonHelper.getGson().fromJson(GsonHelper.getGson().toJson(result), SFMovieCommentEntity.class);
        // The presenter's view must be the SF SFMovieDetailActivity, or the cast throws.
        SFMovieDetailActivity activity = (SFMovieDetailActivity) presenter.view;
        // With a null or empty selfScore no score is shown, and the no-comment layout is made
        // clickable instead.
        if (!TextUtils.isEmpty(entity.selfScore)) {
            presenter.showMyScore(entity.selfScore);
        } else {
            activity.noCommentLayout.setClickable(true);
        }
        // A null comment list leaves the current adapter in place, while an empty list still
        // replaces it.
        if (entity.data != null) {
            MovieCommentAdapter adapter = new MovieCommentAdapter(activity, entity.data);
            // The handler gets this callback, which holds the presenter, so likes can reach the
            // presenter.
            adapter.likeListener = new MovieCommentLikeHandler(this);
            presenter.loadingDialog = adapter;
            activity.commentList.setAdapter(adapter);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        ((SFMovieDetailActivity) presenter.view).noCommentLayout.setClickable(true);
    }
}
