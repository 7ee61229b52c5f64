/*
 * Provider that builds a new LocalEventStore on every get() call from the current values of four
 * injected providers.
 */
package unnamed;

public final class ProviderFactory implements TypedProvider {
    public final InstanceProvider<EventClock> clockProvider;
    public final InstanceProvider<EventClock> extraClockProvider;
    public final InstanceProvider<LocalStoreConfig> configProvider;
    public final InstanceProvider<LocalStoreSchema> schemaProvider;

    public ProviderFactory(InstanceProvider<EventClock> clockProvider, InstanceProvider<EventClock> extraClockProvider, InstanceProvider<LocalStoreConfig> configProvider, InstanceProvider<LocalStoreSchema> schemaProvider) {
        this.clockProvider = clockProvider;
        this.extraClockProvider = extraClockProvider;
        this.configProvider = configProvider;
        this.schemaProvider = schemaProvider;
    }


    @Override
    public Object get() {
        // Arguments follow the constructor order: main clock, extra clock, config, schema. Both
        // clock providers have the same type, so swapping them would still compile.
        return new LocalEventStore(this.clockProvider.get(),
                this.extraClockProvider.get(),
                this.configProvider.get(),
                this.schemaProvider.get());
    }


} // end of class
