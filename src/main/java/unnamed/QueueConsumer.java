/*
 * Loops, taking events from the owner's blocking queue and sending each through AfAnalyticsHelper
 * with the application context. take waits while the queue is empty, and an interrupt prints the
 * stack trace and ends the loop for good.
 */
package unnamed;

public class QueueConsumer implements Runnable {
    public final AfAnalyticsHelper owner;

    public QueueConsumer(AfAnalyticsHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            TrackingEvent event;
            while (true) {
                event = owner.eventQueue.take();
                AfAnalyticsHelper.sendEvent(owner, AppContextHolder.getAppContext(), event);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
