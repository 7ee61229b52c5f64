/*
 * When the wish input gains focus, recolors its text and logs a Noted tracking event under the
 * activity's page name; losing focus changes nothing.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketInputActivity;

public class WishFocusListener implements View.OnFocusChangeListener {

    public final MoneyPacketInputActivity activity;

    public WishFocusListener(MoneyPacketInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.et_wish.setTextColor(activity.getResources().getColor(R.color.main_2d2f3b));
            Analytics.getInstance().trackEvent(activity.getAFPageName(), "Noted", null);
        }
    }
}
