package unnamed;

/** The Xiaomi push channel's state: set once PushServiceImpl has registered with MiPush. */
public class MiPushManager {
    public boolean initialized;

    public static class Holder {
        public static final MiPushManager INSTANCE = new MiPushManager();
    }
}
