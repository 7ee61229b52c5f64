/*
 * Application entry point that sends every context through LocaleManager, using a locale chosen
 * from the stored language setting. It also enables multidex and runs the app-wide initializer on
 * create. Failures in startService and unbindService are kept from crashing the caller.
 */
package asia.bluepay.client.business.application;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;

import java.util.Locale;

import unnamed.AppInitializer;
import unnamed.LanguageUtils;
import unnamed.LocaleManager;

public class WalletApplication extends Application {

    @Override
    public void attachBaseContext(Context base) {
        // The resolver reads the language from the base context captured here, not from
        // resolverContext. "3" gives Indonesian, "2" gives Thai, and any other value, including
        // null, gives English.
        LocaleManager.localeResolver = resolverContext -> {
            final String language = LanguageUtils.getLanguage2(base);
            if ("3".equals(language)) {// インドネシア
                return new Locale("in");
            } else if ("2".equals(language)) {// タイ
                return new Locale("th");
            }
            return Locale.ENGLISH;
        };
        // Wrapping before super.attachBaseContext makes the application's base context carry the
        // resolved locale from the start.
        super.attachBaseContext(LocaleManager.wrapContext(base));
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleManager.wrapContext(getApplicationContext());
        LocaleManager.applyLocale(getApplicationContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocaleManager.applyLocale(this);
        AppInitializer.getInstance(0).init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        // Any error from unbinding is dropped, for example for a connection that is not bound.
        try {
            super.unbindService(conn);
        } catch (Throwable t) {
        }
    }

    @Override
    public ComponentName startService(Intent service) {
        try {
            return super.startService(service);
        } catch (Exception e) {
            // Callers get null on failure, the same value startService returns for a missing
            // service, so they must handle null.
            return null;
        }
    }


}
