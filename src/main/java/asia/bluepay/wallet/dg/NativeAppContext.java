package asia.bluepay.wallet.dg;

import android.content.Context;

/**
 * Holds the application context for the native DataGuard library.
 */
public class NativeAppContext {
    public static Context context;

    public static void set(Context appContext) {
        context = appContext;
    }
}
