/*
 * Single-method callback invoked with no arguments on cancellation.
 */
package unnamed;

public interface OnCanceledListener2 {

    void onCanceled();
}
