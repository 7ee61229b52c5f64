/*
 * Applies one upload result to the owner's event store and scheduler. A transient error marks the
 * events failed and schedules the same transport context again with the attempt number raised by
 * one. Any other status marks the events sent. OK also stores the next allowed call time, and the
 * context is scheduled again from attempt 1 while the store still has pending events.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public final class BackendResponseTask implements SyncGuard.WorkerTask {

    public final UploadCoordinator owner;
    public final BackendResponse response;
    public final Iterable events;
    public final ContentItem transportContext;
    public final int attemptNumber;

    public BackendResponseTask(
            UploadCoordinator owner,
            BackendResponse response,
            Iterable events,
            ContentItem transportContext,
            int attemptNumber) {
        this.owner = owner;
        this.response = response;
        this.events = events;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    // Records the outcome of an upload and schedules the next attempt when needed
    @Override
    public Object execute() {
        // The response must be a SimpleBackendResponse, since its status and wait time are read
        // from that class.
        SimpleBackendResponse result = (SimpleBackendResponse) response;
        if (result.status == BackendResponse.Status.TRANSIENT_ERROR) {
            owner.eventStore.markFailed(events);
            owner.scheduler.schedule(transportContext, attemptNumber + 1);
        } else {
            // Any status other than a transient error, not only OK, ends with the events marked as
            // sent.
            owner.eventStore.markSent(events);
            if (result.status == BackendResponse.Status.OK) {
                // For example, a clock reading of 10000 and a waitMillis of 5000 give a next call
                // time of 15000.
                owner.eventStore.setNextCallTime(transportContext, owner.clock.now() + result.waitMillis);
            }
            // Checked after the events are marked sent, so only events still left in the store
            // cause a new run starting at attempt 1.
            if (owner.eventStore.hasPending(transportContext)) {
                owner.scheduler.schedule(transportContext, 1);
            }
        }
        return null;
    }
}
