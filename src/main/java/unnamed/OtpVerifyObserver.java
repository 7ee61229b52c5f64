package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.ui.activity.TopupPhoneVerifyActivity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.JsonObject;

/**
 * The postpaid number's OTP check: a pass hands the verified number back to the postpaid screen
 * (a result with data) and closes the page; a failure leaves the page open with a tip.
 */
public class OtpVerifyObserver extends DialogObserver<JsonObject> {
    public final TopupPhoneVerifyActivity activity;

    public OtpVerifyObserver(TopupPhoneVerifyActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onData(JsonObject data) {
        Intent result = new Intent();
        result.putExtra("topup_phone_verify", activity.phoneNumber);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Toast.makeText(activity, R.string.change_phone_other_fail_tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
