/*
 * Turns a telco lookup for a phone number into the selected operator on the prepaid top-up screen.
 * On status BC200, the operator name is mapped to an id, which is stored in the activity state and
 * passed to selectTelco. On status BC524, id 0 is applied the same way. A null response or any
 * other status changes nothing.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import asia.bluepay.client.business.module.main.topup.PrePayTopUpActivity;
import asia.bluepay.client.business.module.main.topup.bean.PhoneTelco;

public class TopUpCallback extends DialogObserver {
    public final PrePayTopUpActivity activity;
    public final String code;

    public TopUpCallback(PrePayTopUpActivity activity, Dialog dialog, String code) {
        super(dialog);
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onData(Object response) {
        PhoneTelco data = (PhoneTelco) response;
        if (data != null) {
            if ("BC200".equals(data.getStatus())) {
                // Map the operator name to the telco id used by the top-up screen.
                int type = 0;
                String telco_name = data.getTelco_name();
                // Matching is exact and accepts only the all-lowercase or capitalized form. For
                // example, "Dtac" gives 3, while "DTAC", an unknown name or an empty name leaves
                // type 0.
                if (!TextUtils.isEmpty(telco_name)) {
                    if (telco_name.equals("true") || telco_name.equals("True")) {
                        type = 1;
                    } else if (telco_name.equals("dtac") || telco_name.equals("Dtac")) {
                        type = 3;
                    } else if (telco_name.equals("ais") || telco_name.equals("Ais")) {
                        type = 2;
                    } else if (telco_name.equals("cat") || telco_name.equals("Cat")) {
                        type = 4;
                    } else if (telco_name.equals("penguin") || telco_name.equals("Penguin")) {
                        type = 5;
                    }
                }
                // The same id is written to the activity state and then passed to selectTelco, so
                // both hold one value.
                activity.state.telcoId = type;
                this.activity.selectTelco(type);
            } else if ("BC524".equals(data.getStatus())) {
                activity.state.telcoId = 0;
                this.activity.selectTelco(0);
            }
        }
    }
}
