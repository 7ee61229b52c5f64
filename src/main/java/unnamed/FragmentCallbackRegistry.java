/*
 * One shared callback list, reached only through Holder.INSTANCE because the constructor is
 * private.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The FragmentCallbacks that every BaseWalletFragment notifies. */
public class FragmentCallbackRegistry {

    /**
     * Copy-on-write, so a loop over it sees a snapshot.
     */
    public List<FragmentCallback> listeners = new CopyOnWriteArrayList<>();

    private FragmentCallbackRegistry() {
    }

    public static class Holder {
        public static final FragmentCallbackRegistry INSTANCE = new FragmentCallbackRegistry();
    }
}
