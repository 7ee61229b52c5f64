/*
 * Handles the response to liking the comment at a given list position on the movie detail screen.
 * On success it copies the returned like value into that comment, sets selflike to "1" and
 * refreshes the list held in the presenter's loadingDialog field; no-data shows string BC524 and
 * failure shows the server message, both as short toasts.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivity;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivityPresenter;
import asia.bluepay.client.business.module.sf.bean.SFMovieLikeEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class SFMovieLikeCallback extends DialogObserver {
    public final SFMovieDetailActivityPresenter presenter;
    public final int position;

    public SFMovieLikeCallback(SFMovieDetailActivityPresenter sfMainActivityMonitor, Dialog loadingDialog, int position) {
        super(loadingDialog);
        this.presenter = sfMainActivityMonitor;
        this.position = position;
    }

    @Override
    public void onSuccess(Object result) {
        SFMovieLikeEntity sfMovieLikeEntity = (SFMovieLikeEntity) result;
        // position was fixed when the request was made, so the comment list must not have been
        // reordered or shortened before the reply arrives.
        presenter.loadingDialog.comments.get(position).like = sfMovieLikeEntity.data.like;
        presenter.loadingDialog.comments.get(position).selflike = "1";
        presenter.loadingDialog.notifyDataSetChanged();
    }

    @Override
    public void onNoData(BlueNoDataException nodata) {
        Toast.makeText(((SFMovieDetailActivity) presenter.view).getApplicationContext(),
                R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        Toast.makeText(((SFMovieDetailActivity) presenter.view).getApplicationContext(),
                errMsg, Toast.LENGTH_SHORT).show();
    }
}
