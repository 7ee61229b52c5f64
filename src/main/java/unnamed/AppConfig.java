/*
 * Holds app-type constants, the mutable current type (APP_IN by default) and a last-update time
 * that starts at zero.
 */
package unnamed;

public class AppConfig
{
    public static final int APP_TH = 1;
    public static final int APP_IN = 2;
    public static long lastUpdateTime = 0l;
    public static int currentAppType = APP_IN;
}
