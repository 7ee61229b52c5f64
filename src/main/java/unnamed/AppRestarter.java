package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language stored by LanguageUtils to the app's resources, before the app is
 * restarted into the main screen: "1" English, "2" Thai, "3" Indonesian.
 */
public final class AppRestarter {
    private AppRestarter() {
    }

    @SuppressWarnings("deprecation")
    public static void restart(Context context) {
        String language = LanguageUtils.getLanguage2(context);
        Locale locale;
        if (LanguageUtils.TH.equals(language)) {
            locale = new Locale("th");
        } else if (LanguageUtils.IN.equals(language)) {
            locale = new Locale("in");
        } else {
            locale = Locale.ENGLISH;
        }
        Locale.setDefault(locale);
        for (Context target : new Context[]{context.getApplicationContext(), context}) {
            Resources resources = target.getResources();
            Configuration config = resources.getConfiguration();
            config.setLocale(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }
}
