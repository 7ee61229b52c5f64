/*
 * Holds a tracking event together with its start and end times.
 */
package unnamed;

public class PageState {
    public TrackingEvent request;

    public long startTime;

    public long endTime;
}
