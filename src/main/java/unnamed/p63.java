package unnamed;

/**
 * The main-thread scheduler under its short name; it is MainThreadScheduler's.
 */
public final class p63 {

    private p63() {
    }

    public static AbstractScheduler a() {
        return MainThreadScheduler.get();
    }
}
