package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The result of storing a sent message needs no handling; the session event is posted by the store step.
 */
public class SendResultConsumer implements Consumer<Boolean> {
    public static final SendResultConsumer INSTANCE = new SendResultConsumer();

    @Override
    public void accept(Boolean saved) {
    }
}
