package unnamed;

/**
 * Static helper whose single method has an empty body.
 */
public final class NoopUtils {

    public static void doNothing() {
        // do nothing
    }
}
