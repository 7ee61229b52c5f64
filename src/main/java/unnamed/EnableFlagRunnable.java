/*
 * Singleton Runnable whose only effect, when run, is to set the shared FlagHolder.enabled flag to
 * true.
 */
package unnamed;

public final class EnableFlagRunnable implements Runnable {

    public static final EnableFlagRunnable INSTANCE = new EnableFlagRunnable();

    @Override
    public final void run() {
        FlagHolder.enabled = true;
    }

    private EnableFlagRunnable() {}
}
