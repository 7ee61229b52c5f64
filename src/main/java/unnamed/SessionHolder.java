package unnamed;

/**
 * Holds the one in-memory UserSession, which keeps the friend list between screens.
 */
public class SessionHolder {
    public static final SessionHolder INSTANCE = new SessionHolder();

    public final UserSession userSession = new UserSession();

    public static class Holder {
        public static final SessionHolder INSTANCE = SessionHolder.INSTANCE;
    }
}
