/*
 * Keeps one PackageInstance per package name in a static map guarded by lock, creating it on first
 * request. Creating an entry runs PackageSetup.init for that package, so each name is set up only
 * once per process.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PackageInstanceCache extends PackageInstance {

    public static final Map<String, PackageInstance> instances = new HashMap<>();

    public static final Object lock = new Object();

    public static String packageName = null;

    public PackageInstanceCache(final Context context, final String packageName) {
        PackageSetup.init(context, packageName);
    }

    public static PackageInstance getInstance(final Context context) {
        // The application context is preferred so that cached instances do not hold on to an
        // Activity; the given context is used only when it is null.
        Context contextToUse = context.getApplicationContext();
        if (contextToUse == null) {
            contextToUse = context;
        }

        packageName = contextToUse.getPackageName();
        return getInstance(contextToUse, packageName);
    }

    public static PackageInstance getInstance(final Context context,
                                              final String packageName) {
        // A null or empty name throws IllegalArgumentException before the lock is taken.
        if (TextUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException("packageName can not be empty");
        }

        synchronized (lock) {
            PackageInstance instance = instances.get(packageName);
            // Lookup and creation share one lock, so two threads asking for the same name get the
            // same instance.
            if (instance == null) {
                instance = new PackageInstanceCache(context, packageName);
                instances.put(packageName, instance);
            }
            return instance;
        }
    }

}
