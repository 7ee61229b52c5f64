/*
 * Handles the reply to cancelling an SF ticket order. Success, no data and failure all take the
 * same two paths: when the order screen came from SFMovieShowingFragment, the presenter's view,
 * cast to Activity, goes to ResourceUtil.openMajorSfMainAndFinish; otherwise the presenter's
 * cinema info is refreshed.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import asia.bluepay.client.business.module.major.SFMovieShowingFragment;
import asia.bluepay.client.business.module.major.SFTicketOrderActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFCancelEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class CancelCallback extends ApiCallback<SFCancelEntity> {

    public final SFTicketOrderActivityPresenter presenter;

    public CancelCallback(SFTicketOrderActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SFCancelEntity jsonObject) {
        // The cast needs presenter.view to be an Activity. fromAct must equal the simple name
        // "SFMovieShowingFragment" exactly; a null or other value takes the refresh branch.
        if (SFMovieShowingFragment.class.getSimpleName().equals(presenter.fromAct)) {
            ResourceUtil.openMajorSfMainAndFinish((Activity) presenter.view);
        } else {
            SFTicketOrderActivityPresenter.refreshCinemaInfo(presenter);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        if (SFMovieShowingFragment.class.getSimpleName().equals(presenter.fromAct)) {
            ResourceUtil.openMajorSfMainAndFinish((Activity) presenter.view);
        } else {
            SFTicketOrderActivityPresenter.refreshCinemaInfo(presenter);
        }
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        // errorCode and errorMessage are not read here, so a failed cancel routes the user the
        // same way as a successful one.
        if (SFMovieShowingFragment.class.getSimpleName().equals(presenter.fromAct)) {
            ResourceUtil.openMajorSfMainAndFinish((Activity) presenter.view);
        } else {
            SFTicketOrderActivityPresenter.refreshCinemaInfo(presenter);
        }
    }
}
