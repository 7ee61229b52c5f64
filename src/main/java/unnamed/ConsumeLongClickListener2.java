/*
 * Consumes every long click and does nothing else; returning true stops a click from also firing.
 * The activity argument is not kept.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivity;

public class ConsumeLongClickListener2 implements View.OnLongClickListener {
    public ConsumeLongClickListener2(AApayChoosePersonActivity aaPayView) {
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
