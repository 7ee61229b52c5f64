package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Accelerometer listener registered on the SensorManager: a jolt stronger than SHAKE_THRESHOLD
 * (m/s² on any axis, gravity included) counts as a shake and is passed to listener, at most once
 * per MIN_INTERVAL_MS.
 */
public class ShakeSensorListener implements SensorEventListener {

    public static final float SHAKE_THRESHOLD = 17f;
    public static final long MIN_INTERVAL_MS = 1000L;

    public ShakeCallback listener;
    public long lastShakeTime;

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == null || event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float[] values = event.values;
        if (Math.abs(values[0]) > SHAKE_THRESHOLD || Math.abs(values[1]) > SHAKE_THRESHOLD
                || Math.abs(values[2]) > SHAKE_THRESHOLD) {
            long now = System.currentTimeMillis();
            if (now - lastShakeTime < MIN_INTERVAL_MS) {
                return;
            }
            lastShakeTime = now;
            if (listener != null) {
                listener.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
