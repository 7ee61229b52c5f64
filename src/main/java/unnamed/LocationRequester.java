package unnamed;

/**
 * Holds the callback that receives the outcome of a location lookup.
 */
public class LocationRequester {
    public LocationRequesterCallback callback;
}
