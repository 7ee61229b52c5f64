/*
 * Single callback for back presses that reports a boolean result to whoever calls it.
 */
package unnamed;

public interface BackPressHandler {

    boolean onBackPressed();

}
