/*
 * Builds a graph of providers from a Context. Each field is assigned in dependency order, so every
 * provider handed to a factory already exists; moving a line earlier would pass null into a
 * factory. Several providers are wrapped with DoubleCheck.provider, and transportRuntime, assigned
 * last, depends on the scheduling and store providers built before it.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.concurrent.Executor;

public final class TransportRuntimeComponent extends WrappedCloseable {
  public Provider<Context> context;

  public Provider eventStoreConfig;

  /**
   * Initialized at declaration, which runs before the constructor body, so the executor already
   * exists when workScheduler, eventStoreRuntime and eventStoreBuilderHelper receive it.
   */
  public Provider<Executor> executor = DoubleCheck.provider(ExecutorFactory.SingletonHolder.INSTANCE);

  public Provider schemaManager;

  public Provider clockModule;

  public Provider<Uploader> uploaderProvider;

  public Provider<SchedulerConfig> schedulerConfig;

  public Provider<EventStore> eventStore;

  public Provider<TransportScheduler> workScheduler;

  public Provider<EventStoreRuntime> eventStoreRuntime;

  public Provider<SchedulerDependencies> eventStoreBuilderHelper;

  public Provider<TransportRuntime> transportRuntime;

  public TransportRuntimeComponent(Context paramContext, TransportComponentBuilder _builder) {
    Analytics.checkNotNull(paramContext, "instance cannot be null");
    // Wraps the given Context in a ConstantSupplier; the providers created after this take it as
    // their context.
    this.context = (Provider<Context>)new ConstantSupplier(paramContext);
    this.eventStoreConfig = (Provider)new EventStoreConfigFactory(this.context, EventClockFactory.SingletonHolder.INSTANCE, UptimeClockFactory.SingletonHolder.INSTANCE);
    this.schemaManager = DoubleCheck.provider((Provider)new EngineProviderFactory(this.context, this.eventStoreConfig));
    this.clockModule = (Provider)new ApFactory(this.context, StoreNameFactory.SingletonHolder.INSTANCE, StoreVersionFactory.SingletonHolder.INSTANCE);
    this.uploaderProvider = DoubleCheck.provider((Provider)new ProviderFactory(EventClockFactory.SingletonHolder.INSTANCE, UptimeClockFactory.SingletonHolder.INSTANCE, NonNullProvider.SingletonHolder.INSTANCE, this.clockModule));
    this.schedulerConfig = (Provider<SchedulerConfig>)new SchedulerConfigFactory(EventClockFactory.SingletonHolder.INSTANCE);
    this.eventStore = (Provider<EventStore>)new EventStoreFactory(this.context, this.uploaderProvider, this.schedulerConfig, UptimeClockFactory.SingletonHolder.INSTANCE);
    // uploaderProvider is passed twice here, and also twice to eventStoreRuntime and to
    // eventStoreBuilderHelper, so all three factories share that one provider.
    this.workScheduler = (Provider<TransportScheduler>)new ResetPwdPresenterFactory(this.executor, this.schemaManager, this.eventStore, this.uploaderProvider, this.uploaderProvider);
    this.eventStoreRuntime = (Provider<EventStoreRuntime>)new EventStoreRuntimeFactory(this.context, this.schemaManager, this.uploaderProvider, this.eventStore, this.executor, this.uploaderProvider, EventClockFactory.SingletonHolder.INSTANCE);
    this.eventStoreBuilderHelper = (Provider<SchedulerDependencies>)new ServiceFactory(this.executor, this.uploaderProvider, this.eventStore, this.uploaderProvider);
    // Must be assigned last, because its factory takes workScheduler, eventStoreRuntime and
    // eventStoreBuilderHelper, which are assigned just above it.
    this.transportRuntime = DoubleCheck.provider((Provider)new TransportRuntimeFactory(EventClockFactory.SingletonHolder.INSTANCE, UptimeClockFactory.SingletonHolder.INSTANCE, this.workScheduler, this.eventStoreRuntime, this.eventStoreBuilderHelper));
  }
}
