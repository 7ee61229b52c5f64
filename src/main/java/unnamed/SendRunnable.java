/*
 * Runs one upload attempt for an event. It cleans the event store under the uploader's guard, then
 * uploads directly when a network is connected, or runs RescheduleAction under the guard when none
 * is connected.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class SendRunnable implements Runnable {
  public final EventUploader uploader;
  public final ContentItem event;
  public final int attempt;
  public final Runnable onDone;

  public SendRunnable(EventUploader uploader, ContentItem event, int attempt, Runnable onDone) {
    this.uploader = uploader;
    this.event = event;
    this.attempt = attempt;
    this.onDone = onDone;
  }

  @Override
  public void run() {
    try {
      uploader.guard.runSynchronized(uploader.eventStore::cleanUp);
      NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity"))
          .getActiveNetworkInfo();
      if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
        // No connection: reschedule instead of sending now
        uploader.guard.runSynchronized(new RescheduleAction(uploader, event, attempt));
      } else {
        uploader.upload(event, attempt);
      }
    } catch (SynchronizationException e) {
      uploader.scheduler.schedule(event, attempt + 1);
    } finally {
      onDone.run();
    }
  }
}
