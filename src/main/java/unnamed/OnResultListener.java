/*
 * Callback receiving a password string and an isForget flag.
 */
package unnamed;

public interface OnResultListener {
    void onResult(String password, boolean isForget);
}
