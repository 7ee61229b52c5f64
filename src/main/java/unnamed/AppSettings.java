/*
 * Singleton with no state. Its instance is created through the nested holder class.
 */
package unnamed;

public class AppSettings
{
    private AppSettings()
    {

    }

    public static final class AppSettingsHolder
    {
        public static final AppSettings instance = new AppSettings();
    }

}//end of AppSettings
