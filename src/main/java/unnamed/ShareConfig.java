package unnamed;

/**
 * The tracker SDK's settings, fixed when built: the app's identity and key, the upload host, the
 * logcat switch and the report strategy (monitorConfig).
 */
public class ShareConfig {
    /** The app id sent with each upload ("8" or "9"). */
    public final String appId;
    public final String appKey;
    /** The key also signs and encrypts the uploads. */
    public final String appSecret;
    public final String productName;
    /** 2 selects the second upload host. */
    public final int environment;
    /** Production ("idc") rather than test domain. */
    public final boolean online;
    /** Tracker logging to logcat. */
    public final boolean enabled;
    public final MonitorConfig monitorConfig;

    public ShareConfig(Builder builder, Object unused) {
        this.appId = builder.appType;
        this.appKey = builder.appKey;
        this.appSecret = builder.appKey;
        this.productName = builder.appName;
        this.environment = builder.mode;
        this.online = builder.productionMode;
        this.enabled = builder.debugMode;
        this.monitorConfig = builder.monitorConfig;
    }

    public static class Builder {
        public String appType;
        public String appKey;
        public String appName;
        public int mode;
        public boolean productionMode;
        public boolean debugMode;
        public MonitorConfig monitorConfig;

        public Builder(Object unused) {
        }
    }
}
