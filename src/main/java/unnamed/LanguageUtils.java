/*
 * Stores and reads the app language code in the private language_sp preferences file. A stored
 * code always takes priority; when none is stored, the code is derived from the device's first
 * locale.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class LanguageUtils
{
    public static final String EN = "1";
    public static final String TH = "2";
    public static final String IN = "3";

    public static void setLanguage(Context context, String language)
    {
        // apply() writes to disk in the background, but reads through the same SharedPreferences
        // see the new value at once.
        context.getSharedPreferences("language_sp", Context.MODE_PRIVATE)
                .edit()
                .putString("language", language)
                .apply();
    }

    public static String getLanguage2(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("language_sp", Context.MODE_PRIVATE);
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            locale = LocaleList.getDefault().get(0);
        }
        else
        {
            locale = Locale.getDefault();
        }
        String language = locale.getLanguage();
        String defLan = EN;
        // The checks run in order on the locale's language code. Java reports Indonesian as "in",
        // so an Indonesian device yields "3", "th" yields "2", and any other language stays at
        // "1".
        if (language.endsWith("th"))
        {
            defLan = TH;
        }
        if (language.endsWith("in"))
        {
            defLan = IN;
        }
        // The locale-based default is used only when no "language" key exists; a stored value,
        // even one outside "1" to "3", is returned as is.
        return sp.getString("language", defLan);
    }

    public static String getCurrentLanguage()
    {
        return getLanguage2(AppContextHolder.getAppContext());
    }

    /** The app language: "1" English, "2" Thai, "3" Indonesian. */
    public static String getLanguageType()
    {
        return getCurrentLanguage();
    }
}
