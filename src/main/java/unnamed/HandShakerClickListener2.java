/*
 * On click, dismisses the HandShakerView first and then calls onClose on its icon listener if one
 * is set; with no listener the view is just dismissed.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.payresult.view.HandShakerView;

public class HandShakerClickListener2 implements View.OnClickListener {
    public final HandShakerView shaker;

    public HandShakerClickListener2(HandShakerView shaker) {
        this.shaker = shaker;
    }

    @Override
    public void onClick(View v) {
        shaker.dismiss();
        HandShakerView.IconListener listener = shaker.iconListener;
        if (listener != null) {
            listener.onClose();
        }
    }
}
