/*
 * Provides one shared instance, created through InstanceHolder, that holds a mutable enabled flag
 * starting at false.
 */
package unnamed;

public class MiPushConfig {

    public boolean enabled = false;
    public static final String TAG = "mipush";

    private MiPushConfig() {
    }

    public static class InstanceHolder {
        public static final MiPushConfig INSTANCE = new MiPushConfig();
    }
}
