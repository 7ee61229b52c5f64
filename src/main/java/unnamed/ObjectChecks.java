package unnamed;

/**
 * Argument checks of the Rx operators.
 */
public final class ObjectChecks {

    private ObjectChecks() {
    }

    /** Returns object, or throws a NullPointerException with message when it is null. */
    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /** Returns value, or throws an IllegalArgumentException when it is not above zero. */
    public static int verifyPositive(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }
}
