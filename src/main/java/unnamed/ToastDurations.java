package unnamed;

/**
 * How long a toast text stays: 2 s for a short text, 3.5 s for one over 20 characters.
 */
public interface ToastDurations {
    int SHORT_DURATION_TIMEOUT = 2000;
    int LONG_DURATION_TIMEOUT = 3500;
}
