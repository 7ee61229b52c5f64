package unnamed;

public class UserConfig {
    public static UserConfig getInstance() { return null; }
    public static class Holder { public static final UserConfig INSTANCE = null; public static final UserConfig instance = null; }
    public static class InstanceHolder { public static final UserConfig INSTANCE = null; public static final UserConfig instance = null; }
    public static class SingletonHolder { public static final UserConfig INSTANCE = null; public static final UserConfig instance = null; }
    public static class UserConfigHolder { public static final UserConfig INSTANCE = null; public static final UserConfig instance = null; }
}
