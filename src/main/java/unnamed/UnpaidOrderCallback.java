/*
 * Handles the result of the unpaid-order request for the movie showing presenter. On success it
 * hides the loading state and shows a confirm dialog that cannot be dismissed, whose two buttons
 * pass the order to openUnpaidOrder or payUnpaidOrder. On no data or failure it loads the movies
 * with both flags false.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFMovieShowingFragment;
import asia.bluepay.client.business.module.major.SFMovieShowingFragmentPresenter;
import asia.bluepay.client.business.module.major.bean.SFUnPayOrderEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class UnpaidOrderCallback extends DialogObserver {
    public final SFMovieShowingFragmentPresenter presenter;

    public UnpaidOrderCallback(SFMovieShowingFragmentPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object msg) {
        final SFUnPayOrderEntity unPayOrderEntity = (SFUnPayOrderEntity) msg;
        presenter.hideLoadingState();
        SFMovieShowingFragmentPresenter that = presenter;
        // The presenter's view must be an SFMovieShowingFragment, or this cast throws.
        ConfirmDialog.Builder mUnPayOrderDialog = new ConfirmDialog.Builder(((SFMovieShowingFragment) that.view).getActivity());
        mUnPayOrderDialog.setMessage(R.string.sf_unpay_order_dialog_msg);
        mUnPayOrderDialog.setPositiveButton(R.string.sf_unpay_order_dialog_ok, (dialogInterface, i) ->
                that.openUnpaidOrder(unPayOrderEntity, dialogInterface, i));
        mUnPayOrderDialog.setNegativeButton(R.string.sf_unpay_order_dialog_cancel, (dialogInterface, i) ->
                that.payUnpaidOrder(unPayOrderEntity, dialogInterface, i));
        // With both options off, the dialog can only be left through one of its two buttons.
        ConfirmDialog.Params params = mUnPayOrderDialog.params;
        params.cancelable = false;
        params.canceledOnTouchOutside = false;
        mUnPayOrderDialog.create();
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
