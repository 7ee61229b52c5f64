package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Applies the app's chosen language to contexts. The application sets localeResolver to pick it.
 */
public final class LocaleManager {

    /** Picks the locale for a context. */
    public interface LocaleResolver {
        Locale resolve(Context context);
    }

    public static volatile LocaleResolver localeResolver;

    private LocaleManager() {
    }

    private static Locale resolve(Context context) {
        LocaleResolver resolver = localeResolver;
        Locale locale = resolver == null ? null : resolver.resolve(context);
        return locale == null ? Locale.getDefault() : locale;
    }

    private static Configuration withLocale(Configuration base, Locale locale) {
        Configuration config = new Configuration(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(locale));
        } else {
            config.locale = locale;
        }
        return config;
    }

    /** A context whose resources use the chosen locale. */
    public static Context wrapContext(Context context) {
        Locale locale = resolve(context);
        Locale.setDefault(locale);
        return context.createConfigurationContext(withLocale(context.getResources().getConfiguration(), locale));
    }

    /** Switches the context's own resources to the chosen locale. */
    @SuppressWarnings("deprecation")
    public static void applyLocale(Context context) {
        Locale locale = resolve(context);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        res.updateConfiguration(withLocale(res.getConfiguration(), locale), res.getDisplayMetrics());
    }
}
