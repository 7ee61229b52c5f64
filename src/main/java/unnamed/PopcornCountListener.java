/*
 * Checks each plus or minus change to a popcorn quantity against the stock limit and, when
 * accepted, stores the quantity and refreshes the bottom price labels. confirmChange first sets
 * the buy button from whether the new number is positive and logs a plus or decrease event. A
 * number above limitByInventory is refused with one of three dialogs and a false return; otherwise
 * the presenter fields are updated and true is returned.
 */
package unnamed;

import android.content.Context;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFBuyPopcornActivityPresenter;
import asia.bluepay.client.business.module.sf.view.SFPlusMinusView;

public class PopcornCountListener implements SFPlusMinusView.PlusMinusListener {
    public final SFBuyPopcornActivityPresenter presenter;

    public PopcornCountListener(SFBuyPopcornActivityPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public boolean confirmChange(String identifyId, int oldNumber, int newNumber, boolean isPlus) {
        // Zero or a negative number disables buying before the limit check runs.
        if (newNumber > 0) {
            presenter.view.buyButton.setEnabled(true);
        } else {
            presenter.view.buyButton.setEnabled(false);
        }
        // The decrease event is logged when oldNumber is greater than newNumber, and the plus event
        // otherwise.
        Analytics.getInstance().logEvent(presenter.view.getAFPageName(), oldNumber > newNumber ? "view_popcorn_decrease" : "view_popcorn_plus", null);
        // Any number over the limit returns false, so the change is not confirmed and
        // purchaseAmount and the totals keep their previous values.
        if (newNumber > SFBuyPopcornActivityPresenter.limitByInventory(presenter, presenter.popcornData)) {
            // amount and inventory are strings parsed on every test, so a non-numeric value throws
            // NumberFormatException here.
            if (Integer.parseInt(presenter.popcornData.amount) == 0) {
                Context context = (Context) presenter.view;
                // Each dialog is built by hand: a builder holds the context, message and OK text
                // with no listener, then the CommonDialog takes its cancel flags from the builder
                // and the builder itself before it is shown.
                CommonDialog.Builder builder = new CommonDialog.Builder(null);
                builder.context = context;
                builder.message = context.getResources().getString(R.string.popcorn_buy_toast1);
                builder.positiveText = builder.context.getResources().getString(R.string.ok);
                builder.positiveListener = null;
                CommonDialog dialog = new CommonDialog(builder.context, null);
                dialog.setCancelable(builder.cancelable);
                dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
                dialog.setOnCancelListener(null);
                dialog.setOnDismissListener(null);
                dialog.builder = builder;
                dialog.show();
                // This overrides the enable that the newNumber > 0 branch just set.
                presenter.view.buyButton.setEnabled(false);
            } else if (Integer.parseInt(presenter.popcornData.amount) > Integer.parseInt(presenter.popcornData.inventory)) {
                Context context = (Context) presenter.view;
                CommonDialog.Builder builder = new CommonDialog.Builder(null);
                builder.context = context;
                builder.message = context.getResources().getString(R.string.popcorn_buy_toast3);
                builder.positiveText = builder.context.getResources().getString(R.string.ok);
                builder.positiveListener = null;
                CommonDialog dialog = new CommonDialog(builder.context, null);
                dialog.setCancelable(builder.cancelable);
                dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
                dialog.setOnCancelListener(null);
                dialog.setOnDismissListener(null);
                dialog.builder = builder;
                dialog.show();
                if (Integer.parseInt(presenter.popcornData.inventory) == 0) {
                    presenter.view.buyButton.setEnabled(false);
                }
            } else {
                // Any other over-limit case shows the second message and leaves the button state
                // as set above.
                Context context = (Context) presenter.view;
                CommonDialog.Builder builder = new CommonDialog.Builder(null);
                builder.context = context;
                builder.message = context.getResources().getString(R.string.popcorn_buy_toast2);
                builder.positiveText = builder.context.getResources().getString(R.string.ok);
                builder.positiveListener = null;
                CommonDialog dialog = new CommonDialog(builder.context, null);
                dialog.setCancelable(builder.cancelable);
                dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
                dialog.setOnCancelListener(null);
                dialog.setOnDismissListener(null);
                dialog.builder = builder;
                dialog.show();
            }
            return false;
        }
        // Only a number within the limit reaches this point, so the stored quantity never exceeds
        // the limit in force at the time of the change.
        presenter.purchaseAmount = newNumber;
        // popcornName receives the total at price and popcornTag the total at ori_price, each
        // multiplied by newNumber.
        presenter.popcornName = CommonUtils.multiplyAmount(presenter.popcornData.price, newNumber);
        presenter.popcornTag = CommonUtils.multiplyAmount(presenter.popcornData.ori_price, newNumber);
        // Both labels are formatted with the same flags from the totals just computed, so they
        // always match purchaseAmount.
        presenter.view.bottomRealPriceView.setText(WalletUtils.formatNumberWithDecimals(presenter.popcornName, false, true));
        presenter.view.bottomOriginalPriceView.setText(WalletUtils.formatNumberWithDecimals(presenter.popcornTag, false, true));
        return true;
    }
}
