/*
 * Provides one shared empty Placeholder, NONE, and an empty Marker2 interface with no members.
 */
package unnamed;

public abstract class Placeholder {
    public interface Marker2 {}
    
    public static final Placeholder NONE = new Placeholder() { };
}
