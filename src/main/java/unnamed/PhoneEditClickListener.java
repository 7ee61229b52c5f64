/*
 * Forwards taps on a phone edit view to that view's click listener, passing its needTourist flag,
 * and drops taps that come too close together.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.base.widget.PhoneEditView;

public class PhoneEditClickListener implements View.OnClickListener {

    public final PhoneEditView phoneEditView;

    public PhoneEditClickListener(PhoneEditView phoneEditView){
        this.phoneEditView = phoneEditView;
    }

    @Override
    public void onClick(View v) {
        // A tap for which isWithinInterval(2000L) is true is dropped before any listener is
        // reached.
        if (ViewUtils.isWithinInterval(2000L)) {
            return;
        }

        // A null listener makes the tap do nothing.
        if (null != phoneEditView.onClickedListener) {
            phoneEditView.onClickedListener.onStateChanged(phoneEditView.needTourist);
        }
    }
}
