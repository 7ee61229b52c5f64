/*
 * A lazily built singleton whose launchIfInstalled shares a title and body through the app named
 * by store.packageName, returning false without sharing when that package isn't installed.
 */
package unnamed;

import android.content.Context;

public class PackageActionHelper {

    // Volatile: writes to this field immediately made visible to other threads.
    public static volatile PackageActionHelper    instance;
    public                 SystemShareItem        store;

    public PackageActionHelper() {
        this.store = new SystemShareItem();
    }

    public static PackageActionHelper getInstance() {
        if (instance == null) {
            // DCL
            synchronized (PackageActionHelper.class) {
                // Checked again under the lock so that two threads passing the first check
                // together still create only one instance.
                if (instance == null) {
                    instance = new PackageActionHelper();
                }
            }
        }

        return instance;
    }

    public boolean launchIfInstalled(Context ctx, final String emailTitle, final String body) {
        boolean isInstalled = WalletUtils.isPackageInstalled(ctx, store.packageName);
        if (!isInstalled) {return false;}

        WalletUtils.shareText(ctx, this.store.packageName, emailTitle, body);

        return true;
    }
}
