/*
 * Whenever the watched view gains focus, puts the cursor at the end of the activity's per-person
 * amount field; losing focus does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketInputActivity;

public class MoneyPacketAmountFocusListener implements View.OnFocusChangeListener {

    public final MoneyPacketInputActivity activity;

    public MoneyPacketAmountFocusListener(MoneyPacketInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        if (focus) {
            // post queues the work on the field's message queue, so it runs after the current
            // focus callback returns rather than inside it.
            activity.et_person_amount.post(new Runnable() {
                @Override
                public void run() {
                    EditText et_person_amount = activity.et_person_amount;
                    // A selection at the text length is a collapsed cursor after the last
                    // character, e.g. index 3 for "120"; the length is read when the task runs, so
                    // edits made before then are counted.
                    et_person_amount.setSelection(et_person_amount.getText().length());
                }
            });
        }
    }
}
