/*
 * Marker interface with one shared anonymous instance, NONE, that implements no methods.
 */
package unnamed;

public interface EmptyMarker {
    EmptyMarker NONE = new EmptyMarker() {
    };
}
