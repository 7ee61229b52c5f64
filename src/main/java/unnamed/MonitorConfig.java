/*
 * Settings holder filled from a ConfigBuilder. The constructor copies each builder field once, so
 * later changes to the builder do not reach an existing config, though the config's own fields
 * stay public and writable.
 */
package unnamed;

import android.app.Application;

public class MonitorConfig {
    public boolean enabled;
    public boolean enableNetwork;
    public boolean debugMode;
    public int maxRetryCount;
    public long periodMillis;
    public int threadCount;
    public int maxRecords;
    public boolean enableStorage;
    public Application application;
    public long storageRate;

    public MonitorConfig(ConfigBuilder builder) {
        this.enabled = builder.enabled;
        this.enableNetwork = builder.enableNetwork;
        this.debugMode = builder.debugMode;
        this.maxRetryCount = builder.maxRetryCount;
        this.periodMillis = builder.periodMillis;
        this.threadCount = builder.threadCount;
        this.maxRecords = builder.maxRecords;
        this.enableStorage = builder.enableStorage;
        this.application = builder.application;
        this.storageRate = builder.storageRate;
    }


    /**
     * Mutable defaults for a MonitorConfig: monitoring and network on, debug off, 3 retries, 20
     * threads, 200 records, storage off, and application null until set. Pass it to the
     * MonitorConfig constructor.
     */
    public static class ConfigBuilder {
        public boolean enabled = true;
        public boolean enableNetwork = true;
        public boolean debugMode = false;
        public int maxRetryCount = 3;
        public long periodMillis = Defaults.DEFAULT_PEROID_MILLS;
        public int threadCount = 20;
        public int maxRecords = 200;

        public boolean enableStorage = false;

        public Application application;

        public long storageRate = Defaults.DEFAULT_STORAGE_RATE;

    }
}
