/*
 * Caches one AssetConfigReader per package name in a static map guarded by a lock. A reader is
 * created on the first request and the same one is returned to every later caller. The
 * one-argument getInstance takes the package name from the application context, or from the given
 * context when that is null.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 按包名缓存的单例实例
 */
@Deprecated
public abstract class PackageScopedInstances implements ConfigReader {

    public static final Map<String, PackageScopedInstances> instances = new HashMap<>();
    public static final Object lock = new Object();

    public static PackageScopedInstances getInstance(Context context) {
        // The application context is preferred, so the reader is built from it rather than from
        // the caller's context.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        String packageName = applicationContext.getPackageName();
        return getInstance(applicationContext, packageName);
    }

    /**
     * One configuration reader per package name, created lazily under the lock. Later calls return the
     * same instance, even with a different context.
     */
    public static PackageScopedInstances getInstance(Context context, String packageName) {
        // Lookup and insert happen under one lock, so two threads asking for the same package at
        // once get one reader, not two.
        synchronized (lock) {
            PackageScopedInstances packageInstance = instances.get(packageName);
            if (packageInstance == null) {
                packageInstance = new AssetConfigReader(context, packageName);
                instances.put(packageName, packageInstance);
            }
            return packageInstance;
        }
    }
}
