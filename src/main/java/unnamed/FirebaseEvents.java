/*
 * Holds one public integer constant, firebase_event, for other code to reference.
 */
package unnamed;

public final class FirebaseEvents {
    public static final int firebase_event = 2130903045;
}
