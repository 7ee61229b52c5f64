/*
 * Handles the user-info reply on the movie detail screen and starts the comment request from it.
 * It stores the user's picture URL on the presenter and reads the movie identifiers from the view,
 * which must be an SFMovieDetailActivity. The comment reply goes to MovieCommentsCallback with the
 * activity's loading dialog. A no-data reply and a failed reply both show the same toast string.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivity;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.LinkedHashMap;

public class MovieDetailCallback2 extends ApiCallback<ResponseQUserInfo> {
    public final SFMovieDetailActivityPresenter presenter;

    public MovieDetailCallback2(SFMovieDetailActivityPresenter pc, Dialog loadingDialog) {
        super(loadingDialog);
        presenter = pc;
    }

    @Override
    public void onData(ResponseQUserInfo userInfo) {
        presenter.userAvatarUrl = userInfo.user_pic;
        SFMovieDetailActivity view = (SFMovieDetailActivity) presenter.view;
        String mid = view.mid;
        String movieId = view.movieId;
        String mainCode = view.mainCode;
        // A LinkedHashMap keeps insertion order, so when the map is iterated the common params
        // come first and api comes last.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        StringUtils.addCommonParams(map, "lang", "mid", mid);
        map.put("movie_id", movieId);
        map.put("maincode", mainCode);
        map.put("req0", "");
        map.put("req1", "");
        map.put("req2", "");
        map.put("api", "1");
        // The request runs on the computation scheduler and delivers on the main thread. It passes
        // through the activity's bindToDestroyEvent transformer before MovieCommentsCallback
        // receives it.
        ApiFactory.getGatewayService(MovieApi.class)
            .getMovieComments(map)
            .subscribeOn(RxSchedulers.COMPUTATION)
            .observeOn(MainThreadScheduler.mainThread())
            .compose(((SFMovieDetailActivity) presenter.view).bindToDestroyEvent())
            .subscribe(new MovieCommentsCallback(presenter, ((SFMovieDetailActivity) presenter.view).getLoadingDialog()));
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
