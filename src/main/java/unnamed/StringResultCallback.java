/*
 * Single-method callback that hands back one String result.
 */
package unnamed;

public interface StringResultCallback {
    void onResult(String result);
}
