package unnamed;

/**
 * Argument checks of the lifecycle binding helpers.
 */
public final class LifecyclePreconditions {

    private LifecyclePreconditions() {
    }

    /**
     * Returns value, or throws NullPointerException with message when it is null.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
