/*
 * Adds no members to Marker; INSTANCE is one shared object.
 */
package unnamed;

public final class NoopMarker implements Marker {
    public final static NoopMarker INSTANCE = new NoopMarker();
}
