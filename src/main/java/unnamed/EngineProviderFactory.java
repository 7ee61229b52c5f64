/*
 * Supplies a fresh Engine on every get() call, built from whatever the Context and ContextPair
 * providers return at that moment.
 */
package unnamed;

import android.content.Context;

public final class EngineProviderFactory implements TypedProvider {
    public final m93<Context> contextProvider;
    public final m93<ContextPair> contextPairProvider;

    public EngineProviderFactory(m93<Context> contextProvider, m93<ContextPair> contextPairProvider) {
        this.contextProvider = contextProvider;
        this.contextPairProvider = contextPairProvider;
    }

    @Override
    public Object get() {
        return new Engine(contextProvider.get(), contextPairProvider.get());
    }

}
