package unnamed;

import io.reactivex.functions.Consumer;

/** Logs a failure while a push message is stored or shown (PushNotificationManager.handlePush). */
public final class PushErrorConsumer implements Consumer<Throwable> {
    public static final PushErrorConsumer INSTANCE = new PushErrorConsumer();

    private PushErrorConsumer() {
    }

    @Override
    public void accept(Throwable throwable) {
        BlueLog.error("PushNotificationManager", "handlePush failed", throwable);
    }
}
