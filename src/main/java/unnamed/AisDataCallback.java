/*
 * Records on the activity whether the operator the server reports for a phone number is supported,
 * while a loading dialog is shown. onData turns the returned telco name into an id, and
 * activity.telcoSupported ends up true only for id 2, which comes from "ais". Any other name, an
 * empty name or a null response sets it to false.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import asia.bluepay.client.business.module.main.topup.AisDataActivity;
import asia.bluepay.client.business.module.main.topup.bean.PhoneTelco;

public class AisDataCallback extends DialogObserver<PhoneTelco> {

    public final AisDataActivity activity;
    public final String operator;

    public AisDataCallback(AisDataActivity activity, Dialog dialog, String operator) {
        super(dialog);
        this.activity = activity;
        this.operator = operator;
    }

    /**
     * The telco name that the server gives for the number decides the outcome.
     */
    @Override
    public void onData(PhoneTelco phoneTelco) {
        // Zero stays when the name is null, empty or none of the three cases. For example, "abc"
        // keeps 0 and so leads to telcoSupported being false.
        int telcoId = 0;
        String telcoName = phoneTelco == null ? null : phoneTelco.telco_name;
        if (!TextUtils.isEmpty(telcoName)) {
            switch (telcoName) {
                case "true":
                    telcoId = 1;
                    break;
                case "dtac":
                    telcoId = 3;
                    break;
                case "ais":
                    telcoId = 2;
                    break;
                default:
                    break;
            }
        }

        // Starting as true means every id except 2 reaches the false branch below, including 1
        // ("true") and 3 ("dtac").
        boolean isError = true;
        if (2 == telcoId) {
            activity.telcoSupported = true;
            isError = false;
        }

        if (isError) {
            activity.telcoSupported = false;
        }
    }
}
