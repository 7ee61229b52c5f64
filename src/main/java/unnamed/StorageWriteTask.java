package unnamed;

/**
 * Worker task that hands an event and its key to the scheduler's encoder and event store.
 */
public final class StorageWriteTask implements ThreadRunner.WorkerTask {

  public final TransportScheduler scheduler;
  public final ContentItem key;
  public final EventBatch event;

  public StorageWriteTask(TransportScheduler scheduler, ContentItem key, EventBatch event) {
    this.scheduler = scheduler;
    this.key = key;
    this.event = event;
  }

  /**
   * The event is persisted first, so the last-run value for the key is recorded only if persist
   * returns normally.
   */
  @Override
  public Object execute() {
    TransportScheduler scheduler = this.scheduler;
    ContentItem key = this.key;
    EventBatch event = this.event;
    scheduler.encoder.persist(key, event);
    scheduler.eventStore.setLastRun(key, 1);
    return null;
  }
}
