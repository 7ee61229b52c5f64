/*
 * Handles the result of cancelling a cinema order from the showing-movies fragment. Success shows
 * a confirmation toast and reloads the movies through the presenter. No data and failure both show
 * the same failure toast.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFMovieShowingFragment;
import asia.bluepay.client.business.module.sf.SFMovieShowingFragmentPresenter;
import asia.bluepay.client.business.module.sf.bean.SFCancelEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class SFCancelCallback extends DialogObserver {
    public final SFMovieShowingFragmentPresenter presenter;

    public SFCancelCallback(SFMovieShowingFragmentPresenter presenter, Dialog dialog){
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        SFCancelEntity cancelEntity = (SFCancelEntity) data;
        // The presenter's view must be an SFMovieShowingFragment that is still attached, because
        // getActivity() is dereferenced to get the application context.
        SFMovieShowingFragment showingFragment = (SFMovieShowingFragment) presenter.view;
        Toast.makeText(showingFragment.getActivity().getApplicationContext(), R.string.sf_cancel_order_success, Toast.LENGTH_SHORT).show();
        // The reload runs only on success, so a failed cancel leaves the current list unchanged.
        presenter.loadMovies(false, false);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        SFMovieShowingFragment showingFragment = (SFMovieShowingFragment) presenter.view;
        Toast.makeText(showingFragment.getActivity().getApplicationContext(), R.string.sf_cancel_order_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String message) {
        // The server's code and message are ignored; the user sees the same failure string as for
        // no data.
        SFMovieShowingFragment showingFragment = (SFMovieShowingFragment) presenter.view;
        Toast.makeText(showingFragment.getActivity().getApplicationContext(), R.string.sf_cancel_order_failed, Toast.LENGTH_SHORT).show();
    }
}
