/*
 * Handles the reply to the cancel-order request made by the movie showing presenter. Each outcome
 * shows a toast through the presenter's view, which is cast to SFMovieShowingFragment. Only
 * success also asks the same presenter to load the movie list again.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFMovieShowingFragment;
import asia.bluepay.client.business.module.major.SFMovieShowingFragmentPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * The result of cancelling the user's unpaid ticket order (Major): a toast either way, and the
 * movie list reloads after a success.
 */
public class PayUnpaidOrderCallback extends DialogObserver {
    public final SFMovieShowingFragmentPresenter presenter;

    public PayUnpaidOrderCallback(SFMovieShowingFragmentPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast needs the presenter's view to be the showing fragment with an attached
        // activity; the toast uses the application context.
        SFMovieShowingFragment fragment = (SFMovieShowingFragment) presenter.view;
        Toast.makeText(fragment.getActivity().getApplicationContext(), R.string.sf_cancel_order_success, Toast.LENGTH_SHORT).show();
        // Both flags are passed as false for this reload.
        presenter.loadMovies(false, false);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // An empty reply counts as a failure and gets the same toast as onFail.
        SFMovieShowingFragment fragment = (SFMovieShowingFragment) presenter.view;
        Toast.makeText(fragment.getActivity().getApplicationContext(), R.string.sf_cancel_order_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String message) {
        SFMovieShowingFragment fragment = (SFMovieShowingFragment) presenter.view;
        // The server's code and message are not shown, only the fixed failure text.
        Toast.makeText(fragment.getActivity().getApplicationContext(), R.string.sf_cancel_order_failed, Toast.LENGTH_SHORT).show();
    }
}
