/*
 * Handles the unpaid-order check for SFMovieShowingFragmentPresenter: a found order brings up a
 * two-button dialog, while no data or a failure goes on to load the movies.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFMovieShowingFragment;
import asia.bluepay.client.business.module.sf.SFMovieShowingFragmentPresenter;
import asia.bluepay.client.business.module.sf.bean.SFUnPayOrderEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class SFUnpaidOrderCallback extends DialogObserver {
    public final SFMovieShowingFragmentPresenter presenter;

    public SFUnpaidOrderCallback(SFMovieShowingFragmentPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        SFUnPayOrderEntity content = (SFUnPayOrderEntity) result;
        presenter.hideLoadingState();
        // The dialog can't be closed by back or by touching outside, so one of its buttons
        // decides; the positive button calls openUnpaidOrder, the negative calls payUnpaidOrder,
        // both with the order found.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(((SFMovieShowingFragment) presenter.view).getActivity());
        builder.setMessage(R.string.sf_unpay_order_dialog_msg);
        builder.setPositiveButton(R.string.sf_unpay_order_dialog_ok, (dialog, which) -> presenter.openUnpaidOrder(content, dialog, which));
        builder.setNegativeButton(R.string.sf_unpay_order_dialog_cancel, (dialog, which) -> presenter.payUnpaidOrder(content, dialog, which));
        builder.params.cancelable = false;
        builder.params.canceledOnTouchOutside = false;
        builder.create();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        presenter.loadMovies(false, false);
    }

    @Override
    public void onFail(String code, String msg) {
        presenter.loadMovies(false, false);
    }
}
