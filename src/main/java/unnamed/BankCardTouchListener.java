package unnamed;

import android.view.MotionEvent;
import android.view.View;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardManagerFragment;

/**
 * Press feedback for the FAQ tip bar of the bank card list: the bar dims while it is held. The touch
 * is not consumed, so the bar's click still opens the FAQ page.
 */
public final class BankCardTouchListener implements View.OnTouchListener {
    public final BankCardManagerFragment fragment;

    public BankCardTouchListener(BankCardManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                fragment.qaTipLayout.setAlpha(0.6f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fragment.qaTipLayout.setAlpha(1f);
                break;
            default:
                break;
        }
        return false;
    }
}
