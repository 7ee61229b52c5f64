package unnamed;

/**
 * EventBus event: a cinema was collected or uncollected; type is the server's collect value.
 */
public class CollectEvent {
    public final String cinemaCode;
    public final String type;

    public CollectEvent(String cinemaCode, String type) {
        this.cinemaCode = cinemaCode;
        this.type = type;
    }
}
