/*
 * Guards the quantity picker of the Major popcorn purchase screen. Each proposed count first sets
 * the buy button and logs an analytics event, then is compared with the presenter's computed
 * maximum. Above that maximum, a notice dialog explains why and the change is refused. Otherwise
 * the count is stored on the presenter and both price totals are recomputed.
 */
package unnamed;

import android.content.Context;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFBuyPopcornActivity;
import asia.bluepay.client.business.module.major.SFBuyPopcornActivityPresenter;
import asia.bluepay.client.business.module.sf.view.SFPlusMinusView;

/**
 * Checks each change of the popcorn quantity (Major) against what may be bought; an accepted count
 * becomes the amount to buy and updates both totals.
 */
public class PopcornQuantityListener implements SFPlusMinusView.PlusMinusListener {
    public final SFBuyPopcornActivityPresenter presenter;

    public PopcornQuantityListener(SFBuyPopcornActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean confirmChange(String identifyId, int old, int count, boolean isPlus) {
        SFBuyPopcornActivity activity = (SFBuyPopcornActivity) presenter.view;
        // Runs before the limit check, so a refused positive count leaves the button enabled
        // unless a branch below disables it again.
        activity.buyButton.setEnabled(count > 0);
        // Equal old and new counts are logged as a plus.
        Analytics.getInstance().logEvent(activity.getAFPageName(), old > count ? "view_popcorn_decrease" : "view_popcorn_plus", null);
        if (count > SFBuyPopcornActivityPresenter.computeMaxNumber(presenter, presenter.popcornData)) {
            // Integer.valueOf throws NumberFormatException if amount or inventory is not numeric
            // text.
            int amount = Integer.valueOf(presenter.popcornData.amount);
            int inventory = Integer.valueOf(presenter.popcornData.inventory);
            // Amount 0 shows popcorn_buy_toast1 and disables the button. Amount above inventory
            // shows popcorn_buy_toast3, disabling the button only when inventory is 0. Otherwise
            // popcorn_buy_toast2 is shown and the button keeps its state.
            if (amount == 0) {
                showNotice(activity, R.string.popcorn_buy_toast1);
                activity.buyButton.setEnabled(false);
            } else if (amount > inventory) {
                showNotice(activity, R.string.popcorn_buy_toast3);
                if (inventory == 0) {
                    activity.buyButton.setEnabled(false);
                }
            } else {
                showNotice(activity, R.string.popcorn_buy_toast2);
            }
            // Returning false tells the picker to keep the old count.
            return false;
        }
        presenter.amount = count;
        // Each total is the unit price times the count, e.g. price 50 and count 3 give 150, then
        // formatted by WalletUtils.
        activity.bottomRealPriceText.setText(WalletUtils.formatNumberWithDecimals(CommonUtils.multiplyAmount(presenter.popcornData.price, count), false, true));
        activity.bottomOriginalPriceText.setText(WalletUtils.formatNumberWithDecimals(CommonUtils.multiplyAmount(presenter.popcornData.ori_price, count), false, true));
        return true;
    }

    /**
     * Builds a one-button notice showing the given string resource with an OK label. The builder's
     * cancel flags are copied onto the dialog before it is shown.
     */
    public static void showNotice(Context context, int messageId) {
        CommonDialog.Builder builder = new CommonDialog.Builder(null);
        builder.context = context;
        builder.message = context.getResources().getString(messageId);
        builder.positiveText = context.getResources().getString(R.string.ok);
        CommonDialog dialog = new CommonDialog(context, null);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.builder = builder;
        dialog.show();
    }
}
