/*
 * On click, stops the shake animation of a HandShakerView and then notifies its icon listener, if
 * one is set.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.payresult.view.HandShakerView;

public class HandShakerClickListener implements View.OnClickListener {

    public final HandShakerView view;

    public HandShakerClickListener(HandShakerView handShakerView) {
        this.view = handShakerView;
    }

    @Override
    public void onClick(View v) {
        view.stopShake();
        HandShakerView.IconListener listener = view.iconListener;
        // With no listener set, the click only stops the shaking.
        if (listener != null) {
            listener.onHandClick();
        }
    }
}
