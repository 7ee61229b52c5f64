/*
 * Builds a new SchemaHelper on each get() call from the current values of three injected
 * providers: a Context, a name and an integer.
 */
package unnamed;

import android.content.Context;

public final class ApFactory implements TypedProvider {
    public final Provider<Context> contextProvider;
    public final Provider<String> nameProvider;
    public final Provider<Integer> valueProvider;

    public ApFactory(Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Integer> valueProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.valueProvider = valueProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        String name = this.nameProvider.get();
        // The Integer from valueProvider is unboxed here, so a null value throws
        // NullPointerException.
        int value = this.valueProvider.get();
        return new SchemaHelper(context, name, value);
    }

}
