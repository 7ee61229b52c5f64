package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;

/**
 * A low-level local storage interface for {@link StoredEvent}s grouped by {@link ContentItem}.
 */
@WorkerThread
public interface JobStore extends Closeable {

  /**
   * Returns all of the distinct {@link ContentItem} referenced in the store.
   */
  Iterable<ContentItem> getAllKeys();

  /**
   * Returns whether the store holds anything for the given {@code ContentItem}.
   */
  boolean contains(ContentItem key);

  /**
   * Returns the stored events for the given key.
   */
  Iterable<StoredEvent> findByKey(ContentItem key);

  /**
   * Returns the stored event for the given key and event, or null.
   */
  @Nullable
  StoredEvent find(ContentItem key, EventBatch event);

  /**
   * Persists the given collection of {@link StoredEvent} to the store.
   */
  void insertAll(Iterable<StoredEvent> storedEvents);

  /**
   * Deletes the given collection of {@link StoredEvent}s from the store.
   */
  void deleteAll(Iterable<StoredEvent> storedEvents);

  /**
   * Returns the last run timestamp recorded for the given key.
   */
  long getLastRun(ContentItem key);

  /**
   * Records the last run timestamp for the given key.
   */
  void setLastRun(ContentItem key, long lastRunTimestamp);

  /**
   * Returns the number of entries this store knows about.
   */
  int count();
}
