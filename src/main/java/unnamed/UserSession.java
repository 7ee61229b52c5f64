package unnamed;

/**
 * The logged-in user's session: another name that callers use for UserConfig, whose one instance
 * every accessor here returns.
 */
public final class UserSession {
    private UserSession() {
    }

    public static UserConfig getInstance() {
        return UserConfig.getInstance();
    }

    public static class Holder {
        public static final UserConfig INSTANCE = UserConfig.getInstance();
    }

    public static class SingletonHolder {
        public static final UserConfig INSTANCE = UserConfig.getInstance();
    }
}
