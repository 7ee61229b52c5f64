/*
 * Indexes RegistryEntry objects by their runtime class. At most one entry per concrete class is
 * kept, and a later entry of the same class replaces an earlier one; a null list leaves the map
 * empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HandlerRegistry {
    public final Map<Class<?>, RegistryEntry> handlers = new HashMap();

    public HandlerRegistry(List<RegistryEntry> serverServices) {
        new HashMap<>();
        registerAll(serverServices);
    }

    public void registerAll(List<RegistryEntry> serverServices2) {
        if (serverServices2 != null) {
            for (RegistryEntry serverService : serverServices2) {
                this.handlers.put(serverService.getClass(), serverService);
            }
        }
    }
}
