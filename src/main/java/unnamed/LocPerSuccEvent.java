package unnamed;

/** Tells home floors that the location permission has been granted. */
public class LocPerSuccEvent {
}
