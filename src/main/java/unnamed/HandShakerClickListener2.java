package unnamed;

import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;

import asia.bluepay.wallet.payresult.fragment.PayResultFragment;
import asia.bluepay.wallet.payresult.view.HandShakerView;

public class HandShakerClickListener2 implements View.OnClickListener {
    public final HandShakerView shaker;

    public HandShakerClickListener2(HandShakerView shaker) {
        this.shaker = shaker;
    }

    @Override
    public void onClick(View v) {
        shaker.dismiss();
        // The callback must be a PayResultFragment.ShakerCallback; any other Callback
        // implementation throws ClassCastException.
        HandShakerView.Callback callback = shaker.shakeCallback;
        if (callback != null) {
            ((PayResultFragment.ShakerCallback) callback).fragment.shakeResultPending = false;
            // The view is removed only while it still has a parent, so a repeated click skips this
            // step.
            if (((PayResultFragment.ShakerCallback) callback).fragment.handShakerView.getParent() != null) {
                ((ViewGroup) ((PayResultFragment.ShakerCallback) callback).fragment.handShakerView.getParent()).removeView(((PayResultFragment.ShakerCallback) callback).fragment.handShakerView);
            }
            PayResultFragment fragment = ((PayResultFragment.ShakerCallback) callback).fragment;
            ShakeSensorListener sensorListener = fragment.shakeListener;
            if (sensorListener != null) {
                SensorManager sensorManager = fragment.sensorManager;
                if (sensorManager != null) {
                    // Unregistered before the fields are cleared; otherwise the reference needed
                    // to unregister would be lost.
                    sensorManager.unregisterListener(sensorListener);
                }
            }
            fragment.shakeListener = null;
            fragment.sensorManager = null;
        }
    }
}
