/*
 * Dialog-backed observer for the Major comment request. onSuccess converts the result into the
 * Major SFMovieCommentEntity, shows the own score through the presenter's showScore or makes the
 * no-comment area clickable, then installs a CommentListAdapter whose like handler holds this
 * callback. A no-data answer only makes that area clickable.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import asia.bluepay.client.business.module.major.SFMovieDetailActivity;
import asia.bluepay.client.business.module.major.SFMovieDetailActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFMovieCommentEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Lists the comments of a movie (Major) with their like buttons, and shows the user's own score when
 * there is one.
 */
public class MovieCommentsCallback2 extends DialogObserver {

    public final SFMovieDetailActivityPresenter presenter;

    public MovieCommentsCallback2(SFMovieDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // The comments arrive as the entity or as its raw JSON.
        SFMovieCommentEntity entity = result instanceof SFMovieCommentEntity ? (SFMovieCommentEntity) result
                : GsonHelper.getGson().fromJson(GsonHelper.getGson().toJson(result), SFMovieCommentEntity.class);
        // The presenter's view must be the Major SFMovieDetailActivity, otherwise the cast throws.
        SFMovieDetailActivity activity = (SFMovieDetailActivity) presenter.view;
        // A null or empty selfScore skips showScore and makes noMyCommentLayout clickable instead.
        if (!TextUtils.isEmpty(entity.selfScore)) {
            presenter.showScore(entity.selfScore);
        } else {
            activity.noMyCommentLayout.setClickable(true);
        }
        // Without a data list the previous adapter stays, while an empty list still replaces it.
        if (entity.data != null) {
            CommentListAdapter adapter = new CommentListAdapter(activity, entity.data);
            // The handler is built with this callback through the Major constructor, so its owner
            // field stays null.
            adapter.likeListener = new MovieCommentLikeHandler(this);
            // The adapter is also kept in the presenter's dialogHelper field, replacing whatever
            // that field held before.
            presenter.dialogHelper = adapter;
            activity.commentListView.setAdapter(adapter);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        ((SFMovieDetailActivity) presenter.view).noMyCommentLayout.setClickable(true);
    }
}
