/*
 * Handles the result of a movie comment request for the detail screen. On data, it shows either
 * the no-comment layout or the user's own score via the presenter. It then binds a
 * MovieCommentAdapter over the returned comments to the comment list and attaches a like listener
 * that wraps this callback. When there is no data or the request fails, it only shows a short
 * toast. The dialog goes to ApiCallback.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivity;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivityPresenter;
import asia.bluepay.client.business.module.sf.bean.SFMovieCommentEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class MovieCommentCallback2 extends ApiCallback {
    public final SFMovieDetailActivityPresenter presenter;


    public MovieCommentCallback2(SFMovieDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        SFMovieCommentEntity sfMovieCommentEntity = (SFMovieCommentEntity) data;
        // TextUtils.isEmpty treats null and an empty string alike, so both take the no-comment
        // branch.
        if (TextUtils.isEmpty(sfMovieCommentEntity.selfScore)) {
            ((SFMovieDetailActivity) presenter.view).noCommentLayout.setVisibility(View.VISIBLE);
            ((SFMovieDetailActivity) presenter.view).myCommentLayout.setVisibility(View.GONE);
            // The empty-list message is set only when the comment list is also null or empty.
            // Otherwise noCommentText keeps whatever text it already had.
            if (sfMovieCommentEntity.data == null || sfMovieCommentEntity.data.size() <= 0) {
                ((SFMovieDetailActivity) presenter.view).noCommentText.setText(((SFMovieDetailActivity) presenter.view).getString(R.string.sf_movie_detail_acting_no_comment));
            }
        } else {
            presenter.showMyScore(sfMovieCommentEntity.selfScore);
        }

        // The adapter is kept in the presenter's loadingDialog field. The like listener on the
        // next lines is attached through that same field, so the two steps must stay in this
        // order.
        presenter.loadingDialog = new MovieCommentAdapter((Context) presenter.view, sfMovieCommentEntity.data);
        ((SFMovieDetailActivity) presenter.view).commentList.setAdapter(presenter.loadingDialog);
        presenter.loadingDialog.likeListener = new PaymentCallbackAdapter(this);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // Uses the application context and a fixed string resource, since a no-data result carries
        // no message to show.
        Toast.makeText(((SFMovieDetailActivity) presenter.view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String msg) {
        Toast.makeText(((SFMovieDetailActivity) presenter.view).getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
