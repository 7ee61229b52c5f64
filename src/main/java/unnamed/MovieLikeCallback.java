/*
 * Network result handler for liking a comment on the movie detail screen, tied to a dialog through
 * DialogObserver. On success it copies the server's like value into the comment at the given
 * position and marks it liked by the user. It then refreshes the whole list. The no-data and
 * failure cases show toasts.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFMovieDetailActivity;
import asia.bluepay.client.business.module.major.SFMovieDetailActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFMovieLikeEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * 点赞请求的网络回调
 *
 */
public class MovieLikeCallback extends DialogObserver {


    public final SFMovieDetailActivityPresenter presenter;
    /**
     * Index into dialogHelper.comments taken when the request was sent; the list must still hold
     * an item there when the response arrives.
     */
    public final int position;

    public MovieLikeCallback(SFMovieDetailActivityPresenter presenter, Dialog dialog, int position) {
        super(dialog);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object object) {
        SFMovieLikeEntity movieLikeEntity = (SFMovieLikeEntity) object;
        CommentListAdapter commentListAdapter = presenter.dialogHelper;
        commentListAdapter.comments.get(position).like = movieLikeEntity.data.like;
        // "1" marks the comment as liked by the current user; the count itself comes from the
        // response.
        commentListAdapter.comments.get(position).selflike = "1";
        commentListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Toast.makeText(((SFMovieDetailActivity) presenter.view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String msg) {
        Toast.makeText(((SFMovieDetailActivity) presenter.view).getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
