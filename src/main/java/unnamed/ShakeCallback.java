package unnamed;

/**
 * Told by ShakeSensorListener when the device is shaken.
 */
public interface ShakeCallback {

    void onShake();
}
