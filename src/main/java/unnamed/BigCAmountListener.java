/*
 * Checks each change from the plus/minus amount control on the BigC input screen. It disables the
 * buttons at the bounds and logs add or less events. An out-of-range count is refused with a
 * dialog or a toast; an accepted count refreshes the pay button, is stored on the presenter and is
 * submitted. The presenter's view must be a BigCInputActivity, because every step casts to it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.BigCInputActivity;
import asia.bluepay.client.business.module.moneypacket.BigCInputActivityPresenter;
import asia.bluepay.client.business.module.sf.view.SFPlusMinusView;

public class BigCAmountListener implements SFPlusMinusView.PlusMinusListener {

    public final BigCInputActivityPresenter presenter;

    public BigCAmountListener(BigCInputActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean confirmChange(String from, int start, int count, boolean isText) {
        // The bound checks run before the range test, so a count equal to the min or max disables
        // one button and is still accepted.
        if (count == ((BigCInputActivity) this.presenter.view).mv_bigc_input_amount.getMinNumber()) {
            ((BigCInputActivity) this.presenter.view).mv_bigc_input_amount.disableMinus();
        }

        if (count == ((BigCInputActivity) this.presenter.view).mv_bigc_input_amount.getMaxNumber()) {
            ((BigCInputActivity) this.presenter.view).mv_bigc_input_amount.disablePlus();
        }

        // start is compared with count: a smaller start logs AddMore, a larger one logs Less, and
        // an equal one logs nothing.
        if (start < count) {
            Analytics.getInstance()
                    .trackEvent(
                            ((BigCInputActivity) this.presenter.view).getAFPageName(),
                            "AddMore",
                            null
                    );
        }

        if (start > count) {
            Analytics.getInstance()
                    .trackEvent(
                            ((BigCInputActivity) this.presenter.view).getAFPageName(),
                            "Less",
                            null
                    );
        }

        // Above max: shows a one-button confirm dialog whose OK has no listener, and returns false
        // so the change is refused.
        if (count > ((BigCInputActivity) this.presenter.view).mv_bigc_input_amount.getMaxNumber()) {
            Context context = (Context) this.presenter.view;
            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
            params.context = context;
            params.message = params.context.getResources().getString(R.string.popcorn_buy_toast2);
            params.positiveText = params.context.getResources().getString(R.string.ok);
            params.positiveListener = null;
            ConfirmDialog dialog = new ConfirmDialog(params.context, null);
            // The dialog is wired by hand from params; the key listener is only set when one is
            // present.
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            dialog.setOnCancelListener(params.onCancelListener);
            dialog.setOnDismissListener(params.onDismissListener);
            DialogInterface.OnKeyListener keyListener = params.onKeyListener;
            if (keyListener != null) {
                dialog.setOnKeyListener(keyListener);
            }
            dialog.params = params;
            dialog.show();
            return false;
        } else if (count < ((BigCInputActivity) this.presenter.view).mv_bigc_input_amount.getMinNumber()) {
            // Below min: shows a short fixed toast and returns false.
            Toast.makeText(((BigCInputActivity) this.presenter.view).getApplicationContext(), "最小的个数为1",
                    Toast.LENGTH_SHORT).show();
            return false;

        } else {
            // Accepted path: the pay button is refreshed before peopleCount is stored, and the
            // count is then submitted.
            BigCInputActivityPresenter.refreshPayButton(this.presenter);
            this.presenter.peopleCount = count;
            BigCInputActivityPresenter.submitGiftCards(this.presenter, count);
            return true;
        }
    }
}
