/*
 * On a successful user-info answer, stores the avatar url on the movie-detail presenter and then
 * chains a second request for the movie's comments. That request is built from the presenter's
 * mid, movieId and mainCode, and MovieCommentsCallback2 handles its answer with the activity's
 * loading dialog. Both failure paths, no data and a failed call, show the same short toast instead
 * and send no comments request.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import java.util.LinkedHashMap;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.client.business.module.major.SFMovieDetailActivity;
import asia.bluepay.client.business.module.major.SFMovieDetailActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Keeps the user's avatar for the own-score row (Major), then asks for the movie's comments.
 */
public class UserPicCallback extends ApiCallback<ResponseQUserInfo> {
    public final SFMovieDetailActivityPresenter presenter;

    public UserPicCallback(SFMovieDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(ResponseQUserInfo info) {
        // showScore loads the avatar from this field.
        presenter.trailerUrl = info.user_pic;
        SFMovieDetailActivity activity = (SFMovieDetailActivity) presenter.view;
        // LinkedHashMap keeps the parameters in insertion order, so the language parameters come
        // first.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        StringUtils.putLangParams(map, "lang", "mid", presenter.mid);
        map.put("movie_id", presenter.movieId);
        map.put("maincode", presenter.mainCode);
        map.put("req0", "");
        map.put("req1", "");
        map.put("req2", "");
        map.put("api", "1");
        // The request runs on the computation scheduler and is delivered on the main thread, and
        // compose ties the subscription to the activity's destroy event through
        // bindToDestroyEvent.
        ServiceClientFactory.getGatewayService(SfApi.class).getMovieComments(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(activity.bindToDestroyEvent())
                .subscribe(new MovieCommentsCallback2(presenter, activity.getLoadingDialog()));
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Toast.makeText(((SFMovieDetailActivity) presenter.view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String msg) {
        Toast.makeText(((SFMovieDetailActivity) presenter.view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }
}
