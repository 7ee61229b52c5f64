/*
 * Handles the result of a movie comment request for SFMovieDetailActivityPresenter and passes the
 * loading dialog to DialogObserver. On success it shows either the user's own score or a
 * no-comment layout, then installs a new CommentListAdapter over the returned comments and stores
 * it in presenter.dialogHelper. Failures appear as toasts. Every path casts presenter.view to
 * SFMovieDetailActivity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFMovieDetailActivity;
import asia.bluepay.client.business.module.major.SFMovieDetailActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFMovieCommentEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class MovieCommentCallback extends DialogObserver {
    public final SFMovieDetailActivityPresenter presenter;
    public MovieCommentCallback(SFMovieDetailActivityPresenter presenter, Dialog loadingDialog) {
        super(loadingDialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        SFMovieCommentEntity entity = (SFMovieCommentEntity) result;
        // A null or empty selfScore means the user has not scored, so the no-comment layout
        // replaces the user's comment layout.
        if (TextUtils.isEmpty(entity.selfScore)) {
            ((SFMovieDetailActivity) presenter.view).noMyCommentLayout.setVisibility(View.VISIBLE);
            ((SFMovieDetailActivity) presenter.view).myCommentLayout.setVisibility(View.GONE);
            // The empty-list text is set only when the comment list is null or empty.
            if (entity.data == null || entity.data.size() <= 0) {
                ((SFMovieDetailActivity) presenter.view).noMyCommentText.setText(((SFMovieDetailActivity) presenter.view).getString(R.string.sf_movie_detail_acting_no_comment));
            }
        } else {
            presenter.showScore(entity.selfScore);
        }
        presenter.dialogHelper = new CommentListAdapter(
                (Context) presenter.view,
                entity.data);
        ((SFMovieDetailActivity) presenter.view).commentListView.setAdapter(presenter.dialogHelper);
        // The like listener is attached after setAdapter, to the adapter the presenter now holds,
        // and receives this callback.
        presenter.dialogHelper.likeListener = new MovieCommentItemListener(this);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // No-data shows a fixed string resource, while onFail shows the detail message it is
        // given.
        Toast.makeText(((SFMovieDetailActivity) presenter.view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String exceptionCode, String exceptionDetailMsg) {
        Toast.makeText(((SFMovieDetailActivity) presenter.view).getApplicationContext(), exceptionDetailMsg, Toast.LENGTH_SHORT).show();
    }
}
