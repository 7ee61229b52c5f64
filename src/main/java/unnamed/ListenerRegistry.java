/*
 * Single shared list of ActivityCallback listeners, built on first access to
 * ListenerRegistryHolder. Holder hands out that same instance, and the copy-on-write list lets
 * callers iterate while others add or remove.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {

    public List<ActivityCallback> listeners = new CopyOnWriteArrayList();

    private ListenerRegistry() {
    }

    public static class ListenerRegistryHolder {
        public static final ListenerRegistry INSTANCE = new ListenerRegistry();
    }

    /** The same instance under the holder name that BaseWalletActivity reads. */
    public static class Holder {
        public static final ListenerRegistry INSTANCE = ListenerRegistryHolder.INSTANCE;
    }
}
